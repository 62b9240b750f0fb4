package app.image;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.theme.DrawableIds;

public class GlideImageLoader implements ImageLoader {
    private RequestOptions options;


    /**
     * Create a GlideImageLoader with default request options.
     *
     * <p><strong>Usage example:</strong>
     *
     * <pre>{@code
     * ImageLoader loader = new GlideImageLoader();
     * }</pre>
     */
    public GlideImageLoader() {
        this(new RequestOptions()
                .placeholder(DrawableIds.placeholderImage)  // 占位图
                .diskCacheStrategy(DiskCacheStrategy.ALL));  // 缓存策略
    }

    /**
     * Create a GlideImageLoader with the supplied request options.
     *
     * @param options default request options
     */
    public GlideImageLoader(RequestOptions options) {
        this.options = options;
    }

    /**
     * 加载普通图片（PNG/JPG）
     *
     * @param fragment  依赖 Fragment 生命周期（绑定 Fragment）
     * @param url       图片 URL
     * @param imageView 目标显示控件
     * @param callback  加载成功/失败回调
     */
    @Override
    public void loadImage(@NonNull Fragment fragment, @NonNull String url, ImageView imageView, @NonNull LoadCallback callback) {
        com.bumptech.glide.Glide.with(fragment)  // 绑定 Fragment 生命周期
                .asBitmap() // 指定 Bitmap 类型
                .apply(options)  // 应用加载选项
                .load(url)  // 加载 URL
                .listener(new RequestListener<Bitmap>() {
                    // 加载失败
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException error, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        callback.onImageFailed(null);  // 加载失败回调
                        return false; // 返回false，表示不拦截，执行默认行为
                    }

                    // 加载成功
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        callback.onImageLoaded();  // 加载成功回调
                        return false; // 返回false，表示不拦截，执行默认行为
                    }
                })
                .into(imageView);  // 显示图片
    }

    @Override
    public void pauseRequests(@NonNull Fragment fragment) {
        com.bumptech.glide.Glide.with(fragment).onStop(); // 停止请求
    }

    /**
     * 加载 GIF 图
     *
     * @param fragment  依赖 Fragment 生命周期（绑定 Fragment）
     * @param url       GIF 图片 URL
     * @param imageView 目标显示控件
     * @param callback  加载成功/失败回调
     */
    @Override
    public void loadGif(@NonNull Fragment fragment, @NonNull String url, ImageView imageView, @NonNull LoadCallback callback) {
        com.bumptech.glide.Glide.with(fragment)  // 绑定 Fragment 生命周期
                .asGif()  // 指定 GIF 类型
                .apply(options)  // 应用加载选项
                .load(url)  // 加载 GIF URL
                .listener(new RequestListener<com.bumptech.glide.load.resource.gif.GifDrawable>() {
                    // 加载失败
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException error, Object model, Target<com.bumptech.glide.load.resource.gif.GifDrawable> target, boolean isFirstResource) {
                        callback.onImageFailed(null);  // 加载失败回调
                        return false; // 返回false，表示不拦截，执行默认行为
                    }

                    // 加载成功
                    @Override
                    public boolean onResourceReady(com.bumptech.glide.load.resource.gif.GifDrawable resource, Object model, Target<com.bumptech.glide.load.resource.gif.GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        callback.onImageLoaded();  // 加载成功回调
                        return false; // 返回false，表示不拦截，执行默认行为
                    }
                })
                .into(imageView);  // 显示图片
    }



    @Override
    public void clearMemory(@NonNull Context context) {
        com.bumptech.glide.Glide.get(context).clearMemory(); // 清除内存缓存
    }
}
