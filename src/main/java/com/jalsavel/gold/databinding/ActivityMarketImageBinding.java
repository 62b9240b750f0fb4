/*
 * View binding for the activity_market_image layout: a ConstraintLayout root holding back and
 * download ImageButtons, a FrameLayout and an ImageView. inflate creates the tree and calls bind.
 * bind resolves each child by id in field order and throws a NullPointerException naming the first
 * id not found. The root also serves as contentLayout.
 */
package com.jalsavel.gold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavel.fshc.R;

import crypto.text.StringCodec;

public final class ActivityMarketImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the id btn_back, as downloadButton is from btn_download; the field names differ
   * from the ids.
   */
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton downloadButton;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout contentLayout;

  private ActivityMarketImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull ImageButton downloadButton,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageView,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.downloadButton = downloadButton;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the layout root is returned; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_market_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the root's descendants but not the root itself, so the root's
      // own id never matches.
      ImageButton backButton = ViewBindings.findChildViewById(rootView, R.id.btn_back);
      if (backButton == null) {
        id = R.id.btn_back;
        break missingId;
      }

      ImageButton downloadButton = ViewBindings.findChildViewById(rootView, R.id.btn_download);
      if (downloadButton == null) {
        id = R.id.btn_download;
        break missingId;
      }

      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, R.id.frameLayout);
      if (frameLayout == null) {
        id = R.id.frameLayout;
        break missingId;
      }

      // AIconLayoutBinding uses the same imageView id; lookups are scoped to each root, so the two
      // do not collide.
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        id = R.id.imageView;
        break missingId;
      }

      // contentLayout and getRoot return this same root view.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new ActivityMarketImageBinding((ConstraintLayout) rootView, backButton, downloadButton,
          frameLayout, imageView, contentLayout);
    }
    // The message is a decoded prefix followed by the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decodePair("", "").concat(missingId));
  }
}
