package ae.soldavik.domain.manager.account

import account.AccountNotFoundState
import account.AccountRequest
import ae.soldavik.data.user.auth.AuthRepository
import ae.soldavik.domain.manager.SelviDorAlarmManager
import ae.soldavik.preference.AppPreferences
import ae.soldavik.preference.UserInfoPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import callback.UserSessionCallbacks
import callback.WidgetUpdate
import dagger.Lazy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.AppLog
import network.ApiCallHeaderManager

/**
 * The signed-in account's status check and deletion. Both go to the server through the auth
 * repository with the stored user name and this device's id. When the account is deleted (here,
 * or found missing on the server) the token, the user and app preferences are cleared, the session
 * ends, night-prayer alarms and widgets are refreshed, and shouldRedirectToOnboarding turns true.
 * That flag is shared by every instance (each view model has its own), so a deletion in Settings
 * also reaches the main activity's redirect; a new instance (a new screen's view model) clears it.
 */
class AccountManager(
    private val appSharedPreference: Lazy<AppPreferences>,
    private val userSharedPreference: UserInfoPreferences,
    private val ioDispatcher: CoroutineDispatcher,
    private val authRepository: Lazy<AuthRepository>,
    private val iUserAction: Lazy<UserSessionCallbacks>,
    private val selviDorDbManager: Lazy<SelviDorAlarmManager>,
    private val iWidgetUpdate: Lazy<WidgetUpdate>,
    private val apiCallHeaderManager: Lazy<ApiCallHeaderManager>,
) {
    private val _isAccountManagerLoading = MutableStateFlow(false)
    val isAccountManagerLoading: StateFlow<Boolean> = _isAccountManagerLoading.asStateFlow()

    val shouldRedirectToOnboarding: StateFlow<Boolean> = _shouldRedirectToOnboarding.asStateFlow()

    init {
        _shouldRedirectToOnboarding.value = false
    }

    /** The last failed deletion's error state, or null. */
    private val _accountError = MutableStateFlow<Any?>(null)
    val accountError: StateFlow<Any?> = _accountError.asStateFlow()

    /**
     * Asks the server whether the signed-in account still exists. Does nothing without a signed-in
     * user. A missing account is handled as a deletion; other errors are only logged.
     */
    fun isAccountActiveAsync(viewModel: ViewModel) {
        val username = userSharedPreference.userInfo?.username ?: return
        viewModel.viewModelScope.launch(ioDispatcher) {
            var error: Any? = null
            authRepository.get().isAccountActiveAsync(
                accountRequest(username),
                onSuccess = { AppLog.d("isAccountActiveAsync active") },
                onError = { error = it }
            )
            error?.let { activeCheckError(it) }
        }
    }

    /**
     * Deletes the signed-in account on the server. isAccountManagerLoading is true while the call
     * runs; a failure is published on accountError.
     */
    fun deleteAccount(viewModel: ViewModel) {
        val username = userSharedPreference.userInfo?.username ?: return
        _accountError.value = null
        _isAccountManagerLoading.value = true
        viewModel.viewModelScope.launch(ioDispatcher) {
            var deleted: Boolean? = null
            var error: Any? = null
            authRepository.get().deleteAccount(
                accountRequest(username),
                onSuccess = { deleted = it as Boolean },
                onError = { error = it }
            )
            deleted?.let { deleteAccountSuccess(it) }
            error?.let { deleteAccountError(it) }
        }
    }

    fun resetAccountErrorData() {
        _accountError.value = null
    }

    private fun accountRequest(username: String) = AccountRequest(
        username = username,
        deviceId = appSharedPreference.get().deviceID,
        deviceType = "ADR",
    )

    private suspend fun deleteAccountSuccess(deleted: Boolean) {
        _isAccountManagerLoading.value = false
        if (deleted) {
            clearAccount()
        }
    }

    private suspend fun deleteAccountError(error: Any) {
        _isAccountManagerLoading.value = false
        if (error == AccountNotFoundState) {
            // Already gone on the server: finish the deletion locally.
            clearAccount()
        } else {
            _accountError.value = error
        }
    }

    private suspend fun activeCheckError(error: Any) {
        if (error == AccountNotFoundState) {
            AppLog.d("isAccountActiveAsync account not found, clearing it")
            clearAccount()
        } else {
            AppLog.d("isAccountActiveAsync error $error")
        }
    }

    private suspend fun clearAccount() {
        apiCallHeaderManager.get().setAccessToken(null)
        userSharedPreference.clearUserData()
        appSharedPreference.get().clearAppData()
        iUserAction.get().logout()
        selviDorDbManager.get().syncSelviDorAlarm()
        iWidgetUpdate.get().notifyWidgetUpdate()
        _shouldRedirectToOnboarding.value = true
    }

    private companion object {
        val _shouldRedirectToOnboarding = MutableStateFlow(false)
    }
}
