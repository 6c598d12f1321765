/*
 * Supplies each list row's content type, returning null for every index.
 */
package ae.soldavik.dialog.prayer_tones

import ae.soldavik.common.broadcast.AdhanSound

class PrayerToneItemLookup(private val items: Array<AdhanSound>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return null
    }
}
