/*
 * Wraps an IWXAPI handle and an app id string in one shared instance that getInstance hands out;
 * the id can be overwritten through setAppId.
 */
package app.wxapi.notify;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WxApiNotifyHolder {
    private IWXAPI api;
    private String appId = "";

    private enum Singleton {
        INSTANCE;
        private WxApiNotifyHolder instance = null;

        /**
         * Enum initialization calls this exactly once, fixing the instance for the life of the
         * class.
         */
        Singleton() {
            instance = new WxApiNotifyHolder();
        }

        private WxApiNotifyHolder getInstance() {
            return instance;
        }
    }

    public static WxApiNotifyHolder getInstance() {
        return WxApiNotifyHolder.Singleton.INSTANCE.getInstance();
    }

    public IWXAPI getApi() {
        return api;
    }


    public void setAppId(String value) {
        appId = value;
    }

}
