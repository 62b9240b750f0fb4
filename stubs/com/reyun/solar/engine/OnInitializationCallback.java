// Stand-in for the SolarEngine SDK's initialization callback (com.reyun.solar.engine.OnInitializationCallback).
package com.reyun.solar.engine;

public interface OnInitializationCallback {
    /** code 0 means success. */
    void onInitializationCompleted(int code);
}
