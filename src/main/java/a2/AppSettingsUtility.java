package a2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * The preferences that the older version keeps its settings in: the app's default preferences, which
 * AppSettings and SessionContextWatch read too.
 */
public class AppSettingsUtility {

    public static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }
}
