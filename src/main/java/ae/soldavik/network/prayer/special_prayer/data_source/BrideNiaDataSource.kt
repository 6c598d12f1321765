package ae.soldavik.network.prayer.special_prayer.data_source

import app.request2.RequestPrayerByDayModel
import app.result.ApiResult
import prayer.model.NetworkPrayerByDaysModel

/**
 * Fetches the special prayers (BrideNia) of the requested days at the requested place from the
 * backend: the days that have special prayers, each with their times.
 */
interface BrideNiaDataSource {
    suspend fun getBrideNia(request: RequestPrayerByDayModel): ApiResult<List<NetworkPrayerByDaysModel>?>
}
