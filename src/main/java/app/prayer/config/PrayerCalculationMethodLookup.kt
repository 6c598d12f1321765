/*
 * Finds the PrayerCalculationMethod whose key matches; unmatched keys throw
 * NoSuchElementException.
 */
package app.prayer.config

object PrayerCalculationMethodLookup{
    fun getPrayerCalculationMethodEnum(key: String): PrayerCalculationMethod =
        PrayerCalculationMethod.entries.first { it.key == key }
}
