/*
 * Wraps each auth call to the network data source and reports the outcome through callbacks
 * instead of return values. Each method awaits one data-source result and matches it as
 * ApiLoading, Success or Error. Success goes to onSuccess with a UserInfo or true, and failure
 * goes to onError with a state object built from the error model's errorMessageResource,
 * errorMessage and errorMessageAR fields. Only the login error path parses the error text as JSON,
 * using the lazily obtained Gson.
 */
package ae.soldavik.data.user.auth

import account.AccountErrorState
import account.AccountNotFoundState
import account.AccountRequest
import ae.soldavik.network.user.auth.data_source.AuthDataSource
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.Lazy
import kotlinx.coroutines.CoroutineDispatcher
import logging.AppLog
import app.auth.model.LoginEmptyState
import app.auth.model.ServerMessageError
import app.auth.model.RequestLoginModel
import api.models.InvalidOtpState
import api.models.InvalidPasswordState
import api.models.RequestForgotPasswordModel
import api.models.RequestForgotPasswordWithOTPModel
import app.auth.model.StandardError
import registration.RegistrationEmptyState
import registration.RegistrationErrorState
import response.AuthResponse
import app.result.ApiLoading
import app.result.Error
import app.result.Success
import request.RegistrationRequest
import user.UserInfo

/**
 * Because gson is a dagger Lazy, the Gson instance is created on the first get() call, which
 * happens only when a login fails.
 */
class AuthRepositoryImpl(
    private val authDataSource: AuthDataSource,
    private val ioDispatcher: CoroutineDispatcher,
    private val gson: Lazy<Gson>
) : AuthRepository {
    override suspend fun isAccountActiveAsync(
        accountRequest: AccountRequest,
        onSuccess: (Any) -> Unit,
        onError: (Any) -> Unit
    ) {
        // On ApiLoading only a log line is written, so neither callback runs for that result; the
        // same holds in every method below.
        when (val apiResponse = authDataSource.isAccountActiveAsync(accountRequest)) {
            is ApiLoading -> AppLog.logger.d("isAccountActiveAsync Repository API Loading")
            is Success -> {
                // The success value is the constant true passed as Any; the response body is not
                // read.
                onSuccess(true)
            }

            is Error -> {
                AppLog.logger.d("isAccountActiveAsync Repository API Error")
                // The code is compared as the string "404". Only that value gives
                // AccountNotFoundState, and any other code gives AccountErrorState with the three
                // message fields.
                if (apiResponse.errorModel.errorCode == "404") onError(AccountNotFoundState)
                else onError(
                    AccountErrorState(
                    apiResponse.errorModel.errorMessageResource,
                    apiResponse.errorModel.errorMessage,
                    apiResponse.errorModel.errorMessageAR
                ))
            }
        }
    }

    override suspend fun registration(
        registrationRequest: RegistrationRequest,
        onSuccess: (UserInfo) -> Unit,
        onError: (Any) -> Unit
    ) {
        when (val apiResponse = authDataSource.registration(registrationRequest)) {
            is ApiLoading -> AppLog.logger.d("registration Repository API Loading")
            is Success -> {
                val response = apiResponse.data
                // A success with no body, or with a null or empty authToken, is reported as
                // RegistrationEmptyState. A token of "  " is not empty, so it passes here.
                if (response != null && !response.authToken.isNullOrEmpty()) {
                    // The registration email is the fallback username, so a response without a
                    // username yields a UserInfo whose username is the email.
                    onSuccess(response.asUIModel(registrationRequest.email))
                } else {
                    onError(RegistrationEmptyState)
                }
            }

            is Error -> {
                AppLog.logger.e("registration Repository API Error")
                onError(
                    RegistrationErrorState(
                        apiResponse.errorModel.errorMessageResource,
                        apiResponse.errorModel.errorMessage,
                        apiResponse.errorModel.errorMessageAR
                    ))
            }
        }
    }

    override suspend fun login(
        loginRequest: RequestLoginModel,
        onSuccess: (UserInfo) -> Unit,
        onError: (ServerMessageError) -> Unit
    ) {
        when (val apiResponse = authDataSource.login(loginRequest)) {
            is ApiLoading -> AppLog.logger.d("login Repository API Loading")
            is Success -> {
                val response = apiResponse.data
                // isNullOrBlank already covers the null and empty cases, so a token of "  " is
                // rejected here with LoginEmptyState, unlike in registration.
                if (response != null && !response.authToken.isNullOrBlank() && !response.authToken.isNullOrEmpty()) {
                    onSuccess(response.asUIModel(loginRequest.username))
                } else {
                    onError(LoginEmptyState)
                }
            }

            is Error -> {
                AppLog.logger.e("login Repository API Error")
                try {
                    // The server's error message text is read as an AuthResponse; a parse
                    // exception jumps to the catch below.
                    val authResponse = gson.get().fromJson<AuthResponse>(apiResponse.errorModel.errorMessage, object : TypeToken<AuthResponse>(){}.type)
                    if(authResponse != null) {
                        // An error body that parses but has a missing or blank token becomes
                        // LoginEmptyState; a body that does carry a token still yields
                        // StandardError.
                        if(authResponse.authToken.isNullOrBlank() || authResponse.authToken.isNullOrEmpty()) {
                            onError(LoginEmptyState)
                        } else {
                            onError(
                                StandardError(
                                    apiResponse.errorModel.errorMessageResource,
                                    apiResponse.errorModel.errorMessage,
                                    apiResponse.errorModel.errorMessageAR
                                )
                            )
                        }
                    } else {
                        // Gson returns null for a null or empty input, so an empty error message
                        // ends up here as StandardError.
                        onError(
                            StandardError(
                                apiResponse.errorModel.errorMessageResource,
                                apiResponse.errorModel.errorMessage,
                                apiResponse.errorModel.errorMessageAR
                            )
                        )
                    }
                } catch (e: Exception) {
                    // Any exception thrown in the try block, such as malformed JSON, reports the
                    // same StandardError as the null case.
                    onError(
                        StandardError(
                            apiResponse.errorModel.errorMessageResource,
                            apiResponse.errorModel.errorMessage,
                            apiResponse.errorModel.errorMessageAR
                        )
                    )
                }
            }
        }
    }

    override suspend fun forgotPasswordGenerateOTP(
        requestForgotPasswordModel: RequestForgotPasswordModel,
        onSuccess: (Any) -> Unit,
        onError: (Any) -> Unit
    ) {
        when (val apiResponse = authDataSource.forgotPasswordGenerateOTP(requestForgotPasswordModel)) {
            is ApiLoading -> AppLog.logger.d("forgotPasswordGenerateOTP Repository API Loading")
            is Success -> {
                onSuccess(true)
            }

            is Error -> {
                AppLog.logger.e("forgotPasswordGenerateOTP Repository API Error")
                // Every data-source error maps to StandardError; no error code is checked.
                onError(
                    StandardError(
                        apiResponse.errorModel.errorMessageResource,
                        apiResponse.errorModel.errorMessage,
                        apiResponse.errorModel.errorMessageAR
                    ))
            }
        }
    }

    override suspend fun forgotPasswordEnterOTP(
        requestForgotPasswordWithOTPModel: RequestForgotPasswordWithOTPModel,
        onSuccess: (Any) -> Unit,
        onError: (Any) -> Unit
    ) {
        when (val apiResponse = authDataSource.forgotPasswordEnterOTP(requestForgotPasswordWithOTPModel)) {
            is ApiLoading -> AppLog.logger.d("forgotPasswordEnterOTP Repository API Loading")
            is Success -> {
                AppLog.logger.d("forgotPasswordEnterOTP Repository API Success data=${apiResponse.data}")
                val response = apiResponse.data
                if (response != null) {
                    // The outcome depends on the message text. It is compared first with
                    // InvalidOtpState's serverMessage and then with InvalidPasswordState's, so if
                    // both matched, the OTP state would win. Any other message counts as success.
                    when (response.message) {
                        InvalidOtpState.INSTANCE.serverMessage -> {
                            onError(InvalidOtpState.INSTANCE)
                        }

                        InvalidPasswordState.INSTANCE.serverMessage -> {
                            onError(InvalidPasswordState.INSTANCE)
                        }

                        else -> {
                            onSuccess(true)
                        }
                    }
                } else {
                    // A success without a body is reported as an invalid OTP rather than as
                    // StandardError.
                    onError(InvalidOtpState.INSTANCE)
                }
            }

            is Error -> {
                AppLog.logger.e("forgotPasswordEnterOTP Repository API Error")
                onError(
                    StandardError(
                        apiResponse.errorModel.errorMessageResource,
                        apiResponse.errorModel.errorMessage,
                        apiResponse.errorModel.errorMessageAR
                    )
                )
            }
        }
    }

    override suspend fun deleteAccount(
        accountRequest: AccountRequest,
        onSuccess: (Any) -> Unit,
        onError: (Any) -> Unit
    ) {
        when (val apiResponse = authDataSource.deleteAccount(accountRequest)) {
            is ApiLoading -> AppLog.logger.d("deleteAccount Repository API Loading")
            is Success -> {
                onSuccess(true)
            }

            is Error -> {
                // Unlike isAccountActiveAsync, there is no 404 check and no log line, so every
                // error becomes AccountErrorState.
                onError(
                    AccountErrorState(
                        apiResponse.errorModel.errorMessageResource,
                        apiResponse.errorModel.errorMessage,
                        apiResponse.errorModel.errorMessageAR
                    ))
            }
        }
    }
}
