/*
 * Gson type token for a map from string keys to string-to-Integer maps.
 */
package com.app.gold.helper;

import java.util.Map;

public final class MapTypeToken extends com.google.gson.reflect.TypeToken<Map<String, ? extends Map<String, ? extends Integer>>> {
    MapTypeToken() {
    }
}
