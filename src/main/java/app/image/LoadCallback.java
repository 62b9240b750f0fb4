package app.image;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/**
 * Callback for image loading result.
 */
public interface LoadCallback {
    /**
     * Called by {@link GlideImageLoader} when a load request fails.
     *
     * @param drawable may be null; {@link GlideImageLoader} always passes null
     */
    void onImageFailed(@Nullable Drawable drawable);

    /**
     * Called by {@link GlideImageLoader} when the loaded resource is ready.
     */
    void onImageLoaded();
}
