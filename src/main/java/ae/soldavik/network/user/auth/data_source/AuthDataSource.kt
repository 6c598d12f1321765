/*
 * Each call is a suspend function that wraps its result in an ApiResult. The two AccountRequest
 * calls answer with a Boolean.
 */
package ae.soldavik.network.user.auth.data_source

import account.AccountRequest
import api.models.RequestForgotPasswordModel
import api.models.RequestForgotPasswordWithOTPModel
import app.auth.model.RequestLoginModel
import app.result.ApiResult
import otp.OtpResponse
import request.RegistrationRequest
import response.AuthResponse

/**
 * Account calls to the backend: sign-in, sign-up, account status and deletion, password reset.
 */
interface AuthDataSource {
    suspend fun login(loginRequest: RequestLoginModel): ApiResult<AuthResponse>

    suspend fun isAccountActiveAsync(request: AccountRequest): ApiResult<Boolean>

    suspend fun deleteAccount(request: AccountRequest): ApiResult<Boolean>

    suspend fun forgotPasswordGenerateOTP(request: RequestForgotPasswordModel): ApiResult<OtpResponse>

    /**
     * Only this call allows a null OtpResponse inside its result.
     */
    suspend fun forgotPasswordEnterOTP(request: RequestForgotPasswordWithOTPModel): ApiResult<OtpResponse?>

    /**
     * Answers with the same AuthResponse type as login.
     */
    suspend fun registration(loginRequest: RegistrationRequest): ApiResult<AuthResponse>
}
