/*
 * Item-click handler that BSubFragment gives to BSubAdapter; it ignores every click.
 */
package com.jalsavel.gold.ui;

public final class BSubFragmentItemListener implements BSubAdapter.OnItemClickListener {
    BSubFragmentItemListener() {
    }

    @Override
    public void onItemClick(int position) {
    }
}
