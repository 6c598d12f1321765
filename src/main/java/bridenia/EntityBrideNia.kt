package bridenia

import app.prayer2.PrayerTimeEntity

/**
 * Data class indicates the database entity model .
 */
data class EntityBrideNia(
	// date of the day for the current prayer
	val date: String,
	val city: String? = null,
	val country: String? = null,
    val entityBrideNiaTimes: List<PrayerTimeEntity> = emptyList()
) {
	/**
	 * Table name and date column key, kept as compile-time constants.
	 */
	companion object {
		const val TABLE_NAME = "special_prayer"
		const val KEY_DATE = "date"
	}
}
