/*
 * Copies an EntityPrayerTypeModel into a PrayerType field by field, in declaration order.
 */
package app.prayer4

import prayertype.PrayerType

fun EntityPrayerTypeModel.asUIModel(): PrayerType {
    return PrayerType(id, description, iconUrl, title, titleEng)
}
