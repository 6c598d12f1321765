/*
 * Updates the adhan preference through the prayer Retrofit API. It returns Success with the
 * response body, or, once every attempt has thrown, the error built from the last exception.
 */
package ae.soldavik.network.prayer.adhan_preference.data_source

import app.adhan.request.RequestAdhanPreferenceJson
import app.result.ApiResult
import app.result.Success
import kotlinx.coroutines.delay
import network.NetworkErrorHandler
import network3.BaseErrorHandler
import prayer.PrayerRetrofitManager

class AdhanPreferenceRemoteSource(
    private val prayerRetrofitManager: PrayerRetrofitManager
) : BaseErrorHandler(), AdhanPreferenceApi {
    override suspend fun updateAdhanPreference(params: RequestAdhanPreferenceJson): ApiResult<Any> {
        // This stays the default error only when retryCount is zero or less, since then the loop
        // never runs.
        var errorResult = NetworkErrorHandler.defaultErrorInitialization
        for (i in 0 until retryCount) {
            try {
                val response = prayerRetrofitManager.retrofitAPI.updateAdhanPreference(params)
                val success = Success(response)
                return success
            } catch (ex: Exception) {
                errorResult = handleErrorException(ex)
                delay(500)
            }
        }
        return errorResult
    }
}
