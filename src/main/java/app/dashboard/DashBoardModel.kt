package app.dashboard

import app.prayer7.PrayerByDaysModel
import app.weather2.DaysWeatherList
import prayer.model.SpecialPrayerModel

/**
 * Only currentBrideNia may be omitted; the other three fields are always required.
 */
data class DashBoardModel (
    val prayerByDaysModel: PrayerByDaysModel,
    val weatherByDays: DaysWeatherList,
    val currentBrideNia: SpecialPrayerModel? = null,
    val brideNiaList: List<SpecialPrayerModel>
    )
