/*
 * Keeps one shared instance that holds an IWXAPI handle, read through getApi, and an app id that
 * starts empty and has no setter.
 */
package app.wxapi.pay;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WxApiPayHolder {
    private IWXAPI api;
    private String appId = "";

    private enum Singleton {
        INSTANCE;
        private WxApiPayHolder instance = null;

        /**
         * The only enum constant builds the holder here, once, on first use of getInstance.
         */
        Singleton() {
            instance = new WxApiPayHolder();
        }

        private WxApiPayHolder getInstance() {
            return instance;
        }
    }

    public static WxApiPayHolder getInstance() {
        return WxApiPayHolder.Singleton.INSTANCE.getInstance();
    }

    public IWXAPI getApi() {
        return api;
    }
}
