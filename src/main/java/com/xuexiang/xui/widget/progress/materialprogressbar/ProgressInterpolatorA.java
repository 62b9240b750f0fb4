/*
 * Builds one shared Interpolator from a path. The path stays flat at zero up to x 0.3665, then one
 * cubic curve rises to 0.5 at x 0.68325, and a second curve ends at (1, 1).
 */
package com.xuexiang.xui.widget.progress.materialprogressbar;

import android.graphics.Path;
import android.view.animation.Interpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

/*
 * 由直线段与两段三次贝塞尔曲线组成的路径插值器
 */
public class ProgressInterpolatorA {
    private static final Path path = new Path();
    static {
        path.moveTo(0.0f, 0.0f);

        path.lineTo(0.3665f, 0.0f);
        path.cubicTo(0.4725262f, 0.06240991f, 0.6154161f, 0.5f, 0.68325f, 0.5f);

        path.cubicTo(0.7547506f, 0.5f, 0.7572583f, 0.8145101f, 1.0f, 1.0f);
    }
    /**
     * Static initializers run in textual order, so the static block above has finished the path
     * before this line reads it.
     */
    public static final Interpolator interpolator = PathInterpolatorCompat.create(path);
}
