// Stand-in for the Cocos2d-x engine's helper (org.cocos2dx.lib.Cocos2dxHelper): vibration through the
// device's Vibrator, text to the system clipboard, and a stand-in "GL thread" (the main looper) on which
// script lines are run.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;

public class Cocos2dxHelper {
    private static Activity sActivity;
    private static final Handler sGLHandler = new Handler(Looper.getMainLooper());

    public static void init(Activity activity) {
        sActivity = activity;
    }

    /** Vibrates for the given number of seconds. */
    public static void vibrate(float duration) {
        Vibrator vibrator = (Vibrator) sActivity.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate((long) (duration * 1000));
    }

    public static void copyTextToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) sActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static void runOnGLThread(Runnable runnable) {
        sGLHandler.post(runnable);
    }
}
