/*
 * Singleton of endpoint strings decoded once during class initialization. Both getters build a new
 * string by appending a decoded piece to baseHost.
 */
package com.app.gold.helper;

import crypto.text.StringCodec;

public final class EndpointConfig {

    private static final String basePath;
    private static final String baseHost;
    public static final EndpointConfig INSTANCE = new EndpointConfig();
    public static final String suffix
            = StringCodec.decodePair("", "");

    private EndpointConfig() {
    }

    public final String getFullHost() {


        var full = this.baseHost
                + StringCodec.decodePair("",
                        "");

        return full;

    }

    public final String getFullUrl() {

        var full = this.baseHost
                + StringCodec.decodePair("",
                        "");

        return full;

    }

    public final String getBasePath() {
        return basePath;
    }

    static {


        // Static initializers run in textual order, so INSTANCE and suffix are set before this
        // block. The constructor reads neither baseHost nor basePath.
        baseHost = StringCodec.decodePair("", "");

        basePath = StringCodec.decodePair("", "");

    }


}
