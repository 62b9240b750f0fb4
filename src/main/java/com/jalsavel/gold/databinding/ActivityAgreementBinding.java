/*
 * View binding for the activity_agreement layout: a ConstraintLayout root holding an included top
 * bar and a WebView. inflate builds the view tree and hands its root to bind. bind looks up each
 * child by id and fails fast with a NullPointerException naming the first id it cannot find.
 */
package com.jalsavel.gold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavel.fshc.R;

import crypto.text.StringCodec;

public final class ActivityAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTopBinding includeTop;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final WebView webView;

  private ActivityAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTopBinding includeTop, @NonNull ConstraintLayout contentLayout,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.includeTop = includeTop;
    this.contentLayout = contentLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false so LayoutInflater returns the layout root rather than the
    // parent; attaching happens manually below. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The include is found as a plain View and handed to LayoutTopBinding.bind, which resolves
      // its inner views.
      View includeTop = ViewBindings.findChildViewById(rootView, R.id.include_top);
      if (includeTop == null) {
        id = R.id.include_top;
        break missingId;
      }
      LayoutTopBinding binding_includeTop = LayoutTopBinding.bind(includeTop);

      // contentLayout is the root itself, so getRoot and contentLayout return the same object.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      WebView webView = ViewBindings.findChildViewById(rootView, R.id.web_view);
      if (webView == null) {
        id = R.id.web_view;
        break missingId;
      }

      return new ActivityAgreementBinding((ConstraintLayout) rootView, binding_includeTop,
          contentLayout, webView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decodePair("", "").concat(missingId));
  }
}
