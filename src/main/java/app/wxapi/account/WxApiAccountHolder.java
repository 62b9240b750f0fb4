/*
 * Shares one holder of an IWXAPI handle and an app id string, which starts empty; getInstance
 * returns the holder, getApi reads the handle and setAppId overwrites the id.
 */
package app.wxapi.account;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WxApiAccountHolder {
    private IWXAPI api;
    private String appId = "";

    /**
     * The constant's constructor builds the only instance when the enum is first loaded.
     */
    private enum Singleton {
        INSTANCE;
        private WxApiAccountHolder instance = null;

        Singleton() {
            instance = new WxApiAccountHolder();
        }

        private WxApiAccountHolder getInstance() {
            return instance;
        }
    }

    public static WxApiAccountHolder getInstance() {
        return WxApiAccountHolder.Singleton.INSTANCE.getInstance();
    }

    public IWXAPI getApi() {
        return api;
    }


    public void setAppId(String value) {
        appId = value;
    }

}
