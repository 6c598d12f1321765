/*
 * Holds a prayer type row in which only titleEng is required. The companion holds the constants
 * "prayer_types" and "TitleEng".
 */
package app.prayer4

data class EntityPrayerTypeModel(
    val id: Int? = null,
    val description: String? = null,
    val iconUrl: String? = null,
    val title: String? = null,
    val titleEng: String,
) {
    companion object {
        const val KEY_TITLE_ENG = "TitleEng"
        const val PRAYER_TYPE_TABLE = "prayer_types"
    }
}
