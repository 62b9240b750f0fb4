/*
 * Shows ImageCotBean entries in a RecyclerView and reports image taps by adapter position. Each
 * row comes from layout_b_adapter and holds an image and a caption. Callers chain setItems and
 * setOnItemClickListener after construction. onBindViewHolder loads the bean's id with Glide into
 * the image, puts the bean's url string in the text view, and attaches a click lambda. The lambda
 * reads the listener field at tap time, so a listener set later still takes effect.
 */
package com.jalsavel.gold.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talvavel.fshc.R;

import java.util.List;

import crypto.text.StringCodec;

import kotlin.jvm.internal.Intrinsics;

public final class BSubAdapter extends RecyclerView.Adapter<BSubAdapter.LinearViewHolder> {

    private OnItemClickListener listener;
    /**
     * This stays null until setItems is called. getItemCount passes it to checkNotNull, so
     * setItems must come before the RecyclerView asks for a count.
     */
    private List<ImageCotBean> items;
    private final Context context;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public BSubAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, StringCodec.decodePair("", ""));
        this.context = context;
    }

    @Override
    public LinearViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, StringCodec.decodePair("", ""));
        View view = LayoutInflater.from(context).inflate(R.layout.layout_b_adapter, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, StringCodec.decodePair("", ""));
        return new LinearViewHolder(view);
    }

    public final BSubAdapter setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onBindViewHolder(LinearViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, StringCodec.decodePair("", ""));

        if (items != null) {
            // 加载实际图片
            Glide.with(context).load(items.get(position).getId()).into(holder.getImageView());

            // The url value is shown as caption text, not loaded; the image comes from getId.
            holder.getTextView().setText(items.get(position).getUrl());
        }
        // 设置点击事件
        holder.getImageView().setOnClickListener(view -> {
            // The listener receives the position captured when this row was bound.
            if (listener != null) {
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        Intrinsics.checkNotNull(items);
        return items.size();
    }

    public static final class LinearViewHolder extends RecyclerView.ViewHolder {

        private final ImageView imageView;

        private final TextView textView;

        public LinearViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, StringCodec.decodePair("", ""));
            View findViewById = itemView.findViewById(R.id.imageView);
            Intrinsics.checkNotNullExpressionValue(findViewById, StringCodec.decodePair("", ""));
            imageView = (ImageView) findViewById;

            // The layout must also hold a TextView with id textView. If either view is missing,
            // checkNotNullExpressionValue makes construction fail.
            View newTextView = itemView.findViewById(R.id.textView);
            Intrinsics.checkNotNullExpressionValue(newTextView, StringCodec.decodePair("", ""));
            textView = (TextView) newTextView;
        }

        public final ImageView getImageView() {
            return this.imageView;
        }

        public final TextView getTextView() {
            return this.textView;
        }
    }

    /**
     * This only stores the list reference and returns this for chaining; no notify call is made
     * here.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final BSubAdapter setItems(List<ImageCotBean> items) {
        this.items = items;
        return this;
    }
}
