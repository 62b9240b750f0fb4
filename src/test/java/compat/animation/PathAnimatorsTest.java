/*
 * Checks that createPathAnimator moves an object along a Path through its setLeft and setTop
 * setters, and samples two progress interpolators at a few inputs.
 */
package compat.animation;

import static org.junit.Assert.assertEquals;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.view.animation.Interpolator;

import com.xuexiang.xui.widget.progress.materialprogressbar.ProgressInterpolatorA;
import com.xuexiang.xui.widget.progress.materialprogressbar.ProgressInterpolatorB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PathAnimatorsTest {

    /**
     * The setter names match the property names "left" and "top" given to the animator, which
     * ObjectAnimator looks up by reflection.
     */
    public static class Point {
        public float x, y;
        public void setLeft(float v) { x = v; }
        public void setTop(float v) { y = v; }
    }

    @Test
    public void animatorFollowsPathAndInterpolatorsHoldThenRise() {
        Path path = new Path();
        path.moveTo(0f, 0f);
        path.lineTo(100f, 0f);
        path.lineTo(100f, 50f);
        Point point = new Point();
        ObjectAnimator animator = PathAnimators.createPathAnimator(point, "left", "top", path);
        // The path runs 100 across and then 50 down, 150 in all. Halfway is 75 along the first
        // segment, so x is about 75 and y about 0. At the end, x is 100 and y is 50.
        animator.setCurrentFraction(0.5f);
        assertEquals(75f, point.x, 1f);
        assertEquals(0f, point.y, 1f);
        animator.setCurrentFraction(1f);
        assertEquals(100f, point.x, 0.5f);
        assertEquals(50f, point.y, 0.5f);

        // Both interpolators stay near 0 early on and reach 1 at the end. A is about 0.5 at 0.7.
        Interpolator a = ProgressInterpolatorA.interpolator;
        Interpolator b = ProgressInterpolatorB.interpolator;
        assertEquals(0f, a.getInterpolation(0.3f), 0.01f);
        assertEquals(0.5f, a.getInterpolation(0.7f), 0.05f);
        assertEquals(1f, a.getInterpolation(1f), 0.01f);
        assertEquals(0f, b.getInterpolation(0.15f), 0.01f);
        assertEquals(1f, b.getInterpolation(1f), 0.01f);
    }
}
