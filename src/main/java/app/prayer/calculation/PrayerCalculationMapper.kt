/*
 * Converts prayer-calculation settings between PrayerCalculationModel on the UI side and
 * PrayerCalculationData on the storage side, copying each field by name. If a field with a default
 * value is added to either class and not listed here, it still compiles, but the field is dropped
 * silently on conversion.
 */
package app.prayer.calculation

import app.prayer.config.PrayerCalculationModel
import prayercalculation.PrayerCalculationData

/** Every field copies one-to-one, so asEntity and asUIModel round-trip without loss. */
fun PrayerCalculationModel.asEntity() = PrayerCalculationData(
    id = id,
    automaticDetection = automaticDetection,
    manualCorrectionFajr = manualCorrectionFajr,
    manualCorrectionDhuhr = manualCorrectionDhuhr,
    manualCorrectionAsr = manualCorrectionAsr,
    manualCorrectionMaghrib = manualCorrectionMaghrib,
    manualCorrectionIsha = manualCorrectionIsha,
    prayerMethod = prayerMethod,
    madhab = madhab,
    highLatitude = highLatitude,
    dayLightSaving = dayLightSaving,
    hijriCorrection = hijriCorrection,
)

/**
 * This is the mirror of asEntity, so the id of the stored row carries over into the UI model. Both
 * functions must change together to stay symmetric.
 */
fun PrayerCalculationData.asUIModel() = PrayerCalculationModel(
    id = id,
    automaticDetection = automaticDetection,
    manualCorrectionFajr = manualCorrectionFajr,
    manualCorrectionDhuhr = manualCorrectionDhuhr,
    manualCorrectionAsr = manualCorrectionAsr,
    manualCorrectionMaghrib = manualCorrectionMaghrib,
    manualCorrectionIsha = manualCorrectionIsha,
    prayerMethod = prayerMethod,
    madhab = madhab,
    highLatitude = highLatitude,
    dayLightSaving = dayLightSaving,
    hijriCorrection = hijriCorrection,
)
