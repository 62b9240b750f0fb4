/*
 * Binds the fragment_z layout, a ConstraintLayout root holding cards, image views, a clear-cache
 * Button, a SwitchCompat and several TextViews, so callers can wire them without repeated lookups.
 * inflate inflates the layout and passes its root to bind. bind finds fifteen children by id in a
 * fixed order and hands them, with the root, to the private constructor. The first child not found
 * stops the sequence, and bind throws with that id's resource name. container and the root are the
 * same view; both are set once and never reassigned.
 */
package com.jalsavel.gold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavel.fshc.R;

import crypto.text.StringCodec;

public final class FragmentZBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnAgreement and btnPrivacy are typed as ImageView despite the btn prefix, so callers get only
   * ImageView methods on them.
   */
  @NonNull
  public final ImageView btnAgreement;

  @NonNull
  public final Button btnClearCache;

  @NonNull
  public final ImageView btnPrivacy;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView cardClearCache;

  @NonNull
  public final CardView cardPersonalizedAd;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView3;

  /**
   * This is not a child view. bind assigns the root view itself here, so container and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Typed as SwitchCompat. If the layout declares a different view class under this id, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat switchPersonalizedAd;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvPersonalizedAd;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are positional, and several share a type: five CardViews, five TextViews and three
   * ImageViews. Reordering parameters here or in bind's call would bind views to the wrong fields
   * without any compile error.
   */
  private FragmentZBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnAgreement,
      @NonNull Button btnClearCache, @NonNull ImageView btnPrivacy, @NonNull CardView card1,
      @NonNull CardView card2, @NonNull CardView cardClearCache,
      @NonNull CardView cardPersonalizedAd, @NonNull CardView cardView,
      @NonNull ImageView imageView3, @NonNull ConstraintLayout container,
      @NonNull SwitchCompat switchPersonalizedAd, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView tvClearCache,
      @NonNull TextView tvPersonalizedAd, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAgreement = btnAgreement;
    this.btnClearCache = btnClearCache;
    this.btnPrivacy = btnPrivacy;
    this.card1 = card1;
    this.card2 = card2;
    this.cardClearCache = cardClearCache;
    this.cardPersonalizedAd = cardPersonalizedAd;
    this.cardView = cardView;
    this.imageView3 = imageView3;
    this.container = container;
    this.switchPersonalizedAd = switchPersonalizedAd;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvClearCache = tvClearCache;
    this.tvPersonalizedAd = tvPersonalizedAd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that bind gets the layout root. A true flag with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_z, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // A missing view stops the sequence at once. When several views are absent, the exception
      // names only the first in this order.
      id = R.id.btn_agreement;
      // findChildViewById searches the root's descendants and skips the root itself. The result is
      // cast to the declared type on assignment, so a type mismatch in the layout throws
      // ClassCastException here.
      ImageView btnAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreement == null) {
        break missingId;
      }

      id = R.id.btn_clear_cache;
      Button btnClearCache = ViewBindings.findChildViewById(rootView, id);
      if (btnClearCache == null) {
        break missingId;
      }

      id = R.id.btn_privacy;
      ImageView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.card_1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card_2;
      CardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card_clear_cache;
      CardView cardClearCache = ViewBindings.findChildViewById(rootView, id);
      if (cardClearCache == null) {
        break missingId;
      }

      id = R.id.card_personalized_ad;
      CardView cardPersonalizedAd = ViewBindings.findChildViewById(rootView, id);
      if (cardPersonalizedAd == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // This cast sits between the lookups. A root that is not a ConstraintLayout therefore fails
      // only after the first nine children are found, and it fails with ClassCastException instead
      // of the missing-view exception.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.switch_personalized_ad;
      SwitchCompat switchPersonalizedAd = ViewBindings.findChildViewById(rootView, id);
      if (switchPersonalizedAd == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_clear_cache;
      TextView tvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCache == null) {
        break missingId;
      }

      id = R.id.tv_personalized_ad;
      TextView tvPersonalizedAd = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalizedAd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for the first argument; it is the same object as container.
      return new FragmentZBinding((ConstraintLayout) rootView, btnAgreement, btnClearCache,
          btnPrivacy, card1, card2, cardClearCache, cardPersonalizedAd, cardView, imageView3,
          container, switchPersonalizedAd, textView2, textView3, tvClearCache, tvPersonalizedAd,
          tvTitle);
    }
    // For example, if tv_clear_cache is absent while all earlier views exist, id is
    // R.id.tv_clear_cache and the message ends with its resource name, which ends in
    // id/tv_clear_cache.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decodePair("", "").concat(missingId));
  }
}
