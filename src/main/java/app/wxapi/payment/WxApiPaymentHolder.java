/*
 * Holds a single shared IWXAPI handle and app id string; callers reach the object through
 * getInstance, then read the handle or set a new id.
 */
package app.wxapi.payment;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WxApiPaymentHolder {
    private IWXAPI api;
    private String appId = "";

    private enum Singleton {
        INSTANCE;
        private WxApiPaymentHolder instance = null;

        /**
         * This constructor runs a single time when the enum class is initialized, so all callers
         * share one holder.
         */
        Singleton() {
            instance = new WxApiPaymentHolder();
        }

        private WxApiPaymentHolder getInstance() {
            return instance;
        }
    }

    public static WxApiPaymentHolder getInstance() {
        return WxApiPaymentHolder.Singleton.INSTANCE.getInstance();
    }


    public IWXAPI getApi() {
        return api;
    }


    public void setAppId(String value) {
        appId = value;
    }

}
