/*
 * Finds the Madhab whose key matches; unmatched keys throw NoSuchElementException.
 */
package app.prayer.config

object MadhabLookup{
    fun getMadhab(key: String): Madhab = Madhab.entries.first { it.key == key }
}
