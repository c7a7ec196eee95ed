/*
 * Stand-in for the consent library behind com.dorrevan.gdpr.Launcher, which can't be had or
 * identified; it keeps the names that Launcher calls. b(activity, id) gives the consent status for
 * the id (Required while consent is still to be given, Obtained once confirmed), e(activity)
 * confirms the id last checked and remembers it, and c() gives the consent text as JSON.
 */
package k1;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

public class c_2 {
    public static final int Required = 1;
    public static final int Obtained = 2;

    private static String sLastId;

    private static SharedPreferences preferences(Activity activity) {
        return activity.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public static int b(Activity activity, String id) {
        sLastId = id;
        return preferences(activity).getBoolean(id, false) ? Obtained : Required;
    }

    public static void e(Activity activity) {
        preferences(activity).edit().putBoolean(sLastId, true).apply();
    }

    public static String c() {
        try {
            return new JSONObject()
                    .put("title", "Your privacy")
                    .put("text", "We and our partners use your data to show ads and to measure how the game is played.")
                    .put("confirm", "Accept")
                    .toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
