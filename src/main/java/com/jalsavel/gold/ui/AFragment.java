/*
 * Shows shuffled wallpaper images in a two-column staggered grid and opens MarketImageActivity for
 * the tapped one. onCreateView inflates the view binding and stores it. onViewCreated then reads
 * the binding through getBinding to set the title, the layout manager, an item decoration and an
 * AAdapter. The click listener reads the tapped image's resource id from the same list given to
 * the adapter, so the extra always matches the image shown at that position.
 */
package com.jalsavel.gold.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jalsavel.gold.databinding.FragmentABinding;

import java.util.ArrayList;
import java.util.List;

import crypto.text.StringCodec;

import kotlin.jvm.internal.Intrinsics;

public final class AFragment extends Fragment {

    /**
     * This throws through throwUninitializedPropertyAccessException if called before onCreateView
     * has stored a binding, so the return null after it is never reached.
     */
    public final FragmentABinding getBinding() {
        FragmentABinding fragmentABinding = this.binding;
        if (fragmentABinding != null) {
            return fragmentABinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringCodec.decodePair("", ""));
        return null;
    }

    public final void setBinding(FragmentABinding fragmentABinding) {
        Intrinsics.checkNotNullParameter(fragmentABinding, StringCodec.decodePair("", ""));
        this.binding = fragmentABinding;
    }

    public FragmentABinding binding;
    private Void placeholder;
    private final List<Object> items = new ArrayList<>();

    public final Void getPlaceholder() {
        return this.placeholder;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, StringCodec.decodePair("", ""));
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        FragmentABinding inflate = FragmentABinding.inflate(getLayoutInflater(), container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, StringCodec.decodePair("", ""));
        setBinding(inflate);
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, StringCodec.decodePair("", ""));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, StringCodec.decodePair("", ""));
        super.onViewCreated(view, savedInstanceState);
        // The list is fetched once here and shared by the adapter and the click handler. A tap at
        // position 3 therefore sends the id that the grid shows at position 3.
        List<Integer> images = ImageLists.getShuffledWallpapers();
        getBinding().tvTitle.setText(StringCodec.decodePair("", ""));
        getBinding().recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Reuses the item decoration type defined in BSubFragment.
        getBinding().recyclerView.addItemDecoration(new BSubFragment.HomeDecoration());
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, StringCodec.decodePair("", ""));
        AAdapter adapter = new AAdapter(requireContext).setItems(images);
        adapter.setOnItemClickListener(new AAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(AFragment.this.getActivity(), MarketImageActivity.class);
                // Sends the resource id as a plain int extra for MarketImageActivity to read.
                intent.putExtra(StringCodec.decodePair("", ""), images.get(position).intValue());
                startActivity(intent);
            }
        });
        getBinding().recyclerView.setAdapter(adapter);
    }
}
