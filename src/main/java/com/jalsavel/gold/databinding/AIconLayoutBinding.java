/*
 * View binding over a MotionLayout root holding one ImageFilterView. It has no inflate method, so
 * it is only built by bind on an already inflated view, as ActivityMarketBinding does for its
 * include_a child.
 */
package com.jalsavel.gold.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavel.fshc.R;

import crypto.text.StringCodec;

public final class AIconLayoutBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageFilterView imageView;

  @NonNull
  public final MotionLayout motionLayout;

  private AIconLayoutBinding(@NonNull MotionLayout rootView, @NonNull ImageFilterView imageView,
      @NonNull MotionLayout motionLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.motionLayout = motionLayout;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AIconLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a missing child breaks out with its id so the single throw below can report
    // it, while success returns from inside the block.
    missingId: {
      ImageFilterView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        id = R.id.imageView;
        break missingId;
      }

      // The root itself is the motionLayout field, so a root that is not a MotionLayout fails here
      // with ClassCastException rather than the NullPointerException below.
      MotionLayout motionLayout = (MotionLayout) rootView;

      return new AIconLayoutBinding((MotionLayout) rootView, imageView, motionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decodePair("", "").concat(missingId));
  }
}
