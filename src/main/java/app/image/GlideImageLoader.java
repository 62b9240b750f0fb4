package app.image;

import OooO.OooO00o_2;

import OooOO0O.OooOOOO_2;
import OooOO0O.o00O0O_2;

import OooOoOO.o0000O0_2;
import OooOoOO.o0000oo_2;

import OooOoo0.o00000OO_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.theme.DrawableIds;

public class GlideImageLoader implements ImageLoader {
    private o0000O0_2 options;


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
        this(new o0000O0_2()
                .OooO0oo(DrawableIds.placeholderImage)  // 占位图
                .OooO0o(OooOOOO_2.OooO00o));  // 缓存策略
    }

    /**
     * Create a GlideImageLoader with the supplied request options.
     *
     * @param options default request options
     */
    public GlideImageLoader(o0000O0_2 options) {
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
                .OooOO0() // 指定 Bitmap 类型
                .OooO0O0(options)  // 应用加载选项
                .o0ooOOo(url)  // 加载 URL
                .o00oO0o(new o0000oo_2<Bitmap>() {
                    // 加载失败
                    @Override
                    public boolean OooO0O0(@Nullable o00O0O_2 error, Object model, o00000OO_2<Bitmap> target, boolean isFirstResource) {
                        callback.onImageLoaded(null);  // 加载失败回调
                        return false; // 返回false，表示不拦截，执行默认行为
                    }

                    // 加载成功
                    @Override
                    public boolean OooO00o(Bitmap resource, Object model, o00000OO_2<Bitmap> target, OooO00o_2 dataSource, boolean isFirstResource) {
                        callback.onImageFailed();  // 加载成功回调
                        return false; // 返回false，表示不拦截，执行默认行为
                    }
                })
                .o00ooo(imageView);  // 显示图片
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
                .OooOO0o()  // 指定 GIF 类型
                .OooO0O0(options)  // 应用加载选项
                .o0ooOOo(url)  // 加载 GIF URL
                .o00oO0o(new o0000oo_2<com.bumptech.glide.load.resource.gif.GifDrawable>() {
                    // 加载失败
                    @Override
                    public boolean OooO0O0(@Nullable o00O0O_2 error, Object model, o00000OO_2<com.bumptech.glide.load.resource.gif.GifDrawable> target, boolean isFirstResource) {
                        callback.onImageLoaded(null);  // 加载失败回调
                        return false; // 返回false，表示不拦截，执行默认行为
                    }

                    // 加载成功
                    @Override
                    public boolean OooO00o(com.bumptech.glide.load.resource.gif.GifDrawable resource, Object model, o00000OO_2<com.bumptech.glide.load.resource.gif.GifDrawable> target, OooO00o_2 dataSource, boolean isFirstResource) {
                        callback.onImageFailed();  // 加载成功回调
                        return false; // 返回false，表示不拦截，执行默认行为
                    }
                })
                .o00ooo(imageView);  // 显示图片
    }



    @Override
    public void clearMemory(@NonNull Context context) {
        com.bumptech.glide.Glide.OooO0OO(context).OooO0O0(); // 清除内存缓存
    }
}
