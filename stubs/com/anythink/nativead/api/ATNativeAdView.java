// Stand-in for the AnyThink ad SDK's native ad container view (com.anythink.nativead.api.ATNativeAdView).
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

public class ATNativeAdView extends FrameLayout {
    public ATNativeAdView(Context context) {
        super(context);
    }
}
