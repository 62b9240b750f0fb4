/*
 * Binds a ConstraintLayout root that holds a back ImageView and a title TextView. Only bind is
 * offered, so an already inflated root must be passed in. bind finds both children, then either
 * builds the binding or throws an exception naming the missing id.
 */
package com.jalsavel.gold.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavel.fshc.R;

import crypto.text.StringCodec;

public final class LayoutTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView topBack;

  @NonNull
  public final TextView topTitle;

  private LayoutTopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView topBack,
      @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.topBack = topBack;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.top_back;
      ImageView topBack = ViewBindings.findChildViewById(rootView, id);
      if (topBack == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // The root cast happens after both lookups. A root of another type therefore throws
      // ClassCastException only once both children were found.
      return new LayoutTopBinding((ConstraintLayout) rootView, topBack, topTitle);
    }
    // If top_back is missing, top_title is never searched, and the message names top_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decodePair("", "").concat(missingId));
  }
}
