/*
 * Defines the Room table row for one prayer alarm, keyed by its prayer date-time string and
 * holding the date, both prayer names, zone offset and city.
 */
package app.prayer

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = EntityPrayerAlarm.PRAYER_ALARM)
data class EntityPrayerAlarm(
    @PrimaryKey @ColumnInfo(name = EntityPrayerAlarm.KEY_PRAYER_DATE_TIME) val prayerDateTime: String,
    val date: String,
    val prayerNameEng: String,
    val prayerNameArabic: String,
    val zoneOffset: Double,
    val city: String,
) {
    companion object {
        const val PRAYER_ALARM = "prayer_alarm"
        /**
         * The primary key column is stored under this name rather than the property name
         * prayerDateTime.
         */
        const val KEY_PRAYER_DATE_TIME = "prayer_date"
    }
}
