package org.cocos2dx.javascript.bridge;

import com.app.gold.helper.JsonHelper;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

import java.util.Map;

/**
 * The static entries the game's script calls. Arguments come as a JSON object in a string; replies go
 * back as a call of the script's function of the callback's name with the data as JSON.
 */
public class NativeCallCocosBridge {

    /** Hands the call on to EventHandler, which runs it on the UI thread of the game screen. */
    public static void callNative(String function, String args, String callbackName) {
        CallbackFunction callback = callbackName == null || callbackName.isEmpty() ? null : new CallbackFunction(callbackName);
        EventHandler.INSTANCE.onHandle(AppActivity.getInstance(), function, toMap(args), callback);
    }

    /** Answers the call at once, on the caller's thread. */
    public static String callNativeImmediately(String function, String args) {
        return EventHandler.INSTANCE.onHandleImmediately(AppActivity.getInstance(), function, toMap(args));
    }

    private static Map<String, Object> toMap(String args) {
        return JsonHelper.INSTANCE.fromJson(args, Map.class);
    }

    public static class CallbackFunction {
        private String name;

        public CallbackFunction() {
        }

        public CallbackFunction(String name) {
            this.name = name;
        }

        public void callback(Object data) {
            String script = name + "(" + JsonHelper.INSTANCE.toJson(data) + ")";
            Cocos2dxHelper.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(script));
        }
    }
}
