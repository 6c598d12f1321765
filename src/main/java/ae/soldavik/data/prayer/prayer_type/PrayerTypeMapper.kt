package ae.soldavik.data.prayer.prayer_type

import app.network.NetworkPrayerTypeModel
import app.prayer4.PrayerTypeModel

fun NetworkPrayerTypeModel.asEntityModel(): PrayerTypeModel {
    // iconUrlv2 wins over iconUrl when present. A missing titleEng becomes "-".
    return PrayerTypeModel(
        id = id,
        description = description,
        iconUrl = iconUrlv2 ?: iconUrl,
        title = title,
        titleEng = titleEng ?: "-"
    )
}
