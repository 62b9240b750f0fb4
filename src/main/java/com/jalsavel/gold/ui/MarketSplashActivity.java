package com.jalsavel.gold.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jalsavel.gold.App;
import com.jalsavel.gold.databinding.ActivityMarketSplashBinding;
import com.app.gold.helper.AdSdkConfig;
import com.app.gold.helper.GameApiHelper;
import com.app.gold.helper.MmkvStore;
import com.app.gold.helper.PermissionUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import crypto.text.StringCodec;

import app.text.SpannableText;

import ads.AdManager;

import kotlin.Result;
import kotlin.Unit;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

import android.text.method.LinkMovementMethod;

import span.StyledClickSpan;

import org.cocos2dx.javascript.AppActivity;

@SuppressLint("CustomSplashScreen")
public final class MarketSplashActivity extends MarketBaseActivity {
    public ActivityMarketSplashBinding binding;
    public Dialog dialog;
    private final String TAG = StringCodec.decodePair("", "");

    public static final void routeToNext(MarketSplashActivity marketSplashActivity) {
        marketSplashActivity.routeToHome();
    }

    public static final void startLaunchFlow(MarketSplashActivity marketSplashActivity, boolean showHome) {
        marketSplashActivity.startPermissionFlow(showHome);
    }

    public static final void openAgreementActivity(MarketSplashActivity marketSplashActivity, String title, String url) {
        marketSplashActivity.openAgreementPage(title, url);
    }

    public static final void openHomeAfterLogin(MarketSplashActivity marketSplashActivity) {
        marketSplashActivity.initSdkAndPush();
    }

    private final void checkInviteCodeThen(Function0<Unit> onPassed) {
        boolean z = false;
        // The invite code is only checked when both configured values match
        if (!Intrinsics.areEqual(StringCodec.decodePair("", ""), StringCodec.decodePair("", ""))) {
            onPassed.invoke();
            return;
        }
        String inviteCode = MmkvStore.getString(StringCodec.decodePair("", ""), "");
        if (inviteCode != null && inviteCode.length() != 0) {
            z = true;
        }
        if (z) {
            Log.d(this.TAG, StringCodec.decodePair("", "") + inviteCode);
            onPassed.invoke();
            return;
        }
        Log.d(this.TAG, StringCodec.decodePair("", ""));
        showInviteCodeDialog(onPassed);
    }

    private final void openAppActivity() {
        MmkvStore.putBoolean(StringCodec.decodePair("", ""), true);
        startActivity(new Intent(this, (Class<?>) AppActivity.class));
        finish();
    }

    private final void routeToHome() {
        if (AdSdkConfig.INSTANCE.isEnabled()) {
            openMarketActivity();
        } else {
            openAppActivity();
        }
    }

    private final void openMarketActivity() {
        MmkvStore.putBoolean(StringCodec.decodePair("", ""), true);
        startActivity(new Intent(this, (Class<?>) MarketActivity.class));
        finish();
    }

    private final void openAgreementPage(String title, String url) {
        Intent intent = new Intent(this, (Class<?>) AgreementActivity.class);
        intent.putExtra(StringCodec.decodePair("", ""), title);
        intent.putExtra(StringCodec.decodePair("", ""), url);
        startActivity(intent);
    }

    private final void dismissLoadingDialog() {
        if (getDialog().isShowing()) {
            getDialog().dismiss();
        }
    }

    private static final void onCloseClick(MarketSplashActivity marketSplashActivity, View it) {
        Intrinsics.checkNotNullParameter(marketSplashActivity, StringCodec.decodePair("", ""));
        marketSplashActivity.finish();
    }

    private final void startPermissionFlow(boolean showHome) {
        if (requestPermissions()) {
            App.Companion.getInstance().initModules();
            checkInviteCodeThen(new MarketSplashActivity$ContinueAction(showHome, this));
        } else {
            Log.d(this.TAG, StringCodec.decodePair("", ""));
        }
    }

    private static final void onStartClick(ActivityMarketSplashBinding binding, MarketSplashActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(binding, StringCodec.decodePair("", ""));
        Intrinsics.checkNotNullParameter(this$0, StringCodec.decodePair("", ""));
        MmkvStore.putString(StringCodec.decodePair("", ""), StringCodec.decodePair("", ""));
        binding.cardPrivacy.setVisibility(8);
        final class PrivacyResultCallback extends Lambda implements Function1 {
            PrivacyResultCallback() {
                super(1);
            }

            public final void onResult(boolean z) {
                AdSdkConfig.INSTANCE.setEnabled(z);
                GameApiHelper.INSTANCE.fetchConfig(new MarketSplashActivity$RetryLaunch(this$0));
            }

            @Override
            public Object invoke(Object o) {
                onResult((Boolean) o);
                return Unit.INSTANCE;
            }
        }
        GameApiHelper.INSTANCE.checkReviewState(new PrivacyResultCallback());
    }

    @SuppressLint({"Range"})
    private final void showLoadingDialog() {
        setDialog(new Dialog(this));
        getDialog().setContentView(com.talvavel.fshc.R.layout.dialog_top);
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(-1, -2);
        }
        Window window2 = getDialog().getWindow();
        if (window2 != null) {
            window2.setGravity(48);
        }
        getDialog().show();
    }

    private final void showInviteCodeDialog(Function0<Unit> onPassed) {
        Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(com.talvavel.fshc.R.layout.dialog_invite_code);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(-1, -1);
        }
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            window2.setGravity(17);
        }
        EditText etInviteCode = (EditText) dialog.findViewById(com.talvavel.fshc.R.id.et_invite_code);
        Button btnInviteBind = (Button) dialog.findViewById(com.talvavel.fshc.R.id.btn_invite_bind);
        TextView tvInviteError = (TextView) dialog.findViewById(com.talvavel.fshc.R.id.tv_invite_error);
        btnInviteBind.setOnClickListener((view) -> onInviteConfirmClick(etInviteCode, tvInviteError, btnInviteBind, this, dialog, onPassed, view));
        dialog.show();
    }

    private static final void onInviteConfirmClick(EditText editText, TextView tvInviteError, Button btnInviteBind, MarketSplashActivity marketSplashActivity, Dialog dialog, Function0 function0, View it) {
        Intrinsics.checkNotNullParameter(marketSplashActivity, StringCodec.decodePair("", ""));
        Intrinsics.checkNotNullParameter(dialog, StringCodec.decodePair("", ""));
        Intrinsics.checkNotNullParameter(function0, StringCodec.decodePair("", ""));
        String code = StringsKt.trim(editText.getText().toString()).toString();
        if (code.length() == 0) {
            tvInviteError.setText(StringCodec.decodePair("", ""));
            tvInviteError.setVisibility(0);
            return;
        }
        tvInviteError.setVisibility(8);
        btnInviteBind.setEnabled(false);
        btnInviteBind.setText(StringCodec.decodePair("", ""));
        final class InviteCodeResultCallback extends Lambda implements Function2 {
            InviteCodeResultCallback() {
                super(2);
            }

            private static final void applyResult(Button button, boolean success, String inviteCode, MarketSplashActivity activity,
                    Dialog inviteDialog, Function0 onPassed, TextView errorView, String message) {
                Intrinsics.checkNotNullParameter(inviteCode, StringCodec.decodePair("", ""));
                Intrinsics.checkNotNullParameter(activity, StringCodec.decodePair("", ""));
                Intrinsics.checkNotNullParameter(inviteDialog, StringCodec.decodePair("", ""));
                Intrinsics.checkNotNullParameter(onPassed, StringCodec.decodePair("", ""));
                Intrinsics.checkNotNullParameter(message, StringCodec.decodePair("", ""));
                button.setEnabled(true);
                button.setText(StringCodec.decodePair("", ""));
                if (success) {
                    MmkvStore.putString(StringCodec.decodePair("", ""), inviteCode);
                    Log.d(activity.getTAG(), StringCodec.decodePair("", "") + inviteCode);
                    inviteDialog.dismiss();
                    onPassed.invoke();
                } else {
                    errorView.setText(message);
                    errorView.setVisibility(0);
                }
            }

            public final void onResult(boolean success, String message) {
                Intrinsics.checkNotNullParameter(message, StringCodec.decodePair("", ""));
                MarketSplashActivity activity = marketSplashActivity;
                activity.runOnUiThread(() -> applyResult(btnInviteBind, success, code, activity, dialog, function0, tvInviteError, message));
            }

            @Override
            public Object invoke(Object o, Object o1) {
                onResult((Boolean) o, (String) o1);
                return Unit.INSTANCE;
            }
        }
        GameApiHelper.INSTANCE.verifyInviteCode(code, new InviteCodeResultCallback());
    }

    private final void initSdkAndPush() {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            AdManager.getInstance().showSplashAd(this, getBinding().frameLayout, new AdManager.AdCloseListener() {
                @Override
                public void onError(String error) {
                    Intrinsics.checkNotNullParameter(error, StringCodec.decodePair("", ""));
                    Log.w(MarketSplashActivity.this.getTAG(), StringCodec.decodePair("", "") + error);
                    MarketSplashActivity.routeToNext(MarketSplashActivity.this);
                }

                @Override
                public void onClose() {
                    Log.d(MarketSplashActivity.this.getTAG(), StringCodec.decodePair("", ""));
                    MarketSplashActivity.routeToNext(MarketSplashActivity.this);
                }
            });
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            Result.Companion companion2 = Result.Companion;
            result = e;
        }
        Throwable error = result instanceof Throwable ? (Throwable) result : null;
        if (error == null) {
            Log.d(this.TAG, StringCodec.decodePair("", ""));
        } else {
            Log.e(this.TAG, StringCodec.decodePair("", "") + error);
            routeToHome();
        }
    }

    private final boolean requestPermissions() {
        if (MmkvStore.getBoolean(StringCodec.decodePair("", ""), false)) {
            return true;
        }
        if (AdSdkConfig.INSTANCE.isEnabled()) {
            return true;
        }
        String[] permissions = {StringCodec.decodePair("", ""),
                StringCodec.decodePair("", ""),
                StringCodec.decodePair("", ""),
                StringCodec.decodePair("", "")};
        boolean granted = PermissionUtils.requestMissingPermissions(this,
                MmkvStore.getBoolean(StringCodec.decodePair("", ""), true)
                ? (String[]) ArraysKt.plus(permissions,
                new String[]{StringCodec.decodePair("", ""),
                StringCodec.decodePair("", "")}) : permissions);
        if (!granted) {
            showLoadingDialog();
        }
        return granted;
    }

    public final ActivityMarketSplashBinding getBinding() {
        ActivityMarketSplashBinding activityMarketSplashBinding = this.binding;
        if (activityMarketSplashBinding != null) {
            return activityMarketSplashBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringCodec.decodePair("", ""));
        return null;
    }

    public final Dialog getDialog() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            return dialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringCodec.decodePair("", ""));
        return null;
    }

    public final String getTAG() {
        return this.TAG;
    }

    public final void setDialog(Dialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, StringCodec.decodePair("", ""));
        this.dialog = dialog;
    }

    public final void setBinding(ActivityMarketSplashBinding activityMarketSplashBinding) {
        Intrinsics.checkNotNullParameter(activityMarketSplashBinding, StringCodec.decodePair("", ""));
        this.binding = activityMarketSplashBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMarketSplashBinding activityMarketSplashBindingInflate = ActivityMarketSplashBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(activityMarketSplashBindingInflate, StringCodec.decodePair("", ""));
        setBinding(activityMarketSplashBindingInflate);
        setContentView(getBinding().getRoot());
        ActivityMarketSplashBinding $this$with = getBinding();
        $this$with.tvTips.setMovementMethod(LinkMovementMethod.getInstance());
        final class PrivacySpanFactory extends Lambda<Object> implements Function1<MatchResult, Object> {
            PrivacySpanFactory() {
                super(1);
            }

            @Override
            public final Object invoke(MatchResult match) {
                Intrinsics.checkNotNullParameter(match, StringCodec.decodePair("", ""));
                return new StyledClickSpan(-65536, Typeface.defaultFromStyle(1),
                        new MarketSplashActivity$PrivacyLinkClick(MarketSplashActivity.this));
            }
        }
        final class AgreementSpanFactory extends Lambda<Object> implements Function1<MatchResult, Object> {
            AgreementSpanFactory() {
                super(1);
            }

            @Override
            public final Object invoke(MatchResult match) {
                Intrinsics.checkNotNullParameter(match, StringCodec.decodePair("", ""));
                return new StyledClickSpan(-65536, Typeface.defaultFromStyle(1),
                        new MarketSplashActivity$AgreementLinkClick(MarketSplashActivity.this));
            }
        }
        final class ServiceSpanFactory extends Lambda<Object> implements Function1<MatchResult, Object> {
            ServiceSpanFactory() {
                super(1);
            }

            @Override
            public final Object invoke(MatchResult match) {
                Intrinsics.checkNotNullParameter(match, StringCodec.decodePair("", ""));
                return new StyledClickSpan(-65536, Typeface.defaultFromStyle(1),
                        new MarketSplashActivity$ServiceLinkClick(MarketSplashActivity.this));
            }
        }
        $this$with.tvTips.setText(SpannableText.replaceLiteral$default(SpannableText.replaceLiteral$default(SpannableText.replaceLiteral$default(StringCodec.decodePair("", ""),
                StringCodec.decodePair("", ""), false, 0, new PrivacySpanFactory(), 6, null),
                StringCodec.decodePair("", ""), false, 0, new AgreementSpanFactory(), 6, null),
                StringCodec.decodePair("", ""), false, 0, new ServiceSpanFactory(), 6, null));
        if (TextUtils.isEmpty(MmkvStore.getString(StringCodec.decodePair("", ""), ""))) {
            $this$with.cardPrivacy.setVisibility(0);
        } else {
            $this$with.cardPrivacy.setVisibility(4);
            final class PrivacyAcceptedCallback extends Lambda implements Function1 {
                PrivacyAcceptedCallback() {
                    super(1);
                }

                public final void onResult(boolean z) {
                    AdSdkConfig.INSTANCE.setEnabled(z);
                    MarketSplashActivity.startLaunchFlow(MarketSplashActivity.this, true);
                }

                @Override
                public Object invoke(Object o) {
                    onResult((Boolean) o);
                    return Unit.INSTANCE;
                }
            }
            GameApiHelper.INSTANCE.checkReviewState(new PrivacyAcceptedCallback());
        }
        $this$with.btnDisagree.setOnClickListener((view) -> onCloseClick(this, view));
        $this$with.btnAgree.setOnClickListener((view) -> onStartClick($this$with, this, view));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, StringCodec.decodePair("", ""));
        Intrinsics.checkNotNullParameter(grantResults, StringCodec.decodePair("", ""));
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1001001) {
            MmkvStore.putBoolean(StringCodec.decodePair("", ""), true);
            dismissLoadingDialog();
            if (!TextUtils.isEmpty(MmkvStore.getString(StringCodec.decodePair("", ""), ""))) {
                App.Companion.getInstance().initModules();
                final class RouteNextAction extends Lambda implements Function0 {
                    RouteNextAction() {
                        super(0);
                    }

                    public final void invokeAction() {
                        MarketSplashActivity.routeToNext(MarketSplashActivity.this);
                    }

                    @Override
                    public Object invoke() {
                        invokeAction();
                        return Unit.INSTANCE;
                    }
                }
                checkInviteCodeThen(new RouteNextAction());
            } else {
                Log.w(this.TAG, StringCodec.decodePair("", ""));
            }
        }
    }
}
