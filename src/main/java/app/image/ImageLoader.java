package app.image;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Abstraction for image loading operations.
 *
 * <p>Results are delivered via {@link LoadCallback}. A {@link Fragment} is passed so that
 * implementations can tie loads to the Fragment lifecycle.
 */
public interface ImageLoader {
    void loadImage(@NonNull Fragment fragment, @NonNull String url, ImageView imageView, @NonNull LoadCallback callback);
    void pauseRequests(@NonNull Fragment fragment);

    void loadGif(@NonNull Fragment fragment, @NonNull String url, ImageView imageView, @NonNull LoadCallback callback);

    void clearMemory(@NonNull Context context);

}
