/*
 * Room entity holding one reminder setting per prayer, keyed by its English name, with minute
 * offsets before and after the adhan.
 */
package app.prayer5

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = EntityReminder.TABLE_NAME)
data class EntityReminder(
    @PrimaryKey
    @ColumnInfo(name = EntityReminder.KEY_NAME_EN)
    val prayerNameEng: String,
    val prayerNameAr: String,
    val afterAdhanMins: Int,
    val beforeAdhanMins: Int
) {
    companion object {
        const val TABLE_NAME = "prayer_reminder_config"
        const val KEY_NAME_EN = "name_en"
    }
}
