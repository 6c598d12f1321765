/*
 * Calls the BrideNia endpoint and returns the first response as Success; otherwise it returns the
 * error mapped by the inherited handleErrorException.
 */
package ae.soldavik.network.prayer.special_prayer.data_source

import app.request2.RequestPrayerByDayModel
import app.result.ApiResult
import app.result.Success
import kotlinx.coroutines.delay
import network3.BaseErrorHandler
import prayer.PrayerRetrofitManager
import prayer.model.NetworkPrayerByDaysModel

class BrideNiaDataSourceImpl(
    private val prayerRetrofitManager: PrayerRetrofitManager
) : BaseErrorHandler(), BrideNiaDataSource {
    override suspend fun getBrideNia(
        request: RequestPrayerByDayModel
    ): ApiResult<List<NetworkPrayerByDaysModel>?> {
        // Up to retryCount attempts, 500 ms apart; the last error is returned.
        var lastError: ApiResult<List<NetworkPrayerByDaysModel>?> = defaultErrorInitialization
        // With a retryCount of 3 and three failures, the third error is returned after 1.5 s,
        // because the delay also follows the last attempt. A retryCount of 0 returns
        // defaultErrorInitialization untouched.
        repeat(retryCount) {
            try {
                val response = prayerRetrofitManager.retrofitAPI.getBrideNia(request)
                return Success(data = response)
            } catch (e: Exception) {
                lastError = handleErrorException(e)
                delay(500)
            }
        }
        return lastError
    }
}
