/*
 * Room row holding one day's prayer schedule: location, Gregorian and Hijri dates, flags, sunrise,
 * sunset and two lists of timed entries.
 */
package app.prayer2

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = PrayerByDaysEntity.PRAYER_BY_DAYS_TABLE, indices = [Index(value = [PrayerByDaysEntity.KEY_DATE], unique = true)])
data class PrayerByDaysEntity(
	@PrimaryKey(autoGenerate = true)
	val id: Int? = null,
	val city: String? = null,
	val country: String? = null,
	val date: String? = null,
	val disclaimer: Boolean? = null,
	val hijriDate: String? = null,
	val imsakFlag: Boolean? = null,
	val isCalculated: Boolean? = null,
	val prayerTimes: List<PrayerTimeEntity>? = null,
	val brideNiaTimes: List<PrayerTimeEntity>? = null,
	val sunrise: String? = null,
	val sunset: String? = null
){
	companion object {
		const val PRAYER_BY_DAYS_TABLE = "prayer_by_days"
		/**
		 * Matches the column name Room takes from the date property; the unique index on it allows
		 * one row per non-null date.
		 */
		const val KEY_DATE = "date"
	}
}
