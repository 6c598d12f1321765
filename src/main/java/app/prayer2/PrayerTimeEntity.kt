/*
 * One timed entry, stored inside a day's schedule lists.
 */
package app.prayer2

data class PrayerTimeEntity(
	val prayerTime: String? = null,
	val title: String? = null,
	val titleEng: String? = null
)
