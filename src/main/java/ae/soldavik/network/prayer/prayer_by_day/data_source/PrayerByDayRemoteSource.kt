/*
 * Fetches the prayer-by-day list through the prayer Retrofit API. A thrown exception is converted
 * by handleErrorException, then the loop waits 500 ms and tries again, until retryCount attempts
 * are used.
 */
package ae.soldavik.network.prayer.prayer_by_day.data_source

import app.request2.RequestPrayerByDayModel
import app.result.ApiResult
import app.result.Success
import kotlinx.coroutines.delay
import network.NetworkErrorHandler
import network3.BaseErrorHandler
import prayer.model.NetworkPrayerByDaysModel
import prayer.PrayerRetrofitManager

class PrayerByDayRemoteSource(
    private val prayerRetrofitManager: PrayerRetrofitManager
) : BaseErrorHandler(), PrayerByDayDataSource {
    override suspend fun getPrayerByDays(request: RequestPrayerByDayModel): ApiResult<List<NetworkPrayerByDaysModel>?> {
        var errorResult = NetworkErrorHandler.defaultErrorInitialization
        for (i in 0 until retryCount) {
            try {
                val response =
                    prayerRetrofitManager.retrofitAPI.getPrayerByDays(request)
                // A null body is still wrapped as Success, since the result type allows a null
                // list.
                val success = Success(response)
                return success
            } catch (ex: Exception) {
                errorResult = handleErrorException(ex)
                // The pause also runs after the final failed attempt, before the error is
                // returned.
                delay(500)
            }
        }
        return errorResult
    }
}
