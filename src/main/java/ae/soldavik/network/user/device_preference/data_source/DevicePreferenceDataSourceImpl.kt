/*
 * Wraps three user-API calls for device location preferences and turns each outcome into an
 * ApiResult. Every method runs the same loop: call the API up to retryCount times, return Success
 * on the first response, and otherwise keep the error from handleErrorException and wait 500 ms
 * before trying again. The retry count, default error and error mapping come from the
 * BaseErrorHandler superclass.
 */
package ae.soldavik.network.user.device_preference.data_source

import app.location2.DeletePreferredLocationRequest
import app.location2.DevicePreferenceSyncRequest
import app.location2.RequestLocationSavedPreference
import app.result.ApiResult
import app.result.Success
import app.userapi.UserApiConfig
import kotlinx.coroutines.delay
import network.preference.NetworkUserPreferenceModel
import network3.BaseErrorHandler

class DevicePreferenceDataSourceImpl(
    private val userRetrofitManager: UserApiConfig,
) : DevicePreferenceDataSource, BaseErrorHandler() {
    override suspend fun savedPreferredLocation(request: RequestLocationSavedPreference): ApiResult<String> {
        // Returned unchanged only when retryCount is zero or less, because repeat then runs no
        // iterations.
        var lastError: ApiResult<String> = defaultErrorInitialization

        repeat(retryCount) {
            try {
                val response = userRetrofitManager.retrofitAPI.savedPreferredLocation(request)
                // This return leaves the whole function from inside the repeat lambda, so the
                // first success ends all retries.
                return Success(data = response)
            } catch (e: Exception) {
                lastError = handleErrorException(e)
                // The delay also runs after the last failed attempt, so returning the final error
                // waits an extra 500 ms.
                delay(500L)
            }
        }

        return lastError
    }

    override suspend fun getDevicePreference(request: DevicePreferenceSyncRequest): ApiResult<NetworkUserPreferenceModel> {
        var lastError: ApiResult<NetworkUserPreferenceModel> = defaultErrorInitialization

        repeat(retryCount) {
            try {
                val response = userRetrofitManager.retrofitAPI.getCurrentDevicePreferences(request)
                return Success(data = response)
            } catch (e: Exception) {
                lastError = handleErrorException(e)
                delay(500L)
            }
        }

        return lastError
    }

    override suspend fun deletePreferredLocation(request: DeletePreferredLocationRequest): ApiResult<String> {
        var lastError: ApiResult<String> = defaultErrorInitialization

        repeat(retryCount) {
            try {
                val response = userRetrofitManager.retrofitAPI.deletePreferredLocation(request)
                return Success(data = response)
            } catch (e: Exception) {
                lastError = handleErrorException(e)
                delay(500L)
            }
        }

        return lastError
    }
}
