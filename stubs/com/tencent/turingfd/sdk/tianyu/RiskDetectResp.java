// Stand-in for the Turing risk SDK's detection result (com.tencent.turingfd.sdk.tianyu.RiskDetectResp):
// an error code (0 = success) and the device token.
package com.tencent.turingfd.sdk.tianyu;

public class RiskDetectResp {
    private final int errorCode;
    private final String deviceToken;

    RiskDetectResp(int errorCode, String deviceToken) {
        this.errorCode = errorCode;
        this.deviceToken = deviceToken;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getDeviceToken() {
        return deviceToken;
    }
}
