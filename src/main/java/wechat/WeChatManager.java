/*
 * Provides a single, lazily created WeChatManager that holds an app ID and an IWXAPI reference.
 */
package wechat;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WeChatManager {
    private IWXAPI wxApi;
    private String appId = "";

    public IWXAPI getWxApi() {
        return wxApi;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    // 枚举单例
    public static WeChatManager getInstance() {
        return Holder.INSTANCE.getInstance();
    }

    /**
     * Holder.INSTANCE is built on the first getInstance call, when the JVM initializes the enum
     * once under its class-init lock, so racing first calls still get one instance.
     */
    private enum Holder {
        INSTANCE;

        private WeChatManager instance = null;

        //JVM保证这个方法绝对只调用一次
        Holder() {
            instance = new WeChatManager();
        }

        private WeChatManager getInstance() {
            return instance;
        }
    }
}
