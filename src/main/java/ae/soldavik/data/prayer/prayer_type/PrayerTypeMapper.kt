/*
 * Converts a network prayer type into its entity form, preferring iconUrlv2 over iconUrl and using
 * "-" when titleEng is null.
 */
package ae.soldavik.data.prayer.prayer_type

import app.network.NetworkPrayerTypeModel
import app.prayer4.EntityPrayerTypeModel

fun NetworkPrayerTypeModel.asEntityModel(): EntityPrayerTypeModel {
    return EntityPrayerTypeModel(
        id = id,
        description = description,
        iconUrl = iconUrlv2 ?: iconUrl,
        title = title,
        titleEng = titleEng ?: "-"
    )
}
