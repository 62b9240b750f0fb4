// Stand-in for the SolarEngine SDK's configuration (com.reyun.solar.engine.SolarEngineConfig) and its Builder.
package com.reyun.solar.engine;

public class SolarEngineConfig {
    final boolean oaidEnabled;
    final boolean androidIdEnabled;
    OnAttributionListener attributionListener;

    SolarEngineConfig(Builder builder) {
        this.oaidEnabled = builder.oaidEnabled;
        this.androidIdEnabled = builder.androidIdEnabled;
    }

    public void setOnAttributionListener(OnAttributionListener listener) {
        this.attributionListener = listener;
    }

    public static class Builder {
        boolean oaidEnabled;
        boolean androidIdEnabled;

        public Builder isOAIDEnabled(boolean enabled) {
            this.oaidEnabled = enabled;
            return this;
        }

        public Builder isAndroidIDEnabled(boolean enabled) {
            this.androidIdEnabled = enabled;
            return this;
        }

        public SolarEngineConfig build() {
            return new SolarEngineConfig(this);
        }
    }
}
