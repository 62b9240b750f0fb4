/*
 * Keeps one shared object with an IWXAPI handle and an app id; getInstance returns it, getApi
 * exposes the handle, and setAppId replaces the empty default id.
 */
package app.wxapi.login;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WxApiLoginHolder {
    private IWXAPI api;
    private String appId = "";

    private enum Singleton {
        INSTANCE;
        private WxApiLoginHolder instance = null;

        /**
         * Called once when the enum constant is created, which first happens inside getInstance.
         */
        Singleton() {
            instance = new WxApiLoginHolder();
        }

        private WxApiLoginHolder getInstance() {
            return instance;
        }
    }


    public static WxApiLoginHolder getInstance() {
        return WxApiLoginHolder.Singleton.INSTANCE.getInstance();
    }


    /**
     * 获取api
     */
    public IWXAPI getApi() {
        return api;
    }



    /**
     * 设置appId
     */
    public void setAppId(String value) {
        appId = value;
    }

}
