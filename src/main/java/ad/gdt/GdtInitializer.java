/*
 * Starts the GDTAction SDK behind a static flag. init passes the context and two decoded strings
 * to GDTAction.init, then calls start, and later calls only log and return once the flag is set.
 */
package ad.gdt;

import android.content.Context;
import android.util.Log;

import com.qq.gdt.action.GDTAction;

import crypto.text.StringCodec;

public class GdtInitializer {
    private static final String tag = StringCodec.decodePair("", "");

    private static boolean initialized = false;

    public static void init(Context context) {
        if (initialized) {
            Log.i(tag, StringCodec.decodePair("", ""));
            return;
        }
        try {
            Log.i(tag, StringCodec.decodePair("", ""));
            GDTAction.init(context, StringCodec.decodePair("", ""), StringCodec.decodePair("", ""));
            GDTAction.start();

            // The flag is set only after start returns, so an exception leaves it false and the
            // next init call tries again.
            initialized = true;
            Log.i(tag, StringCodec.decodePair("", ""));
        } catch (Exception e) {
            Log.e(tag, StringCodec.decodePair("", "") + e.getMessage(), e);
        }
    }
}
