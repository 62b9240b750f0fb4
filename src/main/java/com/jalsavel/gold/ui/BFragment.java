/*
 * Shows a title and a scrollable tab strip above a ViewPager2 of BSubFragment pages, with one page
 * per entry from ImageLists.getTabs. onCreateView stores the binding. onViewCreated builds the
 * pager adapter, removes the tab indicator and restyles tab labels when the selection changes.
 * Last, it attaches a TabLayoutMediator that creates one tab per pager page and fills each tab
 * through configureTab. The tab list is read once and shared by the pager's item count and the tab
 * titles, so both always have the same length.
 */
package com.jalsavel.gold.ui;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.talvavel.fshc.R;
import com.jalsavel.gold.databinding.FragmentBBinding;

import java.util.List;

import crypto.text.StringCodec;

import kotlin.jvm.internal.Intrinsics;

public final class BFragment extends Fragment {

    public final FragmentBBinding getBinding() {
        FragmentBBinding fragmentBBinding = this.binding;
        if (fragmentBBinding != null) {
            return fragmentBBinding;
        }
        // Throws if the binding is read before onCreateView stores it; the return null after this
        // call is never reached.
        Intrinsics.throwUninitializedPropertyAccessException(StringCodec.decodePair("", ""));
        return null;
    }

    public final void setBinding(FragmentBBinding fragmentBBinding) {
        Intrinsics.checkNotNullParameter(fragmentBBinding, StringCodec.decodePair("", ""));
        this.binding = fragmentBBinding;
    }

    public FragmentBBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, StringCodec.decodePair("", ""));
        FragmentBBinding inflate = FragmentBBinding.inflate(getLayoutInflater(), container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, StringCodec.decodePair("", ""));
        setBinding(inflate);
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, StringCodec.decodePair("", ""));
        return root;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, StringCodec.decodePair("", ""));
        super.onViewCreated(view, savedInstanceState);
        getBinding().tvTitle.setText(StringCodec.decodePair("", ""));
        // This list is read once. Its size sets the number of pages, and its entries give the tab
        // titles by position.
        List<TabCot> tabs = ImageLists.getTabs();

        getBinding().viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return tabs.size();
            }

            @Override
            public Fragment createFragment(int position) {
                // Position 0 shows shuffled images and every higher position shows shuffled cards,
                // so with three tabs, pages 1 and 2 both get a card list.
                if (position == 0) {
                    return BSubFragment.Companion.newInstance(ImageLists.getShuffledImages());
                }
                return BSubFragment.Companion.newInstance(ImageLists.getShuffledCards());
            }
        });

        // Removes the indicator drawable and makes its color transparent, so the selected tab is
        // shown only through the label style below.
        getBinding().tabLayout.setSelectedTabIndicator(ResourcesCompat.ID_NULL);
        getBinding().tabLayout.setSelectedTabIndicatorColor(Color.TRANSPARENT);
        getBinding().tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // A selected label turns card_bg at 18sp and an unselected one turns white at 14sp, since
        // setTextSize(float) uses sp units. A tab without a custom view, or whose view lacks
        // tab_tv_text, is left unchanged.
        getBinding().tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Intrinsics.checkNotNullParameter(tab, StringCodec.decodePair("", ""));
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView textView = customView.findViewById(R.id.tab_tv_text);
                    if (textView != null) {
                        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.card_bg));
                        textView.setTextSize(18f);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Intrinsics.checkNotNullParameter(tab, StringCodec.decodePair("", ""));
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView textView = customView.findViewById(R.id.tab_tv_text);
                    if (textView != null) {
                        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                        textView.setTextSize(14f);
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Intrinsics.checkNotNullParameter(tab, StringCodec.decodePair("", ""));
            }
        });
        // attach() builds the tabs from the pager adapter and keeps the tab selection linked to
        // page swipes. The strategy is called once for each position.
        new TabLayoutMediator(getBinding().tabLayout, getBinding().viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public final void onConfigureTab(TabLayout.Tab tab, int position) {
                BFragment.configureTab(tabs, tab, position);
            }
        }).attach();
    }

    /**
     * Inflates layout_tab_item as the tab's custom view; the selection listener relies on finding
     * tab_tv_text in that view. Indexing tabs by position stays in range because the pager's count
     * is tabs.size().
     */
    private static final void configureTab(List<TabCot> tabs, TabLayout.Tab tab, int position) {
        Intrinsics.checkNotNullParameter(tabs, StringCodec.decodePair("", ""));
        Intrinsics.checkNotNullParameter(tab, StringCodec.decodePair("", ""));

        tab.setCustomView(R.layout.layout_tab_item);

        // 设置标签文本
        View view = tab.getCustomView();
        // checkNotNull throws if setCustomView left the tab without a view.
        Intrinsics.checkNotNull(view);
        ((TextView) view.findViewById(R.id.tab_tv_text)).setText(tabs.get(position).getTitle());
    }
}
