/*
 * Shows a list of integer image resources in a RecyclerView and reports taps by adapter position.
 * Each row is inflated from layout_a_adapter. Callers build the adapter with a context, then chain
 * setItems and setOnItemClickListener before attaching it. onBindViewHolder loads each integer
 * with Glide and wires the image's click to handleItemClick, which passes the position to whatever
 * listener is set when the tap happens.
 */
package com.jalsavel.gold.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talvavel.fshc.R;

import java.util.List;

import crypto.text.StringCodec;

import kotlin.jvm.internal.Intrinsics;

public final class AAdapter extends RecyclerView.Adapter<AAdapter.LinearViewHolder> {

    /**
     * This field is read only when a tap happens, so a listener set after rows are bound still
     * receives clicks.
     */
    private OnItemClickListener listener;
    /**
     * This stays null until setItems is called. getItemCount passes it to checkNotNull, so
     * setItems must come before the RecyclerView asks for a count.
     */
    private List<Integer> items;
    private final Context context;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public AAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, StringCodec.decodePair("", ""));
        this.context = context;
    }

    @Override
    public LinearViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, StringCodec.decodePair("", ""));
        View view = LayoutInflater.from(context).inflate(R.layout.layout_a_adapter, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, StringCodec.decodePair("", ""));
        return new LinearViewHolder(view);
    }

    public final AAdapter setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onBindViewHolder(LinearViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, StringCodec.decodePair("", ""));
        if (items != null) {
            // Glide treats an Integer model as an Android resource id and loads that drawable into
            // the row's image.
            Glide.with(context).load(items.get(position)).into(holder.getImageView());
        }
        // The listener receives the position captured here at bind time.
        holder.getImageView().setOnClickListener(view -> handleItemClick(AAdapter.this, position, view));
    }

    private static final void handleItemClick(AAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, StringCodec.decodePair("", ""));
        OnItemClickListener listener = adapter.listener;
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    @Override
    public int getItemCount() {
        Intrinsics.checkNotNull(items);
        return items.size();
    }

    public static final class LinearViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imageView;

        public LinearViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, StringCodec.decodePair("", ""));
            // The layout must contain an ImageView with id imageView; checkNotNullExpressionValue
            // throws if it is missing.
            View findViewById = itemView.findViewById(R.id.imageView);
            Intrinsics.checkNotNullExpressionValue(findViewById, StringCodec.decodePair("", ""));
            imageView = (ImageView) findViewById;
        }

        public final ImageView getImageView() {
            return this.imageView;
        }
    }

    /**
     * This only stores the list reference and returns this for chaining; no notify call is made
     * here.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final AAdapter setItems(List<Integer> items) {
        this.items = items;
        return this;
    }
}
