package com.jalsavel.gold.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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

    public static final void startLaunchFlow(MarketSplashActivity marketSplashActivity, boolean showAdFirst) {
        marketSplashActivity.startPermissionFlow(showAdFirst);
    }

    public static final void openAgreementActivity(MarketSplashActivity marketSplashActivity, String title, String url) {
        marketSplashActivity.openAgreementPage(title, url);
    }

    public static final void showAdThenRoute(MarketSplashActivity marketSplashActivity) {
        marketSplashActivity.showAdThenRoute();
    }

    private final void checkInviteCodeThen(Function0<Unit> onPassed) {
        boolean hasInviteCode = false;
        // The invite code is only checked when both configured values match
        if (!Intrinsics.areEqual(StringCodec.decodePair("", ""), StringCodec.decodePair("", ""))) {
            onPassed.invoke();
            return;
        }
        String inviteCode = MmkvStore.getString(StringCodec.decodePair("", ""), "");
        if (inviteCode != null && inviteCode.length() != 0) {
            hasInviteCode = true;
        }
        if (hasInviteCode) {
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

    private final void startPermissionFlow(boolean showAdFirst) {
        if (requestPermissions()) {
            App.Companion.getInstance().initModules();
            checkInviteCodeThen(new ContinueAction(showAdFirst, this));
        } else {
            Log.d(this.TAG, StringCodec.decodePair("", ""));
        }
    }

    private static final void onAgreeClick(ActivityMarketSplashBinding binding, MarketSplashActivity activity, View it) {
        Intrinsics.checkNotNullParameter(binding, StringCodec.decodePair("", ""));
        Intrinsics.checkNotNullParameter(activity, StringCodec.decodePair("", ""));
        MmkvStore.putString(StringCodec.decodePair("", ""), StringCodec.decodePair("", ""));
        binding.cardPrivacy.setVisibility(View.GONE);
        final class ReviewStateCallback extends Lambda implements Function1 {
            ReviewStateCallback() {
                super(1);
            }

            public final void onResult(boolean reviewState) {
                AdSdkConfig.INSTANCE.setEnabled(reviewState);
                GameApiHelper.INSTANCE.fetchConfig(new LaunchAfterConfig(activity));
            }

            @Override
            public Object invoke(Object o) {
                onResult((Boolean) o);
                return Unit.INSTANCE;
            }
        }
        GameApiHelper.INSTANCE.checkReviewState(new ReviewStateCallback());
    }

    @SuppressLint({"Range"})
    private final void showLoadingDialog() {
        setDialog(new Dialog(this));
        getDialog().setContentView(com.talvavel.fshc.R.layout.dialog_top);
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        Window window2 = getDialog().getWindow();
        if (window2 != null) {
            window2.setGravity(Gravity.TOP);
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
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            window2.setGravity(Gravity.CENTER);
        }
        EditText etInviteCode = (EditText) dialog.findViewById(com.talvavel.fshc.R.id.et_invite_code);
        Button btnInviteBind = (Button) dialog.findViewById(com.talvavel.fshc.R.id.btn_invite_bind);
        TextView tvInviteError = (TextView) dialog.findViewById(com.talvavel.fshc.R.id.tv_invite_error);
        btnInviteBind.setOnClickListener((view) -> onInviteConfirmClick(etInviteCode, tvInviteError, btnInviteBind, this, dialog, onPassed, view));
        dialog.show();
    }

    private static final void onInviteConfirmClick(EditText etInviteCode, TextView tvInviteError, Button btnInviteBind, MarketSplashActivity activity, Dialog dialog, Function0<Unit> onPassed, View it) {
        Intrinsics.checkNotNullParameter(activity, StringCodec.decodePair("", ""));
        Intrinsics.checkNotNullParameter(dialog, StringCodec.decodePair("", ""));
        Intrinsics.checkNotNullParameter(onPassed, StringCodec.decodePair("", ""));
        String code = StringsKt.trim(etInviteCode.getText().toString()).toString();
        if (code.length() == 0) {
            tvInviteError.setText(StringCodec.decodePair("", ""));
            tvInviteError.setVisibility(View.VISIBLE);
            return;
        }
        tvInviteError.setVisibility(View.GONE);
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
                    errorView.setVisibility(View.VISIBLE);
                }
            }

            public final void onResult(boolean success, String message) {
                Intrinsics.checkNotNullParameter(message, StringCodec.decodePair("", ""));
                activity.runOnUiThread(() -> applyResult(btnInviteBind, success, code, activity, dialog, onPassed, tvInviteError, message));
            }

            @Override
            public Object invoke(Object o, Object o1) {
                onResult((Boolean) o, (String) o1);
                return Unit.INSTANCE;
            }
        }
        GameApiHelper.INSTANCE.verifyInviteCode(code, new InviteCodeResultCallback());
    }

    private final void showAdThenRoute() {
        Object result;
        try {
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
                ? ArraysKt.plus(permissions,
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
        ActivityMarketSplashBinding splashBinding = getBinding();
        splashBinding.tvTips.setMovementMethod(LinkMovementMethod.getInstance());
        final class PrivacySpanFactory extends Lambda<Object> implements Function1<MatchResult, Object> {
            PrivacySpanFactory() {
                super(1);
            }

            @Override
            public final Object invoke(MatchResult match) {
                Intrinsics.checkNotNullParameter(match, StringCodec.decodePair("", ""));
                return new StyledClickSpan(Color.RED, Typeface.defaultFromStyle(Typeface.BOLD),
                        new PrivacyLinkClick(MarketSplashActivity.this));
            }
        }
        final class AgreementSpanFactory extends Lambda<Object> implements Function1<MatchResult, Object> {
            AgreementSpanFactory() {
                super(1);
            }

            @Override
            public final Object invoke(MatchResult match) {
                Intrinsics.checkNotNullParameter(match, StringCodec.decodePair("", ""));
                return new StyledClickSpan(Color.RED, Typeface.defaultFromStyle(Typeface.BOLD),
                        new AgreementLinkClick(MarketSplashActivity.this));
            }
        }
        final class ServiceSpanFactory extends Lambda<Object> implements Function1<MatchResult, Object> {
            ServiceSpanFactory() {
                super(1);
            }

            @Override
            public final Object invoke(MatchResult match) {
                Intrinsics.checkNotNullParameter(match, StringCodec.decodePair("", ""));
                return new StyledClickSpan(Color.RED, Typeface.defaultFromStyle(Typeface.BOLD),
                        new ServiceLinkClick(MarketSplashActivity.this));
            }
        }
        splashBinding.tvTips.setText(SpannableText.replaceLiteral$default(SpannableText.replaceLiteral$default(SpannableText.replaceLiteral$default(StringCodec.decodePair("", ""),
                StringCodec.decodePair("", ""), false, 0, new PrivacySpanFactory(), 6, null),
                StringCodec.decodePair("", ""), false, 0, new AgreementSpanFactory(), 6, null),
                StringCodec.decodePair("", ""), false, 0, new ServiceSpanFactory(), 6, null));
        if (TextUtils.isEmpty(MmkvStore.getString(StringCodec.decodePair("", ""), ""))) {
            splashBinding.cardPrivacy.setVisibility(View.VISIBLE);
        } else {
            splashBinding.cardPrivacy.setVisibility(View.INVISIBLE);
            final class PrivacyAcceptedCallback extends Lambda implements Function1 {
                PrivacyAcceptedCallback() {
                    super(1);
                }

                public final void onResult(boolean reviewState) {
                    AdSdkConfig.INSTANCE.setEnabled(reviewState);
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
        splashBinding.btnDisagree.setOnClickListener((view) -> onCloseClick(this, view));
        splashBinding.btnAgree.setOnClickListener((view) -> onAgreeClick(splashBinding, this, view));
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
