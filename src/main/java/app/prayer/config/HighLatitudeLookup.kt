/*
 * Finds the HighLatitudeMethod whose key matches; unmatched keys throw NoSuchElementException.
 */
package app.prayer.config

object HighLatitudeLookup {
    fun getHighLatitudeEnum(key: String): HighLatitudeMethod = HighLatitudeMethod.entries.first { it.key == key }
}
