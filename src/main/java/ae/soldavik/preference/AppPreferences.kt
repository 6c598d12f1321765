/*
 * Gives the app named settings on top of the base class's typed get/set helpers, each stored under
 * a private key from the companion object. Reads run on the caller's thread. Every property setter
 * and set method launches its write on a new coroutine scope over ioDispatcher and returns at
 * once, so a read straight after a set can still see the old value. The device ID is the
 * exception: it is written synchronously the first time it is read. The language code comes from
 * the system per-app locale on Android 14 and above, and from the stored value below that.
 */
package ae.soldavik.preference

import android.app.LocaleManager
import android.content.Context
import android.os.Build
import android.os.LocaleList
import android.provider.Settings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.language.AppLanguage
import logging.AppLog
import preferences.AppPreferences as BaseAppPreferences
import java.util.UUID

class AppPreferences(
    val context: Context,
    private val ioDispatcher: CoroutineDispatcher,
) : BaseAppPreferences(context) {

    /**
     * Uppercases only the first character. Null or empty input gives "", and input that already
     * starts uppercase is returned unchanged, e.g. "samsung" becomes "Samsung" and "Xiaomi" stays
     * as is.
     */
    private fun capitalize(str: String?): String {
        if (str.isNullOrEmpty()) {
            return ""
        }
        val first = str[0]
        return if (Character.isUpperCase(first)) {
            str
        } else {
            Character.toUpperCase(first) + str.substring(1)
        }
    }

    /**
     * Tries the system ANDROID_ID and uses a random UUID only when that is null or empty. The
     * result is stored synchronously on the calling thread, so later deviceID reads find it and do
     * not make a new UUID.
     */
    private fun getDefaultDeviceId(): String {
        var deviceId =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (deviceId.isNullOrEmpty()) {
            deviceId = UUID.randomUUID().toString()
        }
        setString(KEY_DEVICE_ID, deviceId)
        return deviceId
    }

    /**
     * Only delegates; what gets cleared is decided by the base class.
     */
    override fun clearAppData() {
        super.clearAppData()
    }

    var devicePreferenceLastSyncDate: Long
        get() = getLong(KEY_DEVICE_PREFERENCE_LAST_SYNC_DATE)
        set(value) {
            // Each write starts a fresh, unowned coroutine and is not awaited. Two quick sets run
            // as separate coroutines, so they are not guaranteed to finish in call order.
            CoroutineScope(ioDispatcher).launch {
                setLong(KEY_DEVICE_PREFERENCE_LAST_SYNC_DATE, value)
            }
        }

    val deviceID: String
        get() {
            // getDefaultDeviceId runs, and writes KEY_DEVICE_ID, only when no ID has been stored.
            val id = getString(KEY_DEVICE_ID).takeUnless { it.isNullOrEmpty() }
                ?: getDefaultDeviceId()
            // Logs the ID at debug level on every read.
            AppLog.d("getDeviceID  =$id")
            return id
        }

    val deviceName: String
        get() {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            // The startsWith check is case-sensitive and avoids repeating the brand. Manufacturer
            // "Google" with model "Pixel 7" gives "Google Pixel 7", while "samsung" with model
            // "samsung SM-X" gives "Samsung SM-X". Only the manufacturer part is capitalized in
            // the second case.
            return if (model.startsWith(manufacturer)) {
                capitalize(model)
            } else {
                capitalize(manufacturer) + " " + model
            }
        }

    var languageCode: String
        get() {
            // On API 34 and above, LocaleManager's per-app locale decides and KEY_LANGUAGE_TYPE is
            // not read. Its language is returned as is, so "fr" stays "fr". A missing manager or
            // locale gives English.
            return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                val localeManager = context.getSystemService(LocaleManager::class.java)
                val currentAppLocale: LocaleList? = localeManager?.applicationLocales
                currentAppLocale?.get(0)?.language ?: AppLanguage.English.languageCode
            } else {
                // Below API 34, the device's first locale is narrowed to Arabic or English, so
                // "fr" becomes English. This only serves as the default when nothing has been
                // stored.
                val currentLanguage: String = if (context.resources.configuration.locales.size() > 0)
                    context.resources.configuration.locales.get(0).language.let {
                        if (it == AppLanguage.Arabic.languageCode)
                            AppLanguage.Arabic.languageCode else
                            AppLanguage.English.languageCode
                    }
                else AppLanguage.English.languageCode
                // A stored code wins over the locale-derived default. The trailing elvis turns a
                // null from getString into English.
                getString(KEY_LANGUAGE_TYPE, currentLanguage)
            }?: AppLanguage.English.languageCode
        }
        set(langCode) {
            // The stored value is consulted only by the pre-API-34 branch of the getter.
            CoroutineScope(ioDispatcher).launch {
                setString(KEY_LANGUAGE_TYPE, langCode)
            }
        }

    fun getFCMToken(): String? = getString(KEY_FCM_TOKEN, "")

    fun setFCMToken(fcmToken: String) {
        CoroutineScope(ioDispatcher).launch {
            setString(KEY_FCM_TOKEN, fcmToken)
        }
    }

    var notificationPermissionDeniedOnce: Boolean
        get() = getBoolean(KEY_NOTIFICATION_PERMISSION_DENIED)
        set(value) {
            CoroutineScope(ioDispatcher).launch {
                setBoolean(KEY_NOTIFICATION_PERMISSION_DENIED, value)
            }
        }

    /**
     * Dates are kept as plain strings with no format check.
     */
    fun getPrayerLastSyncDate(): String? = getString(KEY_PRAYER_LAST_SYNC_DATE)

    fun setPrayerLastSyncDate(date: String) {
        CoroutineScope(ioDispatcher).launch {
            setString(KEY_PRAYER_LAST_SYNC_DATE, date)
        }
    }

    fun getPrayerTypeLastSyncDate(): String? {
        return getString(KEY_PRAYER_TYPE_LAST_SYNC_DATE)
    }

    fun setPrayerTypeLastSyncDate(date: String) {
        CoroutineScope(ioDispatcher).launch {
            setString(KEY_PRAYER_TYPE_LAST_SYNC_DATE, date)
        }
    }

    var weatherLastSyncDate: Long
        get() {
            return getLong(KEY_WEATHER_LAST_SYNC_DATE)
        }
        set(value) {
            // Stored as a Long, like devicePreferenceLastSyncDate.
            CoroutineScope(ioDispatcher).launch {
                setLong(KEY_WEATHER_LAST_SYNC_DATE, value)
            }
        }

    fun getTemperatureUnitKey(): String? {
        return getString(KEY_TEMP_UNIT_FORMAT)
    }

    fun setTemperatureUnitKey(tempUnitKey: String) {
        CoroutineScope(ioDispatcher).launch {
            setString(KEY_TEMP_UNIT_FORMAT, tempUnitKey)
        }
    }

    /**
     * The JvmName annotations give Java callers getUAEPrayerLastSyncDate and
     * setUAEPrayerLastSyncDate. A null value is passed straight through to setString.
     */
    @get:JvmName("getUAEPrayerLastSyncDate")
    @set:JvmName("setUAEPrayerLastSyncDate")
    var uaePrayerLastSyncDate: String?
        get() {
            return getString(KEY_UAE_PRAYER_SYNC_DATE)
        }
        set(value) {
            CoroutineScope(ioDispatcher).launch {
                setString(KEY_UAE_PRAYER_SYNC_DATE, value)
            }
        }

    /** app guide*/
    var spotlightGuideStatus: Int
        get() {
            return getInt(KEY_SPOTLIGHT_GUIDE_STATUS)
        }
        set(value) {
            CoroutineScope(ioDispatcher).launch {
                setInt(KEY_SPOTLIGHT_GUIDE_STATUS, value)
            }
        }

    fun getFeedbackType(): String? {
        // Returns "1" when no feedback type has been stored.
        return getString(KEY_FEEDBACK_TYPES, "1")
    }

    fun setFeedbackType(feedbackType: String) {
        CoroutineScope(ioDispatcher).launch {
            setString(KEY_FEEDBACK_TYPES, feedbackType)
        }
    }

    /**
     * The JvmName annotations make Java see getIsPrayerTimeCalculatedLocally and
     * setIsPrayerTimeCalculatedLocally. Without them, Kotlin's is-prefix naming would produce
     * isPrayerTimeCalculatedLocally and setPrayerTimeCalculatedLocally.
     */
    @get:JvmName("getIsPrayerTimeCalculatedLocally")
    @set:JvmName("setIsPrayerTimeCalculatedLocally")
    var isPrayerTimeCalculatedLocally: Boolean
        get() {
            return getBoolean(PREFERENCE_IS_PRAYER_TIME_CALCULATED_LOCALLY)
        }
        set(value) {
            CoroutineScope(ioDispatcher).launch {
                setBoolean(PREFERENCE_IS_PRAYER_TIME_CALCULATED_LOCALLY, value)
            }
        }

    var onBoardingStep: Int
        get() {
            return getInt(KEY_ON_BOARDING_STEP)
        }
        set(value) {
            CoroutineScope(ioDispatcher).launch {
                setInt(KEY_ON_BOARDING_STEP, value)
            }
        }

    fun getProductFlavour(): String? {
        // Falls back to PRODUCTION_FLAVOUR when no flavour has been stored.
        return getString(KEY_PRODUCT_FLAVOUR, PRODUCTION_FLAVOUR)
    }

    fun setProductFlavour(flavour: String) {
        CoroutineScope(ioDispatcher).launch {
            setString(KEY_PRODUCT_FLAVOUR, flavour)
        }
    }

    /**
     * Night Prayer Alert Type
     *
     * @param defaultValue
     */

    fun getSelviDorAlertType(defaultValue: String): String {
        // The elvis returns the caller's default if getString yields null, so the result is never
        // null.
        return getString(NIGHT_PRAYER_ALERT_TYPE_KEY, defaultValue) ?: defaultValue
    }

    fun setSelviDorAlertType(selviDorAlertType: String) {
        CoroutineScope(ioDispatcher).launch {
            setString(NIGHT_PRAYER_ALERT_TYPE_KEY, selviDorAlertType)
        }
    }

    /**
     * Night Prayer Alert Tone
     *
     * @param defaultValue
     */

    fun getSelviDorTone(defaultValue: String): String {
        // Same null-to-default rule as getSelviDorAlertType.
        return getString(NIGHT_PRAYER_TONE_KEY, defaultValue) ?: defaultValue
    }

    fun setSelviDorTone(selviDorTone: String) {
        CoroutineScope(ioDispatcher).launch {
            setString(NIGHT_PRAYER_TONE_KEY, selviDorTone)
        }
    }

    var compassTone: String
        get() {
            // Maps a null from getString to "", so callers always get a non-null String.
            return getString(COMPASS_TONE_KEY, "") ?: ""
        }
        set(compassTone) {
            CoroutineScope(ioDispatcher).launch {
                setString(COMPASS_TONE_KEY, compassTone)
            }
        }

    /**
     * These strings are the storage keys handed to the base helpers. Renaming one leaves values
     * saved under the old name unread.
     */
    companion object {
        private const val KEY_LANGUAGE_TYPE = "language_code"
        private const val KEY_FCM_TOKEN = "fcm_token"
        private const val KEY_DEVICE_ID = "device_id"

        private const val KEY_DEVICE_PREFERENCE_LAST_SYNC_DATE = "device_preference_last_sync_date"

        private const val KEY_NOTIFICATION_PERMISSION_DENIED = "notification_permission_denied"
        private const val KEY_PRAYER_TYPE_LAST_SYNC_DATE = "prayer_type_last_sync_date"
        private const val KEY_PRAYER_LAST_SYNC_DATE = "prayer_last_sync_date"
        private const val KEY_WEATHER_LAST_SYNC_DATE = "weather_last_sync_date"
        private const val KEY_TEMP_UNIT_FORMAT = "tem_format_unit_key"
        private const val KEY_UAE_PRAYER_SYNC_DATE = "uae_prayer_sync_date"

        /** app guide*/
        private const val KEY_SPOTLIGHT_GUIDE_STATUS = "spot_light_guide_status"
        private const val KEY_FEEDBACK_TYPES = "feedback_types"

        private const val NIGHT_PRAYER_ALERT_TYPE_KEY = "night_prayer_alert_type_key"
        private const val NIGHT_PRAYER_TONE_KEY = "night_prayer_tone_key"
        private const val COMPASS_TONE_KEY = "compass_tone"

        private const val PREFERENCE_IS_PRAYER_TIME_CALCULATED_LOCALLY =
            "is_prayer_time_calculated_locally"

        private const val KEY_ON_BOARDING_STEP = "on_boarding_steps"
        private const val KEY_PRODUCT_FLAVOUR = "product_flavour"
        /**
         * PRODUCTION_FLAVOUR is a default value, not a key.
         */
        private const val PRODUCTION_FLAVOUR = "production"
    }
}
