// Stand-in for the GDT (Tencent ads) user-action reporting SDK (com.qq.gdt.action.GDTAction): init keeps
// the app's context and ids, start marks the session started; nothing is reported anywhere.
package com.qq.gdt.action;

import android.content.Context;

public class GDTAction {
    private static Context context;
    private static String userActionSetId;
    private static String appSecretKey;
    private static boolean started;

    public static void init(Context context, String userActionSetId, String appSecretKey) {
        GDTAction.context = context.getApplicationContext();
        GDTAction.userActionSetId = userActionSetId;
        GDTAction.appSecretKey = appSecretKey;
    }

    public static void start() {
        if (context == null) {
            throw new IllegalStateException("GDTAction.init was not called");
        }
        started = true;
    }
}
