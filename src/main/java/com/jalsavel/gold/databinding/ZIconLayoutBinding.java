/*
 * Binds a layout whose root is a MotionLayout holding an ImageFilterView with id imageView, and
 * exposes both views as fields.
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

public final class ZIconLayoutBinding implements ViewBinding {
    @NonNull
    public final ImageFilterView imageView;
    @NonNull
    public final MotionLayout motionLayout;
    @NonNull
    private final MotionLayout root;

    private ZIconLayoutBinding(@NonNull MotionLayout rootView, @NonNull ImageFilterView imageView, @NonNull MotionLayout motionLayout) {
        this.root = rootView;
        this.imageView = imageView;
        this.motionLayout = motionLayout;
    }

    @NonNull
    public static ZIconLayoutBinding bind(@NonNull View view) {
        // Looks among the views below view, not at view itself.
        ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(view, R.id.imageView);
        if (imageFilterView != null) {
            // The root serves as both root and motionLayout; a root that is not a MotionLayout
            // throws ClassCastException here.
            MotionLayout motionLayout = (MotionLayout) view;
            return new ZIconLayoutBinding(motionLayout, imageFilterView, motionLayout);
        }
        // A missing child throws NullPointerException, and its message ends with the resource name
        // of the id.
        throw new NullPointerException(StringCodec.decodePair("", "").concat(view.getResources().getResourceName(R.id.imageView)));
    }

    @Override
    @NonNull
    public MotionLayout getRoot() {
        return this.root;
    }
}
