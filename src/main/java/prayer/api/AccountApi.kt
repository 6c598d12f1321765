/*
 * Retrofit declarations of the account calls, all POSTs whose JSON body is the request object.
 * Each suspend function resumes with the decoded answer or throws on a failed call. Paths are
 * relative and resolve against the Retrofit instance's base URL.
 */
package prayer.api

import account.AccountRequest
import api.models.RequestForgotPasswordModel
import api.models.RequestForgotPasswordWithOTPModel
import app.auth.model.RequestLoginModel
import app.location2.DeletePreferredLocationRequest
import app.location2.DevicePreferenceSyncRequest
import app.location2.RequestLocationSavedPreference
import network.preference.NetworkUserPreferenceModel
import otp.OtpResponse
import request.RegistrationRequest
import response.AuthResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Account endpoints of the app's backend: sign-in, sign-up, account status and deletion, password
 * reset by OTP, and the device's saved preferences and locations.
 */
interface AccountApi {
    /**
     * Login and registration both decode to AuthResponse, so callers read the same shape after
     * either.
     */
    @POST("api/Account/Login")
    suspend fun login(@Body request: RequestLoginModel): AuthResponse

    @POST("api/Account/Registration")
    suspend fun registration(@Body request: RegistrationRequest): AuthResponse

    /**
     * Declared nullable, unlike savedPreferredLocation's String, so an empty body reaches the
     * caller as null instead of failing inside Retrofit.
     */
    @POST("api/Account/CheckAccountStatus")
    suspend fun checkAccountStatus(@Body request: AccountRequest): String?

    @POST("api/Account/DeleteAccount")
    suspend fun deleteAccount(@Body request: AccountRequest): String?

    @POST("api/Account/ForgotPasswordGenerateOTP")
    suspend fun forgotPasswordGenerateOTP(@Body request: RequestForgotPasswordModel): OtpResponse

    /**
     * Only this OTP step is nullable; forgotPasswordGenerateOTP declares a non-null OtpResponse.
     */
    @POST("api/Account/ForgotPasswordEnterOTP")
    suspend fun forgotPasswordEnterOTP(@Body request: RequestForgotPasswordWithOTPModel): OtpResponse?

    @POST("api/Account/SavedPreferredLocation")
    suspend fun savedPreferredLocation(@Body request: RequestLocationSavedPreference): String

    @POST("api/Account/GetCurrentDevicePreferences")
    suspend fun getCurrentDevicePreferences(@Body request: DevicePreferenceSyncRequest): NetworkUserPreferenceModel

    @POST("api/Account/DeletePreferredLocation")
    suspend fun deletePreferredLocation(@Body request: DeletePreferredLocationRequest): String
}
