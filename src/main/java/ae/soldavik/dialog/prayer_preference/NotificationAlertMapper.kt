/*
 * Maps a stored alert name to an AlertPreference, and "Disabled", null or any unrecognised string
 * all fall back to Disable.
 */
package ae.soldavik.dialog.prayer_preference

object NotificationAlertMapper {
    fun getNotificationAlert(value: String?): AlertPreference {
        return when (value) {
            "Silent" -> AlertPreference.Silent
            "Beep" -> AlertPreference.Beep
            "Adhan" -> AlertPreference.Adhan
            "Disabled" -> AlertPreference.Disable
            else -> AlertPreference.Disable
        }
    }
}
