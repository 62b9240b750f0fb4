/*
 * Shares a single WxSession through an enum holder whose only constant constructs it when
 * getInstance first touches the enum. The JVM runs that initialization once, even if threads race,
 * and every call afterwards gets the same object. appId holds "" until setAppId overwrites it.
 */
package wechat.session;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 微信 API 单例.
 */
public class WxSession {

    /**
     * 微信 AppId.
     */
    private String appId = "";

    private IWXAPI api;

    private enum SingletonHolder {
        INSTANCE;

        private WxSession sharedInstance = null;

        SingletonHolder() {
            sharedInstance = new WxSession();
        }

        private WxSession getHeld() {
            return sharedInstance;
        }
    }

    public static WxSession getInstance() {
        return SingletonHolder.INSTANCE.getHeld();
    }

    /**
     * 返回微信 API.
     */
    public IWXAPI getApi() {
        return api;
    }

    /**
     * 设置 AppId.
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }
}
