// Stand-in for the Pangle SDK's settings (com.bytedance.sdk.openadsdk.TTAdConfig) and its Builder.
package com.bytedance.sdk.openadsdk;

/**
 * This stub keeps every setting in private fields with no getters, unlike the Pangle SDK's
 * TTAdConfig, which exposes them (for example getAppId), so a config built here can only be passed
 * on, not read back.
 */
public class TTAdConfig {
    private final String appId;
    private final String appName;
    private final boolean useMediation;
    private final int titleBarTheme;
    private final boolean allowShowNotify;
    private final boolean debug;
    private final boolean supportMultiProcess;
    private final TTCustomController customController;

    private TTAdConfig(Builder b) {
        appId = b.appId;
        appName = b.appName;
        useMediation = b.useMediation;
        titleBarTheme = b.titleBarTheme;
        allowShowNotify = b.allowShowNotify;
        debug = b.debug;
        supportMultiProcess = b.supportMultiProcess;
        customController = b.customController;
    }

    public static class Builder {
        private String appId;
        private String appName;
        private boolean useMediation;
        private int titleBarTheme;
        private boolean allowShowNotify;
        private boolean debug;
        private boolean supportMultiProcess;
        private TTCustomController customController;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder useMediation(boolean useMediation) {
            this.useMediation = useMediation;
            return this;
        }

        public Builder titleBarTheme(int titleBarTheme) {
            this.titleBarTheme = titleBarTheme;
            return this;
        }

        public Builder allowShowNotify(boolean allowShowNotify) {
            this.allowShowNotify = allowShowNotify;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            this.supportMultiProcess = supportMultiProcess;
            return this;
        }

        public Builder customController(TTCustomController customController) {
            this.customController = customController;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
