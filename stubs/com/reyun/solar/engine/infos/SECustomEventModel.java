// Stand-in for the SolarEngine SDK's custom event (com.reyun.solar.engine.infos.SECustomEventModel):
// an event name with its event properties and super properties.
package com.reyun.solar.engine.infos;

import org.json.JSONObject;

public class SECustomEventModel {
    public final String eventName;
    public final JSONObject eventProperties;
    public final JSONObject superProperties;

    public SECustomEventModel(String eventName, JSONObject eventProperties, JSONObject superProperties) {
        this.eventName = eventName;
        this.eventProperties = eventProperties;
        this.superProperties = superProperties;
    }
}
