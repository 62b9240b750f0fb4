/*
 * Keeps one shared session object carrying an IWXAPI handle and an app id, with getInstance as the
 * only way to obtain it.
 */
package app.wxapi.session;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WxApiSession {
    private IWXAPI api;
    private String appId = "";

    private enum Singleton {
        INSTANCE;
        private WxApiSession instance = null;

        /**
         * Runs when the enum constant is created, which the JVM does once, so the session object
         * is never rebuilt.
         */
        Singleton() {
            instance = new WxApiSession();
        }

        private WxApiSession getInstance() {
            return instance;
        }
    }


    public static WxApiSession getInstance() {
        return WxApiSession.Singleton.INSTANCE.getInstance();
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
