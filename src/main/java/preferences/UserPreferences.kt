/*
 * Gives typed getters and setters, without long accessors, over a separate encrypted file of user
 * settings; every accessor hands the one lazily opened file to the matching base-class helper.
 */
package preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences

abstract class UserPreferences(context: Context) : SecurePreferencesBase(context) {

    // A failed first attempt is retried once with the same arguments.
    private val userPrefs: SharedPreferences by lazy {
        // A throw from the retry reaches the caller of the first accessor, and lazy tries both
        // attempts again on the next access.
        try {
            EncryptedSharedPreferences.create(context, "ae.soldavik.prayer.preferences.user", getMainKey(), EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)
        } catch (e: Exception) {
            EncryptedSharedPreferences.create(context, "ae.soldavik.prayer.preferences.user", getMainKey(), EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)
        }
    }

    fun getBoolean(key: String, defValue: Boolean = false): Boolean {
        return getBoolean(userPrefs, key, defValue)
    }

    /**
     * An absent key returns -1 by default, the same as a stored -1.
     */
    fun getInt(key: String, defValue: Int = -1): Int {
        return getInt(userPrefs, key, defValue)
    }

    fun getString(key: String, defValue: String? = null): String? {
        return getString(userPrefs, key, defValue)
    }

    fun setBoolean(key: String, value: Boolean) {
        setBoolean(userPrefs, key, value)
    }

    fun setInt(key: String, value: Int) {
        setInt(userPrefs, key, value)
    }

    fun setString(key: String, value: String?) {
        setString(userPrefs, key, value)
    }

    /**
     * apply() queues the clear without waiting; it is open so subclasses can add their own
     * cleanup.
     */
    open fun clearUserData() {
        userPrefs.edit().clear().apply()
    }

}
