/*
 * Finds the DayOffset whose Int key matches; unmatched keys throw NoSuchElementException.
 */
package app.prayer.config

object HijriCorrectionLookup{
    fun getHijriCorrectionEnum(key: Int): DayOffset = DayOffset.entries.first { it.key == key }
}
