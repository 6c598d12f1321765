/*
 * Builds AdhanPreference entries for prayers. Each entry starts not preferred, with
 * AdhanSound.None's tone and AlertPreference.Disable's alert type. Each prayer is looked up in the
 * map by its englishName. A found PrayerType supplies the id and titles; otherwise the enum's own
 * names are used with prayerTypeId -1.
 */
package ae.soldavik.dialog.prayer_preference

import ae.soldavik.common.broadcast.AdhanSound
import ae.soldavik.ui_model.user.device_preference.AdhanPreference
import app.prayer.lookup.PrayerName
import prayertype.PrayerType

/**
 * The result keeps the order and length of missingPrayerEnums, duplicates included. With an empty
 * map, every entry is a fallback with id -1.
 */
fun getMissingPrayers(
    prayerTypeMap: HashMap<String, PrayerType>,
    missingPrayerEnums: List<PrayerName>
): List<AdhanPreference> {
    return missingPrayerEnums.map { prayerName ->
        val prayerType: PrayerType? = prayerTypeMap[prayerName.englishName]
        prayerType?.let {
            AdhanPreference(
                isPreferred = false,
                prayerTypeId = it.id ?: -1,
                title = it.title,
                titleEn = it.titleEng,
                tone = AdhanSound.None.soundServerKey,
                alertType = AlertPreference.Disable.alertType
            )
        } ?: AdhanPreference(
            isPreferred = false,
            prayerTypeId = -1,
            title = prayerName.arabicName,
            titleEn = prayerName.englishName,
            tone = AdhanSound.None.soundServerKey,
            alertType = AlertPreference.Disable.alertType,
        )
    }
}

/**
 * Works like getMissingPrayers, but over every PrayerName entry in declaration order.
 */
fun getDefaulTPrayerType(prayerTypeMap: HashMap<String, PrayerType>) =
    PrayerName.entries.map { prayerName ->
        val prayerType: PrayerType? = prayerTypeMap[prayerName.englishName]
        prayerType?.let {
            AdhanPreference(
                isPreferred = false,
                prayerTypeId = it.id ?: -1,
                title = it.title,
                titleEn = it.titleEng,
                tone = AdhanSound.None.soundServerKey,
                alertType = AlertPreference.Disable.alertType
            )
        } ?: AdhanPreference(
            isPreferred = false,
            prayerTypeId = -1,
            title = prayerName.arabicName,
            titleEn = prayerName.englishName,
            tone = AdhanSound.None.soundServerKey,
            alertType = AlertPreference.Disable.alertType,
        )
    }
