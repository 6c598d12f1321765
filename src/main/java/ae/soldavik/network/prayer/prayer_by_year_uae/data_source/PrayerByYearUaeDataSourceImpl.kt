/*
 * Fetches yearly UAE prayer data through the upload Retrofit service, retrying up to retryCount
 * times and returning the first success or the error mapped from the last failure.
 */
package ae.soldavik.network.prayer.prayer_by_year_uae.data_source

import app.request2.RequestPrayerByYearModel
import app.result.ApiResult
import app.result.Success
import kotlinx.coroutines.delay
import prayer.model2.NetworkPrayerByYearsJsonModel
import network3.BaseErrorHandler
import prayer.PrayerRetrofitManager

class PrayerByYearUaeDataSourceImpl(
    private val prayerRetrofitManager: PrayerRetrofitManager
) : BaseErrorHandler(), PrayerByYearDataSource {
    override suspend fun getPrayerByYear(
        request: RequestPrayerByYearModel
    ): ApiResult<NetworkPrayerByYearsJsonModel?> {
        // Returned unchanged when retryCount is zero or negative, because repeat then makes no
        // attempt.
        var lastError: ApiResult<NetworkPrayerByYearsJsonModel?> = defaultErrorInitialization
        repeat(retryCount) {
            try {
                val response = prayerRetrofitManager
                    .uploadRetrofit
                    .getPrayerByYearsUAE(request)
                return Success(data = response)
            } catch (e: Exception) {
                // Wait 500 ms before the next attempt
                lastError = handleErrorException(e)
                // The pause also follows the final failed attempt, just before lastError is
                // returned.
                delay(500)
            }
        }
        return lastError
    }
}
