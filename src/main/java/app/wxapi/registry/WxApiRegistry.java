/*
 * Provides one shared registry object that keeps an IWXAPI handle and an app id string, handed out
 * by getInstance.
 */
package app.wxapi.registry;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WxApiRegistry {
    private IWXAPI api;
    private String appId = "";

    private enum Singleton {
        INSTANCE;
        private WxApiRegistry instance = null;

        /**
         * The enum constant's constructor makes the instance once, on the first getInstance call,
         * and every later call returns that same object.
         */
        Singleton() {
            instance = new WxApiRegistry();
        }

        private WxApiRegistry getInstance() {
            return instance;
        }
    }


    public static WxApiRegistry getInstance() {
        return WxApiRegistry.Singleton.INSTANCE.getInstance();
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
