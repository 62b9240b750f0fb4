/*
 * Receives WeChat Open SDK callbacks: the incoming intent goes to the shared API object, which
 * calls onReq or onResp here. A successful login stores the authorization code in two places and
 * sends it to the Cocos script side through the wxCallBack bridge. A failed login sends fail with
 * an empty code. Both callbacks finish the activity.
 */
package com.talvirix.lghc.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.app.gold.helper.AdSdkConfig;
import com.app.gold.helper.LoginState;

import app.wxapi.business.WxBusinessApi;

import org.cocos2dx.javascript.bridge.NativeCallCocosBridge;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK decodes the launching intent and dispatches it to onReq or onResp on this
        // handler.
        WxBusinessApi.getInstance().getApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored first so that later getIntent calls return this intent instead of the one from
        // onCreate.
        setIntent(intent);
        WxBusinessApi.getInstance().getApi().handleIntent(intent, this);
    }

    // 微信发送请求到第三方应用时，会回调到该方法,这里不处理
    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    @Override
    public void onResp(BaseResp resp) {
        String result = "";
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            // ERR_OK is the only success case; every other error code takes the default branch and
            // reports fail.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    SendAuth.Resp res = (SendAuth.Resp) resp;
                    String code = res.code;
                    // With a null code nothing is sent, so the script side gets neither success
                    // nor fail.
                    if (code != null) {
                        WxBusinessApi.getInstance().setAuthCode(code);
                        AdSdkConfig.INSTANCE.getUserInfo().setWxUserCode(code);
                        //登录成功, 在这里可以处理一些成功逻辑
                        new NativeCallCocosBridge.CallbackFunction("wxCallBack").callback(new LoginState("success", code));
                    }
                    break;
                default:
                    new NativeCallCocosBridge.CallbackFunction("wxCallBack").callback(new LoginState("fail", ""));
                    break;
            }
            result = "errCode: " + resp.errCode + " errStr - " + resp.errStr;
            Log.i("WXEntryActivity.COMMAND_SENDAUTH =", result);
        } else if (resp.getType() == ConstantsAPI.COMMAND_OPEN_BUSINESS_VIEW) {
            WXOpenBusinessView.Resp opendResp = (WXOpenBusinessView.Resp) resp;
            result = "errCode: " + resp.errCode + " errStr - " + resp.errStr;
            Log.i("WXEntryActivity.COMMAND_OPEN_BUSINESS_VIEW =", result);

        }
        // Runs for every response type, including ones that match neither command, so the activity
        // closes once the response is handled.
        finish();
    }
}
