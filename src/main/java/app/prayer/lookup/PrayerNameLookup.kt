/*
 * Returns the PrayerName whose englishName matches exactly, and throws NoSuchElementException
 * otherwise.
 */
package app.prayer.lookup

object PrayerNameLookup {
    fun getPrayerNameEnum(prayerName: String): PrayerName {
        return PrayerName.entries.first {
                prayer -> prayer.englishName == prayerName
        }
    }
}
