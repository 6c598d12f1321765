/*
 * Exposes typed getters and setters over one encrypted preference file, which is opened lazily on
 * first use with the key from getMainKey(). Each accessor passes that single shared file to the
 * matching base-class helper, so every read and write goes through the same instance.
 */
package preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences

abstract class AppPreferences(context: Context) : SecurePreferencesBase(context) {

    // A failed first attempt is retried once with the same arguments.
    private val appPrefs: SharedPreferences by lazy {
        // If the retry also throws, the exception reaches whichever accessor first touched
        // appPrefs, and lazy runs the initializer again on the next access.
        try {
            EncryptedSharedPreferences.create(context, "ae.soldavik.prayer.preferences.app", getMainKey(), EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)
        } catch (e: Exception) {
            EncryptedSharedPreferences.create(context, "ae.soldavik.prayer.preferences.app", getMainKey(), EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)
        }
    }

    fun getBoolean(key: String, defValue: Boolean = false): Boolean {
        return getBoolean(appPrefs, key, defValue)
    }

    /**
     * An absent key yields -1 unless a default is given, so a stored -1 looks the same as a
     * missing key.
     */
    fun getInt(key: String, defValue: Int = -1): Int {
        return getInt(appPrefs, key, defValue)
    }

    fun getLong(key: String, defValue: Long = -1L): Long {
        return getLong(appPrefs, key, defValue)
    }

    fun getString(key: String, defValue: String? = null): String? {
        return getString(appPrefs, key, defValue)
    }

    fun setBoolean(key: String, value: Boolean) {
        setBoolean(appPrefs, key, value)
    }

    fun setInt(key: String, value: Int) {
        setInt(appPrefs, key, value)
    }

    fun setLong(key: String, value: Long) {
        setLong(appPrefs, key, value)
    }

    fun setString(key: String, value: String?) {
        setString(appPrefs, key, value)
    }

    /**
     * Only keys in this file are removed, and apply() writes the change without waiting.
     */
    open fun clearAppData() {
        appPrefs.edit().clear().apply()
    }
}
