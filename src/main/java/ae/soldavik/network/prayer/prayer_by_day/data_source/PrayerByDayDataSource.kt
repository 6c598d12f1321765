package ae.soldavik.network.prayer.prayer_by_day.data_source

import app.request2.RequestPrayerByDayModel
import app.result.ApiResult
import prayer.model.NetworkPrayerByDaysModel

/**
 * Fetches the prayer times by day from the backend.
 */
interface PrayerByDayDataSource {
    suspend fun getPrayerByDays(request: RequestPrayerByDayModel): ApiResult<List<NetworkPrayerByDaysModel>?>
}
