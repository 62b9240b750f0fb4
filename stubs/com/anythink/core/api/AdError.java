// Stand-in for the AnyThink ad SDK's error value (com.anythink.core.api.AdError).
package com.anythink.core.api;

public class AdError {
    private final String code;
    private final String desc;

    AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getFullErrorInfo() {
        return "code[ " + code + " ], desc[ " + desc + " ]";
    }

    /** Returns the error as text (it prints nothing). */
    public String printStackTrace() {
        return getFullErrorInfo();
    }
}
