package ae.soldavik.network.prayer.prayer_by_year_uae.data_source

import app.request2.RequestPrayerByYearModel
import app.result.ApiResult
import prayer.model2.NetworkPrayerByYearsJsonModel

/**
 * Fetches the yearly prayer times of the UAE cities from the backend.
 */
interface PrayerByYearDataSource {
    suspend fun getPrayerByYear(request: RequestPrayerByYearModel): ApiResult<NetworkPrayerByYearsJsonModel?>
}
