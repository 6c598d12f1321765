/*
 * Carries one preference record whose only required value is adhkarType; every other setting is
 * nullable and defaults to null, so a record can be built from the type alone.
 */
package app.syderio

data class EntitySyderioPreference(
    val adhkarType: String,
    val audibleBookId: Int? = null,
    val deviceID: String? = null,
    val deviceType: String? = null,
    val endTime: String? = null,
    val notificationType: String? = null,
    val repeatCount: Int? = null,
    val startTime: String? = null,
    val status: Boolean? = null,
    val tone: String? = null
) {
    companion object {
        const val SYDERIO_PREFERENCE_TABLE = "syderio_preference"
        /**
         * This key string is the snake_case form of adhkarType, the one non-null field.
         */
        const val KEY_TITLE_SYDERIO_TYPE = "adhkar_type"
    }
}
