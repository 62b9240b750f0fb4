/*
 * Receives the WeChat Open SDK's result intents and hands them to the shared API object from
 * WxBusinessApi, which then calls back onReq or onResp here. A login authorization answer with
 * ERR_OK and a non-null code saves the code in WxBusinessApi and in the ad SDK's user info. It
 * then sends a "success" LoginState carrying the code to the Cocos script side through the
 * "wxCallBack" bridge. Any other error code sends "fail" with an empty code. Business-view answers
 * are only logged. Both callbacks finish the activity, which sets no content view.
 */
package com.evritor.fshc.wxapi;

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

/**
 * 微信入口Activity
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WxBusinessApi.getInstance().getApi().handleIntent(getIntent(), this);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Replaces the stored intent so that a later getIntent() returns this newest intent, not
        // the one that first created the activity.
        setIntent(intent);
        WxBusinessApi.getInstance().getApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

        // Requests coming from WeChat get no handling; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {

        switch (baseResp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH: // 授权登录返回
                if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                    //用户同意
                    SendAuth.Resp newResp = (SendAuth.Resp) baseResp;
                    // With ERR_OK but a null code, nothing reaches the script side; only the log
                    // line below runs.
                    if(newResp.code != null){
                        WxBusinessApi.getInstance().setAuthCode(newResp.code);
                        AdSdkConfig.INSTANCE.getUserInfo().setWxUserCode(newResp.code);
                        //回传登录code
                        new NativeCallCocosBridge.CallbackFunction("wxCallBack").callback(new LoginState("success", newResp.code));
                    }
                } else {
                    new NativeCallCocosBridge.CallbackFunction("wxCallBack").callback(new LoginState("fail", ""));
                }
                String result = "errCode: " + baseResp.errCode + " errStr - " + baseResp.errStr;
                Log.i("WXEntryActivity.COMMAND_SENDAUTH =", result);
                break;
            case ConstantsAPI.COMMAND_OPEN_BUSINESS_VIEW: // 打开业务视图返回
                WXOpenBusinessView.Resp launchMiniResp = (WXOpenBusinessView.Resp) baseResp;
                String ext = "errCode: " + baseResp.errCode + " errStr - " + baseResp.errStr;
                Log.i("WXEntryActivity.COMMAND_OPEN_BUSINESS_VIEW =", ext);
                break;
            default:
                break;
        }
        finish();
    }
}
