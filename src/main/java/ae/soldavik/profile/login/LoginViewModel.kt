/*
 * Backs the login screen with state flows for email, password, form validity, loading and the
 * overall login state. Each email or password change re-runs the validator into the validity flow,
 * and loading is true only while the login state is LoadingState. login() emits LoadingState and
 * builds a request from the current field values. It then stores location, calls the repository
 * and maps the success or failure callback into LoginSuccessState or LoginErrorState. On success
 * it also saves the user, sets the request access token, notifies the session callbacks and syncs
 * location.
 */
package ae.soldavik.profile.login

import ae.soldavik.data.user.auth.AuthRepository
import ae.soldavik.design_system.R as DesignSystemR
import ae.soldavik.domain.manager.account.LocationSyncManager
import ae.soldavik.preference.AppPreferences
import ae.soldavik.preference.UserInfoPreferences
import ae.soldavik.profile.R
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.model.LoginEmptyState
import app.auth.model.RequestLoginModel
import app.auth.model.StandardError
import callback.UserSessionCallbacks
import network.ApiCallHeaderManager
import onboarding.OnboardingStep
import app.validation.LoginValidator
import dagger.Lazy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import timber.log.Timber

class LoginViewModel(
    private val loginFormValidationUseCase: LoginValidator,
    private val ioDispatcher: CoroutineDispatcher,
    private val authRepository: AuthRepository,
    private val userSharedPreference: UserInfoPreferences,
    private val appSharedPreference: AppPreferences,
    private val iUserAction: UserSessionCallbacks,
    private val apiCallHeaderManager: Lazy<ApiCallHeaderManager>,
    private val syncAuthenicationData: LocationSyncManager,
) : ViewModel() {
    /**
     * Both fields start empty, so validation runs once on two empty strings as soon as the view
     * model is created.
     */
    private val _emailState = MutableStateFlow("")
    private val emailState: StateFlow<String> = _emailState.asStateFlow()
    private val _passwordState = MutableStateFlow("")
    private val passwordState: StateFlow<String> = _passwordState.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    private val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _isLoginFormValid = MutableStateFlow(false)
    private val isLoginFormValid: StateFlow<Boolean> = _isLoginFormValid.asStateFlow()

    /**
     * UnknownState is the state before any login attempt and after no explicit update.
     */
    private val _loginUIState = MutableStateFlow<LoginState>(UnknownState.INSTANCE)
    private val loginUIState: StateFlow<LoginState> = _loginUIState.asStateFlow()

    init {
        Timber.d("LoginViewModel init")

        viewModelScope.launch(ioDispatcher) {
            // Because both sources are StateFlows, combine emits for the initial pair and again on
            // every change to either field.
            combine(emailState, passwordState) { email, password ->
                isLoginFormValid(email, password)
            }.collect {
                _isLoginFormValid.value = it
            }
        }

        viewModelScope.launch(ioDispatcher) {
            // combine over a single flow works like map: the lambda gets an array and destructures
            // its only element.
            combine(getLoginUIState()) { (loginUIState) ->
                loginUIState is LoadingState
            }.collect {
                _isLoading.value = it
            }
        }
    }

    fun isLoginFormValid(): StateFlow<Boolean> {
        return isLoginFormValid
    }

    /**
     * This private overload computes validity from raw values, while the public no-argument one
     * exposes the flow.
     */
    private fun isLoginFormValid(
        email: String,
        password: String
    ): Boolean {
        return loginFormValidationUseCase.isLoginFormValid(
            email,
            password,
        )
    }

    private fun getLanguageCode(): String {
        return appSharedPreference.languageCode
    }

    fun getEmailState(): StateFlow<String> {
        return emailState
    }

    fun getLoginUIState(): StateFlow<LoginState> = loginUIState

    fun getPasswordState(): StateFlow<String> {
        return passwordState
    }

    /**
     * This chooses between the Arabic and default server error messages. Any stored code other
     * than exactly "ar" counts as non-Arabic.
     */
    fun isArabic(): Boolean {
        return getLanguageCode() == "ar"
    }

    fun isLoading(): StateFlow<Boolean> {
        return isLoading
    }

    fun isLoginEmailOrUserNameValid(email: String): Boolean {
        return loginFormValidationUseCase.isUILoginEmailValid(
            email = email
        )
    }

    fun isLoginPasswordValid(password: String): Boolean {
        return loginFormValidationUseCase.isUILoginPasswordValid(
            password = password
        )
    }

    fun isOnBoardingCompleted(): Boolean {
        val onBoardingStep = appSharedPreference.onBoardingStep
        // Onboarding counts as completed at COMPLETED's step number or any higher stored step.
        return onBoardingStep >= OnboardingStep.COMPLETED.stepNumber
    }

    fun login() {
        viewModelScope.launch(ioDispatcher) {
            // LoadingState is emitted before the request so isLoading becomes true before any
            // network work starts.
            _loginUIState.emit(LoadingState.INSTANCE)

            // The field values are read once here, so edits made during the request do not change
            // what is sent.
            val loginBody = RequestLoginModel(
                deviceId = appSharedPreference.deviceID,
                // Device type code sent for Android clients
                deviceType = "ADR",
                loginSource = "",
                password = _passwordState.value,
                username = _emailState.value
            )

            // Location is stored before authentication, and syncLocationOnServer in the success
            // callback runs only after a successful login.
            syncAuthenicationData.storeLocationBeforeAuth()
            // On success, the user info is persisted before the UI state changes to success, so
            // anything reacting to that state finds the preferences already updated.
            authRepository.login(loginBody, invokeLoginSuccess = { // success
                userSharedPreference.userInfo = it
                _loginUIState.value = LoginSuccessState(it)
                val authToken = it.authToken
                // Only replace the request header token when the server returned one
                if (!authToken.isNullOrBlank()) {
                    // If the token is blank or null, the header manager keeps its existing token.
                    // The Lazy wrapper delays creating the manager until a token arrives.
                    apiCallHeaderManager.get().setAccessToken(it.authToken)
                }
                iUserAction.login()
                syncAuthenicationData.syncLocationOnServer(this@LoginViewModel)
            }, invokeLoginFailed = {
                when (it) {
                    is StandardError -> {
                        // This keeps both the resource id from the error and the server text in
                        // the user's language.
                        _loginUIState.value = LoginErrorState(
                            errorMessageRes = it.messageRes,
                            errorMessage = if (isArabic()) it.messageAr else it.message
                        )
                    }

                    // An empty result is shown as incorrect credentials, with no server text.
                    LoginEmptyState -> {
                        _loginUIState.value = LoginErrorState(
                            errorMessageRes = R.string.the_email_or_password_provided_is_incorrect,
                            errorMessage = ""
                        )
                    }

                    else -> {
                        // Any other failure type falls back to the generic design-system error
                        // resource.
                        _loginUIState.value = LoginErrorState(
                            errorMessageRes = DesignSystemR.string.something_went_wrong,
                            errorMessage = ""
                        )
                    }
                }
            })
        }
    }

    fun onEmailOrUserNameChanged(email: String) {
        _emailState.value = email
    }

    /**
     * The screen can replace the login state here, for example to reset it. The change is emitted
     * from a new coroutine, so it takes effect asynchronously rather than before this call
     * returns.
     */
    fun onLoginUIStateUpdate(loginUIState: LoginState) {
        viewModelScope.launch(ioDispatcher) {
            _loginUIState.emit(loginUIState)
        }
    }

    fun onPasswordChanged(password: String) {
        _passwordState.value = password
    }

}
