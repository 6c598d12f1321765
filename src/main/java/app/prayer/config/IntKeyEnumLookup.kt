/*
 * Finds the DateAdjustment whose Int key matches; unmatched keys throw NoSuchElementException.
 */
package app.prayer.config

object IntKeyEnumLookup{
    fun getEnum(key: Int): DateAdjustment = DateAdjustment.entries.first { it.key == key }
}
