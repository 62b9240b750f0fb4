// Stand-in for the OAID (anonymous device identifier) provider. No device vendor service exists here:
// the identifier is generated once per installation, kept in the app's preferences, and delivered to the
// callback straight away; a failure to read or store it goes to onOAIDGetError.
package oaid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class OaidSdk {

    public static boolean isSupported(Context context) {
        return context != null;
    }

    public static void getOaid(Context context, OaidCallback callback) {
        String oaid;
        try {
            SharedPreferences prefs = context.getSharedPreferences("oaid_sdk", Context.MODE_PRIVATE);
            oaid = prefs.getString("oaid", null);
            if (oaid == null) {
                oaid = UUID.randomUUID().toString();
                prefs.edit().putString("oaid", oaid).apply();
            }
        } catch (Exception e) {
            callback.onOAIDGetError(e);
            return;
        }
        callback.onOAIDGetComplete(oaid);
    }
}
