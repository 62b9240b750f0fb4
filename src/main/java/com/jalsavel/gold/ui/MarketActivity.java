/*
 * Hosts a navigation container under three tab views (includeA, includeB, includeZ), each a
 * MotionLayout. onCreate inflates the binding, sets it as content, keeps linearLayout clear of the
 * navigation bar and reports an event. onStart looks up the NavController, makes each tab navigate
 * to its destination, and listens for destination changes. On each change, all three tab
 * animations are reset and only the tab matching the new destination is played. binding is
 * assigned in onCreate, and every later step reads it and throws if it is unset.
 */
package com.jalsavel.gold.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import com.talvavel.fshc.R;
import com.jalsavel.gold.databinding.ActivityMarketBinding;

import crypto.text.StringCodec;

import kotlin.jvm.internal.Intrinsics;

import events.EventReporter;

public final class MarketActivity extends MarketBaseActivity {

    private ActivityMarketBinding binding;

    /**
     * Click handlers for the three tabs: each ignores the clicked view and sends the NavController
     * captured in onStart to its own destination id.
     */
    private static final void navigateToMenuA(NavController navController, View view) {
        Intrinsics.checkNotNullParameter(navController, StringCodec.decodePair("", ""));
        navController.navigate(R.id.menu_a);
    }

    private static final void navigateToMenuB(NavController navController, View view) {
        Intrinsics.checkNotNullParameter(navController, StringCodec.decodePair("", ""));
        navController.navigate(R.id.menu_b);
    }

    private static final void navigateToMenuZ(NavController navController, View view) {
        Intrinsics.checkNotNullParameter(navController, StringCodec.decodePair("", ""));
        navController.navigate(R.id.menu_z);
    }

    /** Keeps the view clear of the navigation bar, by margin where possible, else by padding. */
    private static final WindowInsetsCompat applyNavigationInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // The bottom inset is the navigation bar height; with a 48 px bar, the view gets a 48 px
        // bottom margin or padding.
        Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars());
        Intrinsics.checkNotNullExpressionValue(insets, StringCodec.decodePair("", ""));
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams;
        // Only ConstraintLayout params take the margin path; any other params type falls back to
        // padding, even if it supports margins.
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            marginLayoutParams = (ConstraintLayout.LayoutParams) layoutParams;
        } else {
            marginLayoutParams = null;
        }
        if (marginLayoutParams != null) {
            marginLayoutParams.bottomMargin = insets.bottom;
            // The params are set again so that the changed margin triggers a new layout pass.
            view.setLayoutParams(marginLayoutParams);
        } else {
            // Left, top and right padding are kept, and only the bottom is replaced.
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), insets.bottom);
        }
        // The insets are returned unchanged, so they are not consumed here.
        return windowInsetsCompat;
    }

    /** Resets every tab animation and plays the one of the new destination. */
    private static final void updateTabsForDestination(MarketActivity activity, NavController navController, NavDestination destination, Bundle arguments) {
        Intrinsics.checkNotNullParameter(activity, StringCodec.decodePair("", ""));
        Intrinsics.checkNotNullParameter(navController, StringCodec.decodePair("", ""));
        Intrinsics.checkNotNullParameter(destination, StringCodec.decodePair("", ""));
        navController.popBackStack();
        ActivityMarketBinding activityMarketBinding = activity.binding;
        // The same null check guards every read of binding below; it throws instead of continuing
        // with null.
        if (activityMarketBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringCodec.decodePair("", ""));
            activityMarketBinding = null;
        }
        // All three tabs go back to progress 0 first, so only the tab chosen below ends in its
        // selected state.
        activityMarketBinding.includeA.motionLayout.setProgress(0.0F);
        activityMarketBinding = activity.binding;
        if (activityMarketBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringCodec.decodePair("", ""));
            activityMarketBinding = null;
        }
        activityMarketBinding.includeZ.motionLayout.setProgress(0.0F);
        activityMarketBinding = activity.binding;
        if (activityMarketBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringCodec.decodePair("", ""));
            activityMarketBinding = null;
        }
        activityMarketBinding.includeB.motionLayout.setProgress(0.0F);
        int destinationId = destination.getId();
        activityMarketBinding = activity.binding;
        MotionLayout motionLayout;
        // menu_a selects includeA and menu_b selects includeB; any other id, menu_z included,
        // falls to includeZ.
        switch (destinationId) {
            case R.id.menu_a:
                if (activityMarketBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringCodec.decodePair("", ""));
                    activityMarketBinding = null;
                }
                motionLayout = activityMarketBinding.includeA.motionLayout;
                break;
            case R.id.menu_b:
                if (activityMarketBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringCodec.decodePair("", ""));
                    activityMarketBinding = null;
                }
                motionLayout = activityMarketBinding.includeB.motionLayout;
                break;
            default:
                if (activityMarketBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringCodec.decodePair("", ""));
                    activityMarketBinding = null;
                }
                motionLayout = activityMarketBinding.includeZ.motionLayout;
                break;
        }
        // Animates the chosen tab from progress 0 to its end state.
        motionLayout.transitionToEnd();
    }

    @Override
    @SuppressLint("WrongConstant")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before setContentView, which uses its root view.
        ActivityMarketBinding activityMarketBinding = ActivityMarketBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(activityMarketBinding, StringCodec.decodePair("", ""));
        this.binding = activityMarketBinding;
        if (activityMarketBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringCodec.decodePair("", ""));
            activityMarketBinding = null;
        }
        setContentView(activityMarketBinding.getRoot());
        activityMarketBinding = this.binding;
        if (activityMarketBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringCodec.decodePair("", ""));
            activityMarketBinding = null;
        }
        // The listener runs whenever insets are dispatched to linearLayout, and
        // applyNavigationInsets adjusts it each time.
        ViewCompat.setOnApplyWindowInsetsListener(activityMarketBinding.linearLayout, (view, insets) -> applyNavigationInsets(view, insets));
        // Reports an event through EventReporter each time the activity is created.
        EventReporter.report(StringCodec.decodePair("", ""), StringCodec.decodePair("", ""), StringCodec.decodePair("", ""), 1, StringCodec.decodePair("", ""), StringCodec.decodePair("", ""), true, 1);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The lookup is done in onStart rather than onCreate, because the navigation host in
        // fragmentContainerView3 is attached by then.
        NavController navController = Navigation.findNavController(this, R.id.fragmentContainerView3);
        Intrinsics.checkNotNullExpressionValue(navController, StringCodec.decodePair("", ""));
        ActivityMarketBinding activityMarketBinding = this.binding;
        if (activityMarketBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringCodec.decodePair("", ""));
            activityMarketBinding = null;
        }
        activityMarketBinding.includeA.motionLayout.setOnClickListener(view -> navigateToMenuA(navController, view));
        activityMarketBinding = this.binding;
        if (activityMarketBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringCodec.decodePair("", ""));
            activityMarketBinding = null;
        }
        activityMarketBinding.includeB.motionLayout.setOnClickListener(view -> navigateToMenuB(navController, view));
        activityMarketBinding = this.binding;
        if (activityMarketBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringCodec.decodePair("", ""));
            activityMarketBinding = null;
        }
        activityMarketBinding.includeZ.motionLayout.setOnClickListener(view -> navigateToMenuZ(navController, view));
        // The listener is also called at once with the current destination, if there is one, so
        // the tabs show the right state right away.
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> updateTabsForDestination(this, controller, destination, arguments));
    }
}
