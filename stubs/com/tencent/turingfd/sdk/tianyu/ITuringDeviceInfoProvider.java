// Stand-in for the Turing risk SDK's device-info provider (com.tencent.turingfd.sdk.tianyu.ITuringDeviceInfoProvider).
package com.tencent.turingfd.sdk.tianyu;

public interface ITuringDeviceInfoProvider {
    String getImei();

    String getAndroidId();

    String getImsi();
}
