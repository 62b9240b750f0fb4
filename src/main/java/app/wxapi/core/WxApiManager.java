/*
 * Provides one process-wide manager holding an IWXAPI handle and an app id string, reached through
 * getInstance.
 */
package app.wxapi.core;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WxApiManager {
    private IWXAPI api;
    private String appId = "";

    private enum Singleton {
        INSTANCE;
        private WxApiManager instance = null;

        /**
         * Runs once, when the enum class is initialized on the first getInstance call, so every
         * caller gets this same manager.
         */
        Singleton() {
            instance = new WxApiManager();
        }

        private WxApiManager getInstance() {
            return instance;
        }
    }


    public static WxApiManager getInstance() {
        return WxApiManager.Singleton.INSTANCE.getInstance();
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
