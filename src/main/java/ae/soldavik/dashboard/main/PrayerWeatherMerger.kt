package ae.soldavik.dashboard.main

import app.dashboard.DashBoardModel
import app.prayer7.PrayerByDaysModel
import app.weather2.DaysWeatherList
import app.weather2.WeatherResponse
import kotlinx.coroutines.CoroutineScope
import prayer.model.SpecialPrayerModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Builds the dashboard pages (LoadingAndDataCombiner's combine step): one [DashBoardModel] per
 * stored prayer day, with the forecast of the same date (an empty one when the forecast has no
 * such day), the special prayers of that date and the whole special-prayer list. Until the prayer
 * days are first loaded there are no pages.
 */
internal class PrayerWeatherMerger(
    private val viewModel: DashboardViewModel,
    private val scope: CoroutineScope
) : suspend (DataState<WeatherResponse?>?, DataState<List<PrayerByDaysModel>>?, List<SpecialPrayerModel>?) -> ArrayList<DashBoardModel> {

    override suspend fun invoke(
        weather: DataState<WeatherResponse?>?,
        prayer: DataState<List<PrayerByDaysModel>>?,
        brideNia: List<SpecialPrayerModel>?
    ): ArrayList<DashBoardModel> {
        // While the days reload, the pages built last stay, and with them a sheet open on one.
        if (prayer == null || prayer is DataState.Loading) return pages
        val days = (prayer as? DataState.Success)?.data.orEmpty()
        val forecast = (weather as? DataState.Success)?.data?.daysWeather?.list.orEmpty()
        val specialPrayers = brideNia.orEmpty()
        val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        pages = days.mapTo(ArrayList()) { day ->
            // Dates are compared by their "yyyy-MM-dd" part: prayer days are "2024-06-11T00:00:00",
            // forecast days carry their time in seconds since the epoch.
            val date = day.date?.substringBefore("T")
            DashBoardModel(
                prayerByDaysModel = day,
                weatherByDays = forecast.firstOrNull { forecastDay ->
                    forecastDay.dt?.let { dayFormat.format(Date(it * 1000)) } == date
                } ?: DaysWeatherList(),
                currentBrideNia = specialPrayers.firstOrNull { it.date?.substringBefore("T") == date },
                brideNiaList = specialPrayers
            )
        }
        return pages
    }

    private var pages = ArrayList<DashBoardModel>()
}
