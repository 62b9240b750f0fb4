/*
 * Package-private helpers that resolve colors and drawables through ContextCompat and
 * AppCompatResources, tint a drawable with a color filter and set a view background.
 * getTintedNinePatch chains getDrawable and tintDrawable on the DrawableIds.ninePatchFrame
 * resource.
 */
package drawable.support;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import app.theme.DrawableIds;

final class ContextDrawables {

    static int getColor(@NonNull Context context, @ColorRes int resId) {
        return ContextCompat.getColor(context, resId);
    }

    static Drawable getDrawable(@NonNull Context context, @DrawableRes int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }

    /**
     * 返回着色后的九宫格 Drawable.
     *
     * @param context context.
     * @param colorInt colorInt.
     *
     * @return Drawable.
     */
    static Drawable getTintedNinePatch(@NonNull Context context, @ColorInt int colorInt) {
        // The cast throws ClassCastException if that resource is not a nine-patch. A null drawable
        // passes the cast, then fails inside tintDrawable.
        return tintDrawable((NinePatchDrawable) getDrawable(context, DrawableIds.ninePatchFrame), colorInt);
    }

    /**
     * 设置背景 Drawable
     */
    static void setBackground(@NonNull View view, Drawable background) {
        view.setBackground(background);
    }

    static Drawable tintDrawable(@NonNull Drawable originalDrawable, @ColorInt int colorInt) {
        // SRC_IN keeps the drawable's alpha shape and fills it with colorInt; the passed object
        // itself is changed and returned.
        originalDrawable.setColorFilter(colorInt, PorterDuff.Mode.SRC_IN);
        return originalDrawable;
    }

}
