package preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.MasterKey

/**
 * Shared base of the encrypted preference stores: builds the master key the files are encrypted
 * with and holds the typed read and write helpers that AppPreferences and UserPreferences call with
 * their own SharedPreferences file.
 */
abstract class SecurePreferencesBase(context: Context) {

    private val baseContext: Context = context

    /** The AES-256-GCM master key kept in the Android key store under the default alias. */
    protected fun getMainKey(): MasterKey =
        MasterKey.Builder(baseContext)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

    protected fun getBoolean(prefs: SharedPreferences, key: String, defValue: Boolean): Boolean =
        prefs.getBoolean(key, defValue)

    protected fun getInt(prefs: SharedPreferences, key: String, defValue: Int): Int =
        prefs.getInt(key, defValue)

    protected fun getLong(prefs: SharedPreferences, key: String, defValue: Long): Long =
        prefs.getLong(key, defValue)

    protected fun getString(prefs: SharedPreferences, key: String, defValue: String?): String? =
        prefs.getString(key, defValue)

    protected fun setBoolean(prefs: SharedPreferences, key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    protected fun setInt(prefs: SharedPreferences, key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    protected fun setLong(prefs: SharedPreferences, key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }

    protected fun setString(prefs: SharedPreferences, key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }
}
