package ae.soldavik.data.user.auth

import account.AccountRequest
import api.models.RequestForgotPasswordModel
import api.models.RequestForgotPasswordWithOTPModel
import app.auth.model.RequestLoginModel
import app.auth.model.ServerMessageError
import request.RegistrationRequest
import user.UserInfo

/**
 * Account operations for the view models and the account manager. Each call answers through its
 * success callback (the signed-in user for login and registration) or its error callback with an
 * error state.
 */
interface AuthRepository {
    suspend fun isAccountActiveAsync(accountRequest: AccountRequest, onSuccess: (Any) -> Unit, onError: (Any) -> Unit)

    suspend fun registration(request: RegistrationRequest, onUserAuthenticated: (UserInfo) -> Unit, onError: (Any) -> Unit)

    suspend fun login(loginRequest: RequestLoginModel, invokeLoginSuccess: (UserInfo) -> Unit, invokeLoginFailed: (ServerMessageError) -> Unit)

    suspend fun forgotPasswordGenerateOTP(body: RequestForgotPasswordModel, onSuccess: (Any) -> Unit, onFailed: (Any) -> Unit)

    suspend fun forgotPasswordEnterOTP(
        request: RequestForgotPasswordWithOTPModel,
        onSuccess: (Any) -> Unit,
        onError: (Any) -> Unit
    )

    suspend fun deleteAccount(accountRequest: AccountRequest, onSuccess: (Any) -> Unit, onError: (Any) -> Unit)
}
