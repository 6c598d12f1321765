package ae.soldavik.dialog.prayer_preference

import ae.soldavik.common.broadcast.AdhanSound
import ae.soldavik.ui_model.user.device_preference.AdhanPreference
import app.prayer.lookup.PrayerName
import prayertype.PrayerType

/**
 * Produces one inactive, silent entry per missing prayer, in input order, looked up by English
 * name.
 */
fun getMissingPrayers(
    prayerTypeMap: HashMap<String, PrayerType>,
    missingPrayerEnums: List<PrayerName>
): List<AdhanPreference> {
    return missingPrayerEnums.map { prayerName ->
        val prayerType: PrayerType? = prayerTypeMap[prayerName.englishName]
        prayerType?.let {
            AdhanPreference(
                isActive = false,
                id = it.id ?: -1,
                title = it.title,
                titleEn = it.titleEng,
                soundId = AdhanSound.None.soundServerKey,
                isMute = AlertPreference.Disable.alertType
            )
        } ?: AdhanPreference(
            isActive = false,
            id = -1,
            title = prayerName.arabicName,
            titleEn = prayerName.englishName,
            soundId = AdhanSound.None.soundServerKey,
            isMute = AlertPreference.Disable.alertType,
        )
    }
}

/**
 * Same defaults as getMissingPrayers, but for every PrayerName entry in enum order.
 */
fun getDefaulTPrayerType(prayerTypeMap: HashMap<String, PrayerType>) =
    PrayerName.entries.map { prayerName ->
        val prayerType: PrayerType? = prayerTypeMap[prayerName.englishName]
        prayerType?.let {
            AdhanPreference(
                isActive = false,
                id = it.id ?: -1,
                title = it.title,
                titleEn = it.titleEng,
                soundId = AdhanSound.None.soundServerKey,
                isMute = AlertPreference.Disable.alertType
            )
        } ?: AdhanPreference(
            isActive = false,
            id = -1,
            title = prayerName.arabicName,
            titleEn = prayerName.englishName,
            soundId = AdhanSound.None.soundServerKey,
            isMute = AlertPreference.Disable.alertType,
        )
    }
