/*
 * Sends requests to WeChat through a single shared object: a merchant-transfer confirmation opened
 * as a business view, and a user-info auth request. Each of the two request methods calls initApi
 * first, so the IWXAPI handle is rebuilt and registered from the caller's context before every
 * send. A stored auth code string can be set from outside.
 */
package app.wxapi.business;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxBusinessApi {
    private IWXAPI api;
    private String authCode = "";

    private enum Singleton {
        INSTANCE;
        private WxBusinessApi instance = null;

        Singleton() {
            instance = new WxBusinessApi();
        }

        private WxBusinessApi getInstance() {
            return instance;
        }
    }

    public static WxBusinessApi getInstance() {
        return WxBusinessApi.Singleton.INSTANCE.getInstance();
    }


    public IWXAPI getApi() {
        return api;
    }

    /**
     * The true argument asks the SDK to check the app signature; because this runs on every
     * request, api always refers to the handle created most recently.
     */
    public void initApi(Context context) {
        api = WXAPIFactory.createWXAPI(context, "待提供", true);
        api.registerApp("待提供");
    }


    /**
     * 微信商户号确认转账收款单
     */
    public void confirmMerchantTransfer(Context context, String packageInfo) {
        initApi(context);
        String logMessage = "wxConfirmGetMoney:";
        // The request is sent only when the installed WeChat reports a supported API level of at
        // least 671100211; otherwise nothing is sent and only a log line is written.
        if (api.getWXAppSupportAPI() >= 671100211) {
            WXOpenBusinessView.Req req = new WXOpenBusinessView.Req();
            req.businessType = "requestMerchantTransfer";
            req.query = buildQuery(packageInfo);
            // The boolean from sendReq goes into the log text, for example "wxConfirmGetMoney: ret
            // = true".
            logMessage = logMessage + " ret = " + api.sendReq(req);
        } else {
            logMessage = logMessage + " 升级版本";
        }
        Log.e("WeChat", logMessage);
    }

    /**
     * Uri.Builder percent-encodes each value, so a packageInfo of "a=1&b" becomes "a%3D1%26b" and
     * cannot split the query; the result reads mchId=...&appId=...&package=....
     */
    private String buildQuery(String packageInfo) {
        return new Uri.Builder().appendQueryParameter("mchId", "YOUR_MCH_ID")
                .appendQueryParameter("appId", "待提供")
                .appendQueryParameter("package", packageInfo)
                .build().getEncodedQuery();
    }


    public void setAuthCode(String value) {
        authCode = value;
    }


    /**
     * The request carries the snsapi_userinfo scope and a fixed state string, and the result of
     * sendReq is not checked.
     */
    public void sendAuthRequest(Context context) {
        initApi(context);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "goldenballhall";
        api.sendReq(req);
    }
}
