/*
 * Shows one drawable full screen and lets the user save it as a PNG into the device photo library.
 * onCreate reads the drawable id from the launching Intent into imageResId, shows it with Glide
 * and wires the back and download buttons. A download click checks a permission through
 * XXPermissions. If it is granted, loadImageForSave decodes the same id to a Bitmap and passes it
 * to saveBitmapToGallery. If not, a confirm dialog leads to a permission request, and saving waits
 * for a later click. imageResId is the only shared state and is set in onCreate before any click
 * can happen.
 */
package com.jalsavel.gold.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.hjq.permissions.XXPermissions;
import com.talvavel.fshc.R;
import com.jalsavel.gold.databinding.ActivityMarketImageBinding;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import crypto.text.StringCodec;

import dialog.DialogHelper;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;

import toast.ToastUtils;

import com.bumptech.glide.request.transition.Transition;

public class MarketImageActivity extends MarketBaseActivity {

    /**
     * Drawable id shown on screen and also used for saving; both Glide loads read it after
     * onCreate has set it.
     */
    private int imageResId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMarketImageBinding binding = ActivityMarketImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Falls back to R.drawable.w1 when the Intent carries no int under the decoded key, so the
        // screen always has a valid drawable to load.
        imageResId =
            getIntent().getIntExtra(StringCodec.decodePair("", ""), R.drawable.w1);

        binding.backButton.setOnClickListener(view -> finish());

        // Checks the permission on every click rather than once, so a permission granted or
        // revoked while the screen is open is taken into account.
        binding.downloadButton.setOnClickListener(view -> {
            if (XXPermissions.isGranted(this, StringCodec.decodePair("", ""))) {
                loadImageForSave();
            } else {
                // The last lambda argument runs only on confirm. Declining simply leaves the image
                // unsaved.
                DialogHelper.getInstance().showConfirmDialog(
                    this,
                    StringCodec.decodePair("", ""),
                    StringCodec.decodePair("", ""),
                    (dialog, which) -> {
                        dialog.dismiss();
                        // The result callback only shows one of two messages, chosen by
                        // allGranted. The user must tap download again to save.
                        XXPermissions.with(this).permission(
                            StringCodec.decodePair("", "")
                        ).request((granted, allGranted) -> {
                            // Only reports the result; the image is saved on the next click
                            String key;
                            String value;
                            if (!allGranted) {
                                key = "";
                                value = "";
                            } else {
                                key = "";
                                value = "";
                            }
                            ToastUtils.showMessage(StringCodec.decodePair(key, value));
                        });
                    },
                    StringCodec.decodePair("", "")
                );
            }
        });

        // Both listener callbacks return false, so Glide still puts the loaded image or its error
        // drawable into imageView itself; returning true would leave the view untouched.
        Glide.with(this)
            .load(imageResId)
            .listener(new RequestListener() {
                @Override
                public boolean onResourceReady(
                    Object resource,
                    Object model,
                    Target target,
                    DataSource dataSource,
                    boolean isFirstResource
                ) {
                    return false;
                }

                @Override
                public boolean onLoadFailed(
                    @Nullable GlideException e,
                    Object model,
                    Target target,
                    boolean isFirstResource
                ) {
                    return false;
                }
            })
            .into(binding.imageView);
    }

    /**
     * A second Glide load, separate from the displayed one. The no-argument CustomTarget asks for
     * the original size, so the saved Bitmap is not scaled to the view. Glide delivers
     * onResourceReady on the main thread, so the file write below runs there too.
     */
    private void loadImageForSave() {
        Glide.with(this)
            .asBitmap()
            .load(imageResId)
            .into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(
                    @NonNull Bitmap resource,
                    @Nullable Transition<? super Bitmap> transition
                ) {
                    saveBitmapToGallery(resource);
                }

                // Nothing to release here, because the Bitmap is not kept once saveBitmapToGallery
                // has returned.
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {}
            });
    }

    /**
     * Writes the Bitmap to an app-specific file, registers that file with MediaStore, then
     * broadcasts the file Uri.
     */
    private void saveBitmapToGallery(Bitmap bitmap) {
        // A millisecond timestamp plus a decoded suffix keeps names unique across saves made at
        // different moments.
        String fileName = System.currentTimeMillis() + StringCodec.decodePair("", "");
        File picturesDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Plain string concatenation adds no separator, so the decoded suffix on dirPath is what
        // separates the directory from fileName.
        String dirPath =
            (picturesDir != null ? picturesDir.getPath() : null) + StringCodec.decodePair("", "");
        File file = new File(dirPath + fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Bitmap.compress ignores the quality value for PNG because that format is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            // Returning here skips the MediaStore insert and the broadcast, which would otherwise
            // point at a missing or partial file.
            e.printStackTrace();
            ToastUtils.showMessage(StringCodec.decodePair("", ""));
            return;
        }
        try {
            // Copies the written file into MediaStore with fileName as its title; it throws
            // FileNotFoundException if the file cannot be read.
            MediaStore.Images.Media.insertImage(
                getContentResolver(),
                file.getAbsolutePath(),
                fileName,
                null
            );
            ToastUtils.showSuccess(StringCodec.decodePair("", ""));
        } catch (FileNotFoundException e) {
            ToastUtils.showMessage(StringCodec.decodePair("", ""));
            e.printStackTrace();
        }
        // Sent after the insert attempt whether it succeeded or not, carrying the file's own Uri
        // rather than a MediaStore Uri.
        Intent updateIntent = new Intent(
            StringCodec.decodePair(
                "",
                ""
            ), Uri.fromFile(file)
        );
        sendBroadcast(updateIntent);
    }
}
