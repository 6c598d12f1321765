/*
 * Runs each account and authentication request through the injected API config with a retry loop,
 * returning Success on the first call that does not throw. Each method starts from a default error
 * result, replaces it with the error mapped from every caught exception, waits 500 ms between
 * attempts, and returns the last mapped error once retryCount attempts are used. The account
 * status and deletion calls stop early when the mapped error code is "404".
 */
package ae.soldavik.network.user.auth.data_source

import account.AccountRequest
import app.auth.model.RequestLoginModel
import response.AuthResponse
import kotlinx.coroutines.delay
import api.models.RequestForgotPasswordModel
import api.models.RequestForgotPasswordWithOTPModel
import network.NetworkErrorHandler
import network3.BaseErrorHandler
import otp.OtpResponse
import request.RegistrationRequest
import app.result.ApiResult
import app.result.Success
import app.userapi.UserApiConfig

class AuthRemoteDataSourceImpl(private val userRetrofitManager: UserApiConfig) : AuthDataSource,
    BaseErrorHandler() {
    override suspend fun login(loginRequest: RequestLoginModel): ApiResult<AuthResponse> {
        // This default is returned unchanged when retryCount is zero or less, because the loop
        // body then never runs.
        var outputResult = NetworkErrorHandler.getDefaultErrorInitialization<AuthResponse>()
        for (i in 0 until retryCount) {
            try {
                val response = userRetrofitManager.retrofitAPI.login(loginRequest)
                // The first attempt that does not throw ends the loop, with the response passed on
                // as it is.
                return Success(response)
            } catch (e: Exception) {
                // Only the error from the latest attempt is kept, and earlier ones are
                // overwritten.
                outputResult = handleErrorException(e)
            }
            // The wait also runs after the final failed attempt, so a call that fails every time
            // with retryCount 3 spends about 1.5 s in delays before returning.
            delay(500)
        }
        return outputResult
    }

    override suspend fun isAccountActiveAsync(request: AccountRequest): ApiResult<Boolean> {
        var outputResult = NetworkErrorHandler.getDefaultErrorInitialization<Boolean>()
        for (i in 0 until retryCount) {
            try {
                val response = userRetrofitManager.retrofitAPI.checkAccountStatus(request)
                // The response is not inspected, so any call that does not throw counts as an
                // active account.
                return Success(true)
            } catch (e: Exception) {
                outputResult = handleErrorException(e)
                // A missing account is final, so retrying is pointless
                if (outputResult.errorModel.errorCode == "404") {
                    return outputResult
                }
            }
            delay(500)
        }
        return outputResult
    }

    override suspend fun deleteAccount(request: AccountRequest): ApiResult<Boolean> {
        var outputResult = NetworkErrorHandler.getDefaultErrorInitialization<Boolean>()
        for (i in 0 until retryCount) {
            try {
                val response = userRetrofitManager.retrofitAPI.deleteAccount(request)
                // As with the status check, success here means only that the call did not throw.
                return Success(true)
            } catch (e: Exception) {
                outputResult = handleErrorException(e)
                // A 404 is returned at once, without the delay or any further attempts.
                if (outputResult.errorModel.errorCode == "404") {
                    return outputResult
                }
            }
            delay(500)
        }
        return outputResult
    }

    override suspend fun forgotPasswordGenerateOTP(request: RequestForgotPasswordModel): ApiResult<OtpResponse> {
        var outputResult = NetworkErrorHandler.getDefaultErrorInitialization<OtpResponse>()
        for (i in 0 until retryCount) {
            try {
                val response = userRetrofitManager.retrofitAPI.forgotPasswordGenerateOTP(request)
                return Success(response)
            } catch (e: Exception) {
                outputResult = handleErrorException(e)
            }
            delay(500)
        }
        return outputResult
    }

    override suspend fun forgotPasswordEnterOTP(request: RequestForgotPasswordWithOTPModel): ApiResult<OtpResponse?> {
        var outputResult = NetworkErrorHandler.getDefaultErrorInitialization<OtpResponse>()
        for (i in 0 until retryCount) {
            try {
                val response = userRetrofitManager.retrofitAPI.forgotPasswordEnterOTP(request)
                return Success(response)
            } catch (e: Exception) {
                outputResult = handleErrorException(e)
            }
            delay(500)
        }
        // This is reached only after every attempt has thrown, and it carries the error mapped
        // from the last one.
        return outputResult
    }

    override suspend fun registration(loginRequest: RegistrationRequest): ApiResult<AuthResponse> {
        var outputResult = NetworkErrorHandler.getDefaultErrorInitialization<AuthResponse>()
        for (i in 0 until retryCount) {
            try {
                val response = userRetrofitManager.retrofitAPI.registration(loginRequest)
                return Success(response)
            } catch (e: Exception) {
                outputResult = handleErrorException(e)
            }
            delay(500)
        }
        // As in the other methods, this is the error from the final attempt.
        return outputResult
    }

}
