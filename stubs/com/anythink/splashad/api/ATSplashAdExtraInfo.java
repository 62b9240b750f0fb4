// Stand-in for the AnyThink ad SDK's splash dismiss details (com.anythink.splashad.api.ATSplashAdExtraInfo):
// a value the stand-in hands to onAdDismiss; the app reads none of it.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
    ATSplashAdExtraInfo() {
    }
}
