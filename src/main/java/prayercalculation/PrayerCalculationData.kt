package prayercalculation

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The one stored row of prayer calculation settings (table prayer_calculation): automatic
 * detection, the manual per-prayer corrections in minutes, the method, madhab and high-latitude
 * keys, the day-light-saving adjustment and the Hijri day correction.
 */
@Entity(tableName = PrayerCalculationData.TABLE_NAME)
data class PrayerCalculationData(
    @PrimaryKey
    val id: Int,
    @ColumnInfo(name = "automatic_detection")
    val automaticDetection: Boolean,
    @ColumnInfo(name = "correction_fajr")
    val manualCorrectionFajr: Int,
    @ColumnInfo(name = "correction_dhuhr")
    val manualCorrectionDhuhr: Int,
    @ColumnInfo(name = "correction_asr")
    val manualCorrectionAsr: Int,
    @ColumnInfo(name = "correction_maghrib")
    val manualCorrectionMaghrib: Int,
    @ColumnInfo(name = "correction_isha")
    val manualCorrectionIsha: Int,
    @ColumnInfo(name = "prayer_method")
    val prayerMethod: String,
    val madhab: String,
    @ColumnInfo(name = "high_latitude")
    val highLatitude: String,
    @ColumnInfo(name = "day_light_saving")
    val dayLightSaving: Int,
    @ColumnInfo(name = "hijri_correction")
    val hijriCorrection: Int,
) {
    companion object {
        const val TABLE_NAME = "prayer_calculation"
    }
}
