/*
 * Orders adhan preferences by the position of their English title in the given list, so a title
 * missing from the list, or a null one, ranks -1 and comes first.
 */
package ae.soldavik.ui_model.user.device_preference

class PrayerOrderComparator(private val prayerOrder: List<String>) : Comparator<AdhanPreference> {
    override fun compare(o1: AdhanPreference, o2: AdhanPreference): Int {
        val index1 = prayerOrder.indexOf(o1.titleEn)
        val index2 = prayerOrder.indexOf(o2.titleEn)
        return index1.compareTo(index2)
    }
}
