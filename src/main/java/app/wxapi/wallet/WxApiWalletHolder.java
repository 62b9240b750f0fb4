/*
 * Keeps a single shared holder of an IWXAPI handle and an app id string, obtained through
 * getInstance and updated through setAppId.
 */
package app.wxapi.wallet;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WxApiWalletHolder {
    private IWXAPI api;
    private String appId = "";

    private enum Singleton {
        INSTANCE;
        private WxApiWalletHolder instance = null;

        /**
         * The enum's sole constant runs this once, so every getInstance call sees the same holder.
         */
        Singleton() {
            instance = new WxApiWalletHolder();
        }

        private WxApiWalletHolder getInstance() {
            return instance;
        }
    }

    public static WxApiWalletHolder getInstance() {
        return WxApiWalletHolder.Singleton.INSTANCE.getInstance();
    }


    public IWXAPI getApi() {
        return api;
    }



    public void setAppId(String value) {
        appId = value;
    }
}
