/*
 * View binding for the activity_market layout: a ConstraintLayout root with a fragment container,
 * three included icon layouts and a LinearLayout. bind checks children in a fixed order: fragment
 * container, include_a, include_b, include_z, then linearLayout. The thrown NullPointerException
 * names the first one missing. Each include is bound at once by its own binding class, which may
 * itself throw for its inner views. inflate builds the tree with LayoutInflater and delegates to
 * bind.
 */
package com.jalsavel.gold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavel.fshc.R;

import crypto.text.StringCodec;

public final class ActivityMarketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from the id fragmentContainerView3; the field name differs from the id.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Nested bindings, one per included icon layout. includeA's root must be a MotionLayout, as
   * AIconLayoutBinding casts it.
   */
  @NonNull
  public final AIconLayoutBinding includeA;

  @NonNull
  public final BIconLayoutBinding includeB;

  @NonNull
  public final ZIconLayoutBinding includeZ;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout linearLayout;

  private ActivityMarketBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull AIconLayoutBinding includeA,
      @NonNull BIconLayoutBinding includeB, @NonNull ZIconLayoutBinding includeZ,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.includeA = includeA;
    this.includeB = includeB;
    this.includeZ = includeZ;
    this.contentLayout = contentLayout;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, layout_* attributes on the XML root that need a parent's LayoutParams are
   * not applied.
   */
  @NonNull
  public static ActivityMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets matching LayoutParams even when not attached. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, R.id.fragmentContainerView3);
      if (fragmentContainer == null) {
        id = R.id.fragmentContainerView3;
        break missingId;
      }

      View includeA = ViewBindings.findChildViewById(rootView, R.id.include_a);
      if (includeA == null) {
        id = R.id.include_a;
        break missingId;
      }
      // Binding the include right away means a view missing inside include_a throws from
      // AIconLayoutBinding before include_b is checked.
      AIconLayoutBinding binding_includeA = AIconLayoutBinding.bind(includeA);

      View includeB = ViewBindings.findChildViewById(rootView, R.id.include_b);
      if (includeB == null) {
        id = R.id.include_b;
        break missingId;
      }
      BIconLayoutBinding binding_includeB = BIconLayoutBinding.bind(includeB);

      View includeZ = ViewBindings.findChildViewById(rootView, R.id.include_z);
      if (includeZ == null) {
        id = R.id.include_z;
        break missingId;
      }
      ZIconLayoutBinding binding_includeZ = ZIconLayoutBinding.bind(includeZ);

      // The root doubles as contentLayout, so both references point to one view.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.linearLayout);
      if (linearLayout == null) {
        id = R.id.linearLayout;
        break missingId;
      }

      return new ActivityMarketBinding((ConstraintLayout) rootView, fragmentContainer,
          binding_includeA, binding_includeB, binding_includeZ, contentLayout, linearLayout);
    }
    // Reports the first missing id by resource name; an unknown id makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decodePair("", "").concat(missingId));
  }
}
