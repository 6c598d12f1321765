/*
 * Returns the ReminderType whose englishName matches exactly, and an unknown name throws
 * NoSuchElementException.
 */
package app.prayer.lookup

object SelviDorNameLookup {
    fun getSelviDorNameEnum(selviDorName: String): ReminderType {
        return ReminderType.entries.first { selviDor -> selviDor.englishName == selviDorName }
    }
}
