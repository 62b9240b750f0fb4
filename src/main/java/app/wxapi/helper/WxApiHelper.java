/*
 * Holds one shared IWXAPI handle and app id behind getInstance, with a getter for the handle and a
 * setter for the id.
 */
package app.wxapi.helper;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WxApiHelper {
    private IWXAPI api;
    private String appId = "";

    private enum Singleton {
        INSTANCE;
        private WxApiHelper instance = null;

        /**
         * The JVM initializes the enum once, so this constructor creates the helper a single time.
         */
        Singleton() {
            instance = new WxApiHelper();
        }

        private WxApiHelper getInstance() {
            return instance;
        }
    }

    public static WxApiHelper getInstance() {
        return WxApiHelper.Singleton.INSTANCE.getInstance();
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
