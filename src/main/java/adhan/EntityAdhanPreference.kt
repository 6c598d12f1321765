/*
 * Holds a stored adhan preference with optional title, tone and alert type, plus constants naming
 * its table and English-title column.
 */
package adhan

data class EntityAdhanPreference(
    val titleEn: String,
    val isPreferred: Boolean,
    val prayerTypeId: Int,
    val title: String? = null,
    val tone: String? = null,
    val alertType: String? = null,
) {
    companion object {
        const val ADHAN_PREFERENCE_TABLE = "adhan_preference"
        const val KEY_TITLE_ENG = "TitleEng"
    }
}
