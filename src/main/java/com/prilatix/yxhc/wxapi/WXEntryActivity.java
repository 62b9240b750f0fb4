/*
 * Relays the outcome of WeChat login from the WeChat OpenSDK to the Cocos game layer via the
 * "wxCallBack" callback. onCreate and onNewIntent both hand their intent to handleIntent on the
 * API object from WxBusinessApi, which calls back onReq or onResp here. An auth success with a
 * non-null code updates WxBusinessApi and AdSdkConfig before sending "success"; any error code
 * sends "fail". Business-view responses are only logged, and every path ends in finish().
 */
package com.prilatix.yxhc.wxapi;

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
        WxBusinessApi.getInstance().getApi().handleIntent(this.getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Updating the stored intent keeps getIntent() in step with the intent now being
        // processed.
        this.setIntent(intent);
        WxBusinessApi.getInstance().getApi().handleIntent(intent, this);
    }


    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if(baseResp.getType()== ConstantsAPI.COMMAND_SENDAUTH) {
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                SendAuth.Resp req = (SendAuth.Resp) baseResp;
                // When ERR_OK comes with a null code, no state changes and the game gets no
                // callback.
                if (req.code != null) {
                    //登录成功
                    WxBusinessApi.getInstance().setAuthCode(req.code);
                    // Set before the callback so the stored code is already available when the
                    // game is notified.
                    AdSdkConfig.INSTANCE.getUserInfo().setWxUserCode(req.code);
                    new NativeCallCocosBridge.CallbackFunction("wxCallBack")
                            .callback( new LoginState("success",req.code));
                }
            } else { //发送失败
                // Any non-OK result, such as a user cancel or denial, sends "fail" with an empty
                // code.
                new NativeCallCocosBridge.CallbackFunction("wxCallBack")
                        .callback( new LoginState("fail",""));
            }
            String result = "errCode: " + baseResp.errCode + " errStr - " + baseResp.errStr;
            Log.i("WXEntryActivity.COMMAND_SENDAUTH =", result);
        } else if (baseResp.getType() == ConstantsAPI.COMMAND_OPEN_BUSINESS_VIEW) {
            WXOpenBusinessView.Resp resp = (WXOpenBusinessView.Resp) baseResp;
            String result = "errCode: " + baseResp.errCode + " errStr - " + baseResp.errStr;
            Log.i("WXEntryActivity.COMMAND_OPEN_BUSINESS_VIEW =", result);
        }
        // Runs after every response type, including those not matched above.
        finish();
    }
}
