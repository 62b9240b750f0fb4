/*
 * Provides one WxLogin per process: the private enum's single constant creates it during enum
 * class initialization, which the first getInstance call triggers. Class initialization runs once,
 * so all callers share this object and its appId, which begins as "" until setAppId stores another
 * value.
 */
package wechat.login;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 微信 API 单例.
 */
public class WxLogin {

    /**
     * 微信 AppId.
     */
    private String appId = "";

    private IWXAPI api;

    private enum SingletonHolder {
        INSTANCE;

        private WxLogin sharedInstance = null;

        SingletonHolder() {
            sharedInstance = new WxLogin();
        }

        private WxLogin getHeld() {
            return sharedInstance;
        }
    }

    public static WxLogin getInstance() {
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
