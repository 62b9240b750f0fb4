/*
 * Runs WeChat login and merchant-transfer flows end to end through the WeChat open SDK under
 * Robolectric. installWeChat adds a package carrying the signature the SDK checks and a chosen
 * OPEN_SDK_VERSION, so the SDK treats WeChat as installed. A content provider under the SDK's
 * authority records what the app sends. Requests start from the game through
 * NativeCallCocosBridge. Replies come back the way WeChat sends them, through MMessageActV2 into
 * WXEntryActivity, and deliver returns the scripts that activity evaluated in the game.
 */
package com.talvavel.fshc.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.app.gold.helper.AdSdkConfig;
import com.app.gold.helper.JsonHelper;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.bridge.NativeCallCocosBridge;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.wxapi.business.WxBusinessApi;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    private static final String WX = "com.tencent.mm";
    private final Application app = ApplicationProvider.getApplicationContext();

    // WeChat's side of the SDK's content channel
    public static class WeChatProvider extends ContentProvider {
        /**
         * Static so the SDK's queries, which go to the instance Robolectric registers, are visible
         * to the tests. The list is cleared before each test.
         */
        static final List<Object[]> queries = new ArrayList<>();
        @Override public boolean onCreate() { return true; }
        /**
         * Records each query's path and selection args and returns no cursor.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] args, String o) { queries.add(new Object[]{uri.getPath(), args}); return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() {
        WeChatProvider.queries.clear();
        // Registered under the authority the SDK sends its content-channel queries to.
        Robolectric.setupContentProvider(WeChatProvider.class, "com.tencent.mm.sdk.comm.provider");
    }

    private void installWeChat(int openSdkVersion) throws Exception {
        // Reads the signature constant the SDK compares against, so the installed package passes
        // its signature check.
        Field sig = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        sig.setAccessible(true);
        PackageInfo info = new PackageInfo();
        info.packageName = WX;
        info.signatures = new Signature[]{new Signature((String) sig.get(null))};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = WX;
        info.applicationInfo.metaData = new Bundle();
        // The SDK reads this metadata to judge which features WeChat supports. The transfer test
        // installs 671100211 and then 671100210, which fall on opposite sides of the level that
        // allows the transfer request.
        info.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", openSdkVersion);
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * Builds the game activity so the bridge has a host, calls the native function, then drains
     * the looper so posted work runs.
     */
    private void callFromGame(String function, String args) {
        Robolectric.buildActivity(AppActivity.class).setup();
        NativeCallCocosBridge.callNative(function, args, "");
        shadowOf(Looper.getMainLooper()).idle();
    }

    // WeChat answers through the SDK's own channel; returns the scripts the game got
    private List<String> deliver(BaseResp resp) {
        // Packs the response the way WeChat does: the response fields plus a token marking the
        // bundle as a message, sent to this app's package.
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=";
        args.bundle = bundle;
        // The wrapper reports WeChat's package name, so the message carries WeChat as its sender.
        assertTrue(MMessageActV2.send(new ContextWrapper(app) {
            @Override public String getPackageName() { return WX; }
        }, args));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), intent.getComponent().getClassName());
        // Counts the scripts evaluated so far, so only those produced by this response are
        // returned.
        int before = Cocos2dxJavascriptJavaBridge.getEvaluatedScripts().size();
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
        // The entry activity finishes itself right after handling the response.
        assertTrue(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        List<String> all = Cocos2dxJavascriptJavaBridge.getEvaluatedScripts();
        return all.subList(before, all.size());
    }

    @Test
    public void loginRequestFromGameThenSuccessResponseReachesGame() throws Exception {
        installWeChat(671100211);
        callFromGame("callWxLogin", "{}");
        Intent toWeChat = shadowOf(app).getNextStartedActivity();
        assertEquals(WX, toWeChat.getComponent().getPackageName());
        // Rebuilds the auth request from the extras sent to WeChat, to check its scope and state.
        SendAuth.Req req = new SendAuth.Req(toWeChat.getExtras());
        assertEquals("snsapi_userinfo", req.scope);
        assertEquals("goldenballhall", req.state);

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "code-1";
        // A successful auth passes its code to the game as wxId and stores it as wxUserCode in the
        // user info.
        assertEquals(List.of("wxCallBack({\"state\":\"success\",\"wxId\":\"code-1\"})"), deliver(resp));
        assertTrue(JsonHelper.INSTANCE.toJson(AdSdkConfig.INSTANCE.getUserInfo()).contains("\"wxUserCode\":\"code-1\""));
    }

    @Test
    public void deniedLoginAndBusinessViewResponses() {
        // The API is set up without installing WeChat. Both responses arrive through deliver
        // alone.
        WxBusinessApi.getInstance().initApi(app);
        SendAuth.Resp denied = new SendAuth.Resp();
        denied.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        // A denied auth reports fail with an empty wxId.
        assertEquals(List.of("wxCallBack({\"state\":\"fail\",\"wxId\":\"\"})"), deliver(denied));

        WXOpenBusinessView.Resp business = new WXOpenBusinessView.Resp();
        business.businessType = "requestMerchantTransfer";
        // A business-view response makes no script call into the game.
        assertEquals(List.of(), deliver(business));
    }

    @Test
    public void transferRequestFromGameOnlyWhenWeChatSupportsIt() throws Exception {
        installWeChat(671100211);
        callFromGame("callWxGetMoney", "{\"result\":{\"packageInfo\":\"a b\"}}");
        // With version 671100211, one openBusinessView query is made. Its args carry the business
        // type and a query string ending in the URL-encoded package, so "a b" becomes a%20b.
        assertEquals(1, WeChatProvider.queries.size());
        assertEquals("/openBusinessView", WeChatProvider.queries.get(0)[0]);
        String[] args = (String[]) WeChatProvider.queries.get(0)[1];
        assertEquals("requestMerchantTransfer", args[1]);
        assertTrue(args[2], args[2].startsWith("mchId=YOUR_MCH_ID&") && args[2].endsWith("&package=a%20b"));

        // With version 671100210, no new query is made, so the count stays at 1.
        installWeChat(671100210);
        callFromGame("callWxGetMoney", "{\"result\":{\"packageInfo\":\"a b\"}}");
        assertEquals(1, WeChatProvider.queries.size());
    }
}
