package prayertype

/**
 * A prayer type as the screens and widgets show it, keyed by [titleEng] in the prayer-type maps.
 * [iconUrl] is what the image loader is given: the icon's URL from the backend, or a drawable
 * resource id for types built locally (night prayer, special prayers).
 */
data class PrayerType(
    val id: Int?,
    val description: String?,
    val iconUrl: Any?,
    val title: String?,
    val titleEng: String,
)
