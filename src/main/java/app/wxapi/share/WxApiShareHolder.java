/*
 * Shares one object holding an IWXAPI handle and an app id string; getInstance returns it, getApi
 * reads the handle, setAppId replaces the id.
 */
package app.wxapi.share;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WxApiShareHolder {
    private IWXAPI api;
    private String appId = "";

    private enum Singleton {
        INSTANCE;
        private WxApiShareHolder instance = null;

        /**
         * Runs once, when the enum loads, so the holder is never rebuilt.
         */
        Singleton() {
            instance = new WxApiShareHolder();
        }

        private WxApiShareHolder getInstance() {
            return instance;
        }
    }

    public static WxApiShareHolder getInstance() {
        return WxApiShareHolder.Singleton.INSTANCE.getInstance();
    }

    public IWXAPI getApi() {
        return api;
    }

    public void setAppId(String value) {
        appId = value;
    }

}
