/*
 * Holds one shared WxApiHolder that is created inside a single-constant enum, together with an
 * IWXAPI reference and an app ID.
 */
package share.wechat;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WxApiHolder {
    private IWXAPI api;
    private String appId="";

    public IWXAPI getApi() {
        return api;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }


    public static WxApiHolder getInstance() {
        return SingletonHolder.INSTANCE.getInstance();
    }

    /**
     * The JVM builds INSTANCE when the enum class is first initialized, on the first getInstance
     * call, and runs the constructor once even with concurrent callers.
     */
    private enum SingletonHolder {
        //枚举单例
        INSTANCE;
        private WxApiHolder instance =null;
        //单例
        SingletonHolder() {
            instance = new WxApiHolder();
        }
        private WxApiHolder getInstance() {
            return instance;
        }
    }
}
