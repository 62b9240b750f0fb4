// Stand-in for the SolarEngine SDK's attribution listener (com.reyun.solar.engine.OnAttributionListener).
package com.reyun.solar.engine;

import org.json.JSONObject;

public interface OnAttributionListener {
    void onAttributionSuccess(JSONObject attributionData);

    void onAttributionFail(int errorCode);
}
