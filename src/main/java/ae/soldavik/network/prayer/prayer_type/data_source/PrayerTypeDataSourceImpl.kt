/*
 * Loads all prayer types from the main Retrofit service and turns each non-blank icon path into a
 * full URL by prefixing the native library's base URL. Failed calls are retried the same way as
 * the yearly UAE source.
 */
package ae.soldavik.network.prayer.prayer_type.data_source

import ae.soldavik.nativelib.NativeLib
import app.result.ApiResult
import app.result.Success
import kotlinx.coroutines.delay
import app.network.NetworkPrayerTypeModel
import network3.BaseErrorHandler
import prayer.PrayerRetrofitManager

internal class PrayerTypeDataSourceImpl(
    private val prayerRetrofitManager: PrayerRetrofitManager,
    private val nativeLib: NativeLib
) : BaseErrorHandler(), PrayerTypeDataSource {
    override suspend fun getAllPrayerType(): ApiResult<List<NetworkPrayerTypeModel>?> {
        // Keeps the default error only if no attempt runs; otherwise it holds the error mapped
        // from the latest exception.
        var lastError: ApiResult<List<NetworkPrayerTypeModel>?> = defaultErrorInitialization
        repeat(retryCount) {
            try {
                // Icon paths are relative; prefix them with the base URL
                val response = prayerRetrofitManager
                    .retrofitAPI
                    .getAllPrayerType()?.map { eachItem ->
                        eachItem.copy(
                            iconUrl = if (eachItem.iconUrl.isNullOrBlank()
                                    .not()
                            ) nativeLib.getBaseUrl() + eachItem.iconUrl else null,
                            iconUrlv2 = if (eachItem.iconUrlv2.isNullOrBlank()
                                    .not()
                            ) nativeLib.getBaseUrl() + eachItem.iconUrlv2 else null
                        )
                    }
                return Success(data = response)
            } catch (e: Exception) {
                // Wait 500 ms before the next attempt
                lastError = handleErrorException(e)
                delay(500)
            }
        }
        return lastError
    }
}
