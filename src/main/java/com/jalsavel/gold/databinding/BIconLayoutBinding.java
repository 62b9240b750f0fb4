/*
 * Binds a layout whose root is a MotionLayout holding one ImageFilterView, giving callers typed
 * access to both. Only bind is offered, so the caller inflates the layout and passes its root in.
 * The motionLayout field and the private root hold the same object.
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

public final class BIconLayoutBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final ImageFilterView imageView;

  private BIconLayoutBinding(@NonNull MotionLayout rootView, @NonNull MotionLayout motionLayout,
      @NonNull ImageFilterView imageView) {
    this.rootView = rootView;
    this.motionLayout = motionLayout;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BIconLayoutBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup. A root that is not a MotionLayout therefore fails with
    // ClassCastException rather than with the missing-view exception.
    MotionLayout motionLayout = (MotionLayout) rootView;

    int id;
    missingId: {
      id = R.id.imageView;
      ImageFilterView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new BIconLayoutBinding((MotionLayout) rootView, motionLayout, imageView);
    }
    // If imageView is absent, id still holds R.id.imageView, and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decodePair("", "").concat(missingId));
  }
}
