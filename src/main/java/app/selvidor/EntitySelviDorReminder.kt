/*
 * Stores the night reminder settings as a Room row whose id defaults to "1001", so every copy
 * built without an id shares one primary key.
 */
package app.selvidor

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Times such as selviDorTime, nightPartFromTime and nightPartToTime are kept as plain strings,
 * while beforeFajrHour is an Int.
 */
@Entity(tableName = EntitySelviDorReminder.TABLE_NAME)
data class EntitySelviDorReminder(
    @PrimaryKey
    val id: String = "1001",
    val isNightReminderSettingEnabled: Boolean,
    val isBeforeFajrEnabled: Boolean,
    val beforeFajrHour: Int,
    val isSelviDorEnabled: Boolean,
    val selviDorTime: String,
    val isNightLastThirdPartEnabled: Boolean,
    val isNightPartDurationEnabled: Boolean,
    val nightPartFromTime: String,
    val nightPartToTime: String,
) {
    companion object {
        const val TABLE_NAME = "night_prayer_reminder_config"
    }
}
