package compat.animation;

import android.animation.ObjectAnimator;
import android.graphics.Path;

/**
 * 沿路径，属性过渡动画兼容类.
 */
public class PathAnimators {

    /**
     * @param object 控件对象
     * @param xPropertyName x属性名称
     * @param yPropertyName y属性名称
     * @param path 路径
     *
     * @return 返回属性过渡动画.
     */
    public static ObjectAnimator createPathAnimator(Object object, String xPropertyName, String yPropertyName, Path path) {
        return PathAnimatorsCompat.createPathAnimator(object, xPropertyName, yPropertyName, path);
    }

}
