// Stand-in for the Turing risk SDK's set-up (com.tencent.turingfd.sdk.tianyu.TuringSDK): createConf(...)
// gives a builder; build().init() returns 0 when the user has agreed to the privacy policy, else 1, and
// keeps the configuration for TuringRiskService.
package com.tencent.turingfd.sdk.tianyu;

import android.content.Context;

public class TuringSDK {
    static volatile TuringSDK initialized;

    final Context context;
    final ITuringPrivacyPolicy privacyPolicy;
    final int channel;
    final ITuringDeviceInfoProvider deviceInfoProvider;
    final ITuringPkgProvider pkgProvider;
    final boolean clickRisk;
    final boolean wifiRisk;

    TuringSDK(Builder builder) {
        this.context = builder.context;
        this.privacyPolicy = builder.privacyPolicy;
        this.channel = builder.channel;
        this.deviceInfoProvider = builder.deviceInfoProvider;
        this.pkgProvider = builder.pkgProvider;
        this.clickRisk = builder.clickRisk;
        this.wifiRisk = builder.wifiRisk;
    }

    public static Builder createConf(Context context, ITuringPrivacyPolicy privacyPolicy) {
        return new Builder(context, privacyPolicy);
    }

    public int init() {
        if (privacyPolicy == null || !privacyPolicy.userAgreement()) {
            return 1;
        }
        initialized = this;
        return 0;
    }

    public static class Builder {
        final Context context;
        final ITuringPrivacyPolicy privacyPolicy;
        int channel;
        ITuringDeviceInfoProvider deviceInfoProvider;
        ITuringPkgProvider pkgProvider;
        boolean clickRisk;
        boolean wifiRisk;

        Builder(Context context, ITuringPrivacyPolicy privacyPolicy) {
            this.context = context;
            this.privacyPolicy = privacyPolicy;
        }

        public Builder channel(int channel) {
            this.channel = channel;
            return this;
        }

        public Builder turingDeviceInfoProvider(ITuringDeviceInfoProvider provider) {
            this.deviceInfoProvider = provider;
            return this;
        }

        public Builder turingPkgProvider(ITuringPkgProvider provider) {
            this.pkgProvider = provider;
            return this;
        }

        public Builder enableClickRisk() {
            this.clickRisk = true;
            return this;
        }

        public Builder enableWiFiRisk() {
            this.wifiRisk = true;
            return this;
        }

        public TuringSDK build() {
            return new TuringSDK(this);
        }
    }
}
