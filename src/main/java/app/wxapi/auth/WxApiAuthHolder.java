/*
 * Keeps a single shared object that holds an IWXAPI handle and an app id string; callers fetch it
 * with getInstance, then read the handle or replace the id.
 */
package app.wxapi.auth;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WxApiAuthHolder {
    private IWXAPI api;
    private String appId = "";

    private enum Singleton {
        INSTANCE;
        private WxApiAuthHolder instance = null;

        /**
         * Loading the enum class runs this constructor once, so one holder exists.
         */
        Singleton() {
            instance = new WxApiAuthHolder();
        }

        private WxApiAuthHolder getInstance() {
            return instance;
        }
    }

    public static WxApiAuthHolder getInstance() {
        return WxApiAuthHolder.Singleton.INSTANCE.getInstance();
    }

    public IWXAPI getApi() {
        return api;
    }

    public void setAppId(String value) {
        appId = value;
    }

}
