/*
 * Wraps a CardView as the root of a binding. getRoot returns the stored field, and no child views
 * are bound.
 */
package com.jalsavel.gold.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class LayoutAAdapterBinding implements ViewBinding {
  @NonNull
  private CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
