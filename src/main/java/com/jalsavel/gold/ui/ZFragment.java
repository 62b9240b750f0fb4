/*
 * Settings-style screen whose view binding holds four controls. Two buttons open AgreementActivity
 * with an address from EndpointConfig. A switch stores its state in MmkvStore and asks for two
 * runtime permissions when turned on. A fourth button shows a confirmation dialog, then empties
 * the app's internal and external cache directories. onCreateView must set the binding before
 * onViewCreated reads it through getBinding; permission results come back to
 * onRequestPermissionsResult under the request code used when asking, and are only logged.
 */
package com.jalsavel.gold.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalsavel.gold.databinding.FragmentZBinding;
import com.app.gold.helper.MmkvStore;
import com.app.gold.helper.PermissionUtils;
import com.app.gold.helper.EndpointConfig;

import java.io.File;

import crypto.text.StringCodec;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ZFragment extends Fragment {
  private static final String TAG = StringCodec.decodePair("", "");

  public static final Companion Companion = new Companion(null);

  private final MutableLiveData<String> mutableText = new MutableLiveData<>();

  private final LiveData<String> text = this.mutableText;

  private double scale = 3.4D;

  public FragmentZBinding binding;

  public static final class Companion {
    private Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  public ZFragment() {
    this.mutableText.setValue("");
  }

  /**
   * Returns quietly when the fragment is not attached to a context. Any exception from deleting is
   * caught and reported by log and toast instead of reaching the caller.
   */
  private final void clearCache() {
    Context context = getContext();
    if (context == null)
      return; 
    try {
      File cacheDir = context.getCacheDir();
      long size = 0L;
      if (cacheDir != null)
        size = deleteAndMeasure(cacheDir); 
      File externalCacheDir = context.getExternalCacheDir();
      // The external cache directory can be null, for example when shared storage is unavailable,
      // so its size is added only when present.
      long total = externalCacheDir != null ? size + deleteAndMeasure(externalCacheDir) : size;
      // Integer division truncates to whole kilobytes: 5000 bytes total logs as 4.
      Log.d(TAG, StringCodec.decodePair("", "") + total / 1024L + StringCodec.decodePair("", ""));
      Toast.makeText(context, StringCodec.decodePair("", ""), Toast.LENGTH_SHORT).show();
    } catch (Exception exception) {
      Log.e(TAG, StringCodec.decodePair("", "") + exception.getMessage());
      Toast.makeText(context, StringCodec.decodePair("", ""), Toast.LENGTH_SHORT).show();
    } 
  }

  // Deletes the file or directory tree and returns the number of bytes of the files removed.
  private final long deleteAndMeasure(File file) {
    long freedBytes = 0L;
    if (file.isDirectory()) {
      File[] files = file.listFiles();
      if (files != null) {
        for (File child : files) {
          long childSize;
          // Subdirectories recurse, so the returned sum covers the whole tree depth-first.
          if (child.isDirectory()) {
            Intrinsics.checkNotNullExpressionValue(child, StringCodec.decodePair("", ""));
            childSize = deleteAndMeasure(child);
          } else {
            // Length is read before delete because a deleted file reports length 0.
            childSize = child.length();
            child.delete();
          } 
          freedBytes += childSize;
        } 
      } 
    } 
    // Runs for directories after their children are removed, since deleting a non-empty directory
    // fails; this also removes the top directory that was passed in.
    file.delete();
    return freedBytes;
  }

  private static final void openUserAgreement(ZFragment fragment, View view) {
    Intrinsics.checkNotNullParameter(fragment, StringCodec.decodePair("", ""));
    Intent intent = new Intent(fragment.getActivity(), AgreementActivity.class);
    intent.putExtra(StringCodec.decodePair("", ""), StringCodec.decodePair("", ""));
    // The agreement screen receives EndpointConfig's full URL, while the privacy screen below
    // receives its full host.
    intent.putExtra(StringCodec.decodePair("", ""), EndpointConfig.INSTANCE.getFullUrl());
    fragment.startActivity(intent);
  }

  private static final void openPrivacyPolicy(ZFragment fragment, View view) {
    Intrinsics.checkNotNullParameter(fragment, StringCodec.decodePair("", ""));
    Intent intent = new Intent(fragment.getActivity(), AgreementActivity.class);
    intent.putExtra(StringCodec.decodePair("", ""), StringCodec.decodePair("", ""));
    intent.putExtra(StringCodec.decodePair("", ""), EndpointConfig.INSTANCE.getFullHost());
    fragment.startActivity(intent);
  }

  private static final void onSwitchChanged(ZFragment fragment, CompoundButton button, boolean checked) {
    Intrinsics.checkNotNullParameter(fragment, StringCodec.decodePair("", ""));
    // The new state is stored before any permission request, so it persists even if the user
    // denies the permissions.
    MmkvStore.putBoolean(StringCodec.decodePair("", ""), checked);
    if (checked) {
      fragment.requestStoragePermissions();
    } else {
      Log.d(TAG, StringCodec.decodePair("", ""));
    } 
  }

  private final void requestStoragePermissions() {
    String[] permissions = new String[2];
    permissions[0] = StringCodec.decodePair("", "");
    permissions[1] = StringCodec.decodePair("", "");
    boolean missing = false;
    // Stops at the first permission not yet held; the whole array is then requested. If only the
    // second is missing, the loop breaks at index 1 and both are asked for.
    for (int index = 0; index < permissions.length; index++) {
      String permission = permissions[index];
      if (!PermissionUtils.hasPermission(requireContext(), permission)) {
        missing = true;
        break;
      } 
    } 
    if (missing)
      requestPermissions(permissions, 1001002); 
  }

  private static final void onClearCacheClick(ZFragment fragment, View view) {
    Intrinsics.checkNotNullParameter(fragment, StringCodec.decodePair("", ""));
    fragment.showClearCacheDialog();
  }

  private final void showClearCacheDialog() {
    (new AlertDialog.Builder(requireContext())).setTitle(StringCodec.decodePair("", ""))
        .setMessage(StringCodec.decodePair("", ""))
        .setPositiveButton(StringCodec.decodePair("", ""), (dialog, which) -> onClearCacheConfirmed(this, dialog, which))
        .setNegativeButton(StringCodec.decodePair("", ""), (dialog, which) -> dismissDialog(dialog, which)).show();
  }

  private static final void dismissDialog(DialogInterface dialog, int which) {
    dialog.dismiss();
  }

  private static final void onClearCacheConfirmed(ZFragment fragment, DialogInterface dialog, int which) {
    Intrinsics.checkNotNullParameter(fragment, StringCodec.decodePair("", ""));
    fragment.clearCache();
  }

  public final FragmentZBinding getBinding() {
    FragmentZBinding fragmentZBinding = this.binding;
    if (fragmentZBinding != null)
      return fragmentZBinding; 
    // Throws when read before setBinding, so the null return below is never reached.
    Intrinsics.throwUninitializedPropertyAccessException(StringCodec.decodePair("", ""));
    return null;
  }

  public final void setBinding(FragmentZBinding fragmentZBinding) {
    Intrinsics.checkNotNullParameter(fragmentZBinding, StringCodec.decodePair("", ""));
    this.binding = fragmentZBinding;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, StringCodec.decodePair("", ""));
    // Passes false for attach because the fragment manager adds the returned root to the container
    // itself.
    FragmentZBinding fragmentZBinding = FragmentZBinding.inflate(getLayoutInflater(), container, false);
    Intrinsics.checkNotNullExpressionValue(fragmentZBinding, StringCodec.decodePair("", ""));
    setBinding(fragmentZBinding);
    ConstraintLayout root = getBinding().getRoot();
    Intrinsics.checkNotNullExpressionValue(root, StringCodec.decodePair("", ""));
    return root;
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    Intrinsics.checkNotNullParameter(permissions, StringCodec.decodePair("", ""));
    Intrinsics.checkNotNullParameter(grantResults, StringCodec.decodePair("", ""));
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (requestCode == 1001002) {
      boolean granted;
      // Computes whether every result is granted. An empty array counts as not granted. For
      // {GRANTED, DENIED}, index 1 fails, granted stays false and the loop breaks. For {GRANTED,
      // GRANTED}, index reaches 2 and granted becomes true.
      boolean allGranted = false;
      int length = grantResults.length;
      if (length != 0) {
        int count = grantResults.length;
        int index = 0;
        while (true) {
          granted = allGranted;
          if (index < count) {
            if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
              index++;
              continue;
            } 
          } else {
            granted = true;
          } 
          break;
        } 
      } else {
        granted = false;
      } 
      String first;
      String second;
      if (granted) {
        first = "";
        second = "";
      } else {
        first = "";
        second = "";
      } 
      Log.d(TAG, StringCodec.decodePair(first, second));
    } 
  }

  @Override
  @SuppressLint({"", "UseCompatLoadingForDrawables"})
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, StringCodec.decodePair("", ""));
    FragmentZBinding fragmentZBinding = getBinding();
    fragmentZBinding.btnPrivacy.setOnClickListener(clickedView -> openPrivacyPolicy(this, clickedView));
    fragmentZBinding.btnAgreement.setOnClickListener(clickedView -> openUserAgreement(this, clickedView));
    // Defaults to true when the key has never been stored, so the switch starts on for a fresh
    // install.
    boolean enabled = MmkvStore.getBoolean(StringCodec.decodePair("", ""), true);
    // The saved state is set before the listener is attached, so restoring it does not write the
    // value again or trigger a permission request.
    fragmentZBinding.switchPersonalizedAd.setChecked(enabled);
    fragmentZBinding.switchPersonalizedAd.setOnCheckedChangeListener((button, checked) -> onSwitchChanged(this, button, checked));
    fragmentZBinding.btnClearCache.setOnClickListener(clickedView -> onClearCacheClick(this, clickedView));
  }
}
