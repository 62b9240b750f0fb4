// Stand-in for the Turing risk SDK's detection call (com.tencent.turingfd.sdk.tianyu.TuringRiskService).
// No risk server exists here: the device token is a SHA-256 digest of what the app's providers give
// (channel, Android id, installed packages) and a fresh random nonce, so every request gets a new token.
// Before a successful TuringSDK init the result carries error code 2 and no token.
package com.tencent.turingfd.sdk.tianyu;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.List;

public class TuringRiskService {
    private static final SecureRandom random = new SecureRandom();

    public static RiskDetectResp reqRiskDetectV3() {
        TuringSDK sdk = TuringSDK.initialized;
        if (sdk == null) {
            return new RiskDetectResp(2, null);
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(String.valueOf(sdk.channel).getBytes(StandardCharsets.UTF_8));
            if (sdk.deviceInfoProvider != null) {
                digest.update(String.valueOf(sdk.deviceInfoProvider.getAndroidId()).getBytes(StandardCharsets.UTF_8));
            }
            if (sdk.pkgProvider != null) {
                List<String> pkgs = sdk.pkgProvider.getPkgs();
                digest.update(String.valueOf(pkgs).getBytes(StandardCharsets.UTF_8));
            }
            byte[] nonce = new byte[16];
            random.nextBytes(nonce);
            digest.update(nonce);
            StringBuilder token = new StringBuilder();
            for (byte b : digest.digest()) {
                token.append(String.format("%02x", b));
            }
            return new RiskDetectResp(0, token.toString());
        } catch (Exception e) {
            return new RiskDetectResp(3, null);
        }
    }
}
