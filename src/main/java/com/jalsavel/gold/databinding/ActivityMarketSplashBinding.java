/*
 * Holds typed references to the views of the market splash layout so callers reach them without
 * repeated lookups. Callers get an instance through inflate, which inflates the layout and hands
 * its root to bind, or they call bind directly on a root that is already inflated. bind looks up
 * each child by id in a fixed order and then does one of two things: it builds the binding, or it
 * throws an exception naming the first id it could not find. Every field is set once in the
 * private constructor and never reassigned.
 */
package com.jalsavel.gold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavel.fshc.R;

import crypto.text.StringCodec;

public final class ActivityMarketSplashBinding implements ViewBinding {
  /**
   * This is the view that getRoot returns. bind fills it by casting the view it was given, so it
   * is the same object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnDisagree;

  @NonNull
  public final CardView cardPrivacy;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView privateBg;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvTips;

  private ActivityMarketSplashBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAgree,
      @NonNull Button btnDisagree, @NonNull CardView cardPrivacy, @NonNull FrameLayout frameLayout,
      @NonNull ImageView ivBg, @NonNull ImageView privateBg, @NonNull TextView textView5,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.cardPrivacy = cardPrivacy;
    this.frameLayout = frameLayout;
    this.ivBg = ivBg;
    this.privateBg = privateBg;
    this.textView5 = textView5;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the parent only supplies layout
    // params. Passing true would make inflate return the parent instead of the layout root that
    // bind needs.
    View root = inflater.inflate(R.layout.activity_market_splash, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is then added with
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketSplashBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in this order. If several views are missing, only the first one in this
      // sequence is reported.
      id = R.id.btn_agree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_disagree;
      Button btnDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = R.id.card_privacy;
      CardView cardPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (cardPrivacy == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.private_bg;
      ImageView privateBg = ViewBindings.findChildViewById(rootView, id);
      if (privateBg == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast runs only after all eight children were found. It throws ClassCastException if
      // the layout's root view is not a ConstraintLayout.
      return new ActivityMarketSplashBinding((ConstraintLayout) rootView, btnAgree, btnDisagree,
          cardPrivacy, frameLayout, ivBg, privateBg, textView5, tvTips);
    }
    // This line is reached only through a break, so id holds the id of the first missing view.
    // getResourceName turns it into a package:type/entry name; for example, a missing tv_tips
    // gives a name ending in id/tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message ends with that resource name, so the crash points at the layout entry
    // that lacks the view.
    throw new NullPointerException(StringCodec.decodePair("", "").concat(missingId));
  }
}
