/*
 * Exposes a single shared object holding an IWXAPI handle and an app id that starts as an empty
 * string and changes only through setAppId.
 */
package app.wxapi.order;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WxApiOrderHolder {
    private IWXAPI api;
    private String appId = "";

    private enum Singleton {
        INSTANCE;
        private WxApiOrderHolder instance = null;

        /**
         * Built once when the enum constant is initialized, so getInstance never creates a second
         * holder.
         */
        Singleton() {
            instance = new WxApiOrderHolder();
        }

        private WxApiOrderHolder getInstance() {
            return instance;
        }
    }

    public static WxApiOrderHolder getInstance() {
        return WxApiOrderHolder.Singleton.INSTANCE.getInstance();
    }

    public IWXAPI getApi() {
        return api;
    }


    public void setAppId(String value) {
        appId = value;
    }

}
