/*
 * Defines the Room table row for one night prayer alarm, together with the table name that Room
 * uses for it.
 */
package app.selvidor

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The primary key is the prayerDateTime string, so two alarms with the same date-time string
 * collide on one row.
 */
@Entity(tableName = EntitySelviDorAlarm.NIGHT_PRAYER_ALARM)
data class EntitySelviDorAlarm(
    @PrimaryKey
    val prayerDateTime: String,

    val date:String,

    val prayerNameEng: String,

    val prayerNameArabic: String,

    val zoneOffset: Double,

    val city: String,
) {
    companion object {
        const val NIGHT_PRAYER_ALARM = "night_prayer_alarm"
        const val KEY_NIGHT_PRAYER_DATE_TIME = "night_prayer_date"
    }
}
