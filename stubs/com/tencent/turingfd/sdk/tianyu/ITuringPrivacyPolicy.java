// Stand-in for the Turing risk SDK's privacy-consent provider (com.tencent.turingfd.sdk.tianyu.ITuringPrivacyPolicy).
package com.tencent.turingfd.sdk.tianyu;

public interface ITuringPrivacyPolicy {
    boolean userAgreement();
}
