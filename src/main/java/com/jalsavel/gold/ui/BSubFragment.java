/*
 * Shows a list of images in a two-column staggered grid. Factory.newInstance turns the list into
 * JSON with the shared Gson and stores it in the fragment arguments. onCreate parses that JSON
 * back through ImageListTypeToken into images. onCreateView inflates the binding, and
 * onViewCreated wires the RecyclerView to a layout manager, HomeDecoration spacing and a
 * BSubAdapter fed with images. The lifecycle order matters: onViewCreated reads images and binding
 * through getters that throw while either is still unset.
 */
package com.jalsavel.gold.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.talvavel.fshc.R;
import com.jalsavel.gold.App;
import com.jalsavel.gold.databinding.FragmentBSubBinding;

import java.lang.reflect.Type;
import java.util.List;

import crypto.text.StringCodec;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BSubFragment extends Fragment {

    /**
     * Key under which onCreate looks up the JSON image list in the arguments.
     */
    private static final String argumentKey = StringCodec.decodePair("", "");
    /**
     * Static access point for newInstance, called as BSubFragment.Companion.newInstance(list).
     */
    public static final Factory Companion = new Factory(null);
    /**
     * One instance, shared by newInstance for writing and by onCreate for reading the list.
     */
    private static final Gson gson = new Gson();
    /**
     * Assigned in onCreateView; getBinding throws while it is still null.
     */
    public FragmentBSubBinding binding;
    /**
     * Assigned in onCreate from the arguments; getImages throws while it is still null.
     */
    public List<ImageCotBean> images;

    public static final class Factory {
        private Factory() {
        }

        /**
         * The marker is ignored and only delegates to the private constructor; Companion is built
         * by passing null.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /** Creates the fragment with the images passed as JSON in its arguments. */
        public final BSubFragment newInstance(List<ImageCotBean> images) {
            // A null list is rejected before the fragment or bundle is created.
            Intrinsics.checkNotNullParameter(images, StringCodec.decodePair("", ""));
            BSubFragment bSubFragment = new BSubFragment();
            Bundle bundle = new Bundle();
            // Gson writes the non-static fields of each bean, so a one-item list becomes something
            // like [{"id":1,"url":"a"}].
            bundle.putString(StringCodec.decodePair("", ""), BSubFragment.getGson().toJson(images));
            // The list is kept in the arguments rather than a field because the framework restores
            // arguments when it recreates the fragment.
            bSubFragment.setArguments(bundle);
            return bSubFragment;
        }
    }

    /**
     * Gives each item the same insets on all four sides.
     */
    public static final class HomeDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
            Intrinsics.checkNotNullParameter(rect, StringCodec.decodePair("", ""));
            Intrinsics.checkNotNullParameter(view, StringCodec.decodePair("", ""));
            Intrinsics.checkNotNullParameter(parent, StringCodec.decodePair("", ""));
            Intrinsics.checkNotNullParameter(state, StringCodec.decodePair("", ""));
            super.getItemOffsets(rect, view, parent, state);
            // The dimensions are resolved from App's resources on every call. If rv_div_2 resolves
            // to 8 px, two neighbouring columns are separated by 8 + 8 = 16 px.
            int bottomOffset = App.Companion.getInstance().getResources().getDimensionPixelOffset(R.dimen.rv_div_1);
            int sideOffset = App.Companion.getInstance().getResources().getDimensionPixelOffset(R.dimen.rv_div_2);
            // Order is left, top, right, bottom: both sides get rv_div_2, the top gets rv_div_7
            // and the bottom gets rv_div_1.
            rect.set(sideOffset, App.Companion.getInstance().getResources().getDimensionPixelOffset(R.dimen.rv_div_7), sideOffset, bottomOffset);
        }
    }


    public final FragmentBSubBinding getBinding() {
        FragmentBSubBinding fragmentBSubBinding = this.binding;
        if (fragmentBSubBinding != null) {
            return fragmentBSubBinding;
        }
        // This call throws, so the return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException(StringCodec.decodePair("", ""));
        return null;
    }

    public final List<ImageCotBean> getImages() {
        List<ImageCotBean> list = this.images;
        if (list != null) {
            return list;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringCodec.decodePair("", ""));
        return null;
    }

    public final void setBinding(FragmentBSubBinding fragmentBSubBinding) {
        Intrinsics.checkNotNullParameter(fragmentBSubBinding, StringCodec.decodePair("", ""));
        this.binding = fragmentBSubBinding;
    }

    public final void setImages(List<ImageCotBean> list) {
        Intrinsics.checkNotNullParameter(list, StringCodec.decodePair("", ""));
        this.images = list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments or no string under argumentKey, list stays null and checkNotNull
        // throws. The fragment must therefore be created with the list in its arguments, as
        // newInstance does.
        BaseBundle arguments = getArguments();
        List<ImageCotBean> list = null;
        String json;
        if (arguments != null) {
            json = arguments.getString(argumentKey);
        } else {
            json = null;
        }
        // The TypeToken keeps the generic element type, so Gson builds ImageCotBean objects
        // instead of generic maps.
        Type type = new ImageListTypeToken().getType();
        if (json != null) {
            list = gson.fromJson(json, type);
        }
        Intrinsics.checkNotNull(list);
        setImages(list);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, StringCodec.decodePair("", ""));
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        FragmentBSubBinding fragmentBSubBinding = FragmentBSubBinding.inflate(getLayoutInflater(), container, false);
        Intrinsics.checkNotNullExpressionValue(fragmentBSubBinding, StringCodec.decodePair("", ""));
        setBinding(fragmentBSubBinding);
        ConstraintLayout constraintLayout = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(constraintLayout, StringCodec.decodePair("", ""));
        return constraintLayout;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, StringCodec.decodePair("", ""));
        super.onViewCreated(view, savedInstanceState);
        FragmentBSubBinding binding = getBinding();
        // Two columns that scroll vertically; the staggered layout lets items of different heights
        // pack without aligning rows.
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.recyclerView.addItemDecoration(new HomeDecoration());
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, StringCodec.decodePair("", ""));
        BSubAdapter bSubAdapter = new BSubAdapter(context);
        // Throws if onCreate did not set images.
        bSubAdapter.setItems(getImages());
        // The listener ignores every click.
        bSubAdapter.setOnItemClickListener(new BSubFragmentItemListener());
        binding.recyclerView.setAdapter(bSubAdapter);
    }

    public static final Gson getGson() {
        return gson;
    }
}
