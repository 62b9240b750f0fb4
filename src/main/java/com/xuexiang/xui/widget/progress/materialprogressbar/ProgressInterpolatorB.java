/*
 * Builds one shared Interpolator from a path. The path is flat at zero until x 0.2, then one cubic
 * curve reaches (0.5917, 0.4171), and a second ends at (1, 1).
 */
package com.xuexiang.xui.widget.progress.materialprogressbar;

import android.graphics.Path;
import android.view.animation.Interpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

/*
 * 由直线段与两段三次贝塞尔曲线组成的路径插值器
 */
public class ProgressInterpolatorB {
    
    private static final Path path = new Path();
    
    static {
        path.moveTo(0.0f, 0f);

        path.lineTo(0.2f, 0f);
        path.cubicTo(0.39583334f, 0f, 0.47484508f, 0.20679761f, 0.59166664f, 0.41708294f);

        path.cubicTo(0.715161f, 0.6393796f, 0.81625f, 0.9745569f, 1.0f, 1.0f);
    }
    /**
     * Declared after the static block so that the path is complete when the interpolator is
     * created from it.
     */
    public static final Interpolator interpolator = PathInterpolatorCompat.create(path);
}
