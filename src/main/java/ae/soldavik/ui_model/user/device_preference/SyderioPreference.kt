/*
 * Holds one device's adhkar reminder settings: repeat count, type, book id, time window, tone,
 * notification type, status and device identity, all with defaults.
 */
package ae.soldavik.ui_model.user.device_preference

data class SyderioPreference(
    val repeatCount: Int = 0,
    val adhkarType: String? = null,
    val audibleBookId: Int? = null,
    val deviceID: String? = null,
    val deviceType: String? = null,
    var endTime: String? = null,
    val notificationType: String? = null,
    var startTime: String? = null,
    val status: Boolean = false,
    var tone: String? = null,
) {
    companion object {
        /**
         * The default windows are HH:mm:ss strings, with mornings from 08:00 to 11:00 and evenings
         * from 18:00 to 20:00.
         */
        const val MORNING_DEFAULT_START_TIME = "08:00:00"
        const val MORNING_DEFAULT_END_TIME = "11:00:00"
        const val EVENING_DEFAULT_START_TIME = "18:00:00"
        const val EVENING_DEFAULT_END_TIME = "20:00:00"
    }
}
