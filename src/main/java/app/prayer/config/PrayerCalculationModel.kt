/*
 * Holds prayer-time settings as plain keys and offsets rather than enums, each key field being
 * resolved through its matching lookup object.
 */
package app.prayer.config

/**
 * Defaults are automatic detection on, zero corrections, UAE, Shafi, MiddleOfNight, Auto and Zero.
 */
data class PrayerCalculationModel(
    val id: Int = 1,
    val automaticDetection: Boolean = true,
    val manualCorrectionFajr: Int = 0,
    val manualCorrectionDhuhr: Int = 0,
    val manualCorrectionAsr: Int = 0,
    val manualCorrectionMaghrib: Int = 0,
    val manualCorrectionIsha: Int = 0,
    val prayerMethod: String = PrayerCalculationMethod.ConventionUAE.key,
    val madhab: String = Madhab.SHAFI.key,
    val highLatitude: String = HighLatitudeMethod.MiddleOfNight.key,
    val dayLightSaving: Int = DateAdjustment.Auto.key,
    val hijriCorrection: Int = DayOffset.Zero.key
)
