/*
 * Holds the state for the login and registration screen as three state flows: page text resources,
 * UI state, and a loading flag. Update requests are launched on the injected IO dispatcher. Google
 * sign-in results are unwrapped here, and the ID token is kept in googleIdToken. Language and
 * onboarding checks read the app preferences on each call.
 */
package ae.soldavik.profile.login_registration

import ae.soldavik.data.user.auth.AuthRepository
import ae.soldavik.domain.manager.account.LocationSyncManager
import ae.soldavik.preference.AppPreferences
import ae.soldavik.preference.UserInfoPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.language.AppLanguage
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import dagger.Lazy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.AppLog
import network.ApiCallHeaderManager
import onboarding.OnboardingStep
import ae.soldavik.profile.login.LoginState
import ae.soldavik.profile.login.UnknownState

/**
 * ApiCallHeaderManager is injected lazily, so it is only created when it is first used.
 */
class LoginRegistrationViewModel(
    val webClientId: String,
    private val ioDispatcher: CoroutineDispatcher,
    internal val authRepository: AuthRepository,
    internal val userSharedPreference: UserInfoPreferences,
    internal val appSharedPreference: AppPreferences,
    internal val apiCallHeaderManager: Lazy<ApiCallHeaderManager>,
    internal val syncAuthenicationData : LocationSyncManager

) : ViewModel() {

    /**
     * Read from preferences on every access, so a language change is seen on the next call.
     */
    private val languageCode: String
        get() = appSharedPreference.languageCode

    fun googleLogin() {
        // The work runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch(ioDispatcher) {
            loginWithGoogle()
        }
    }

    /**
     * Declared above the init block: initializers run in source order, so these flows must exist
     * before the init block collects them.
     */
    internal val _loginRegistrationPageState = MutableStateFlow<LoginRegistrationTextResources>(
        LoginPage
    )
    /**
     * Read-only view for observers. Writes go through _loginRegistrationPageState.
     */
    val loginRegistrationPageState = _loginRegistrationPageState.asStateFlow()

    /**
     * Starts at false. It is updated by collectLoadingState, which runs from init.
     */
    internal val _isLoading = MutableStateFlow<Boolean>(false)
    val isLoading = _isLoading.asStateFlow()

    internal val _loginRegistrationUIState =
        MutableStateFlow<LoginState>(
            UnknownState.INSTANCE
        )
    val loginRegistrationUIState = _loginRegistrationUIState.asStateFlow()

    // Runs after the state flows above are initialized: the loader follows the UI state.
    init {
        viewModelScope.launch(ioDispatcher) {
            collectLoadingState()
        }
    }

    /**
     * Set only after a successful Google sign-in that returns a non-null account. It stays
     * unchanged after a failure.
     */
    internal var googleIdToken: String? = null

    fun handleSignInResult(
        completedTask: Task<GoogleSignInAccount>,
        onSignInSuccess: (GoogleSignInAccount?) -> Unit
    ) {

        try {

            // getResult throws ApiException when the sign-in task failed. That skips the token
            // assignment and the callback.
            val account = completedTask.getResult(ApiException::class.java)
            AppLog.d("Google Login RegistrationViewModel handleSignInResult: $account")

            // The token is stored before the callback runs, so the callback can already read
            // googleIdToken.
            if (account != null) {
                googleIdToken = account.idToken
                onSignInSuccess(account)
            }

        } catch (e: ApiException) {
            // On failure the error is only logged. No state flow is changed and the caller is not
            // notified.
            e.printStackTrace()
            AppLog.e("Google Login error =" + e)
            e.printStackTrace()
        }
    }

    fun isArabic(): Boolean {
        // Compares the stored code with the Arabic language code on each call.
        return languageCode == AppLanguage.Arabic.languageCode
    }

    fun isOnboardingCompleted() : Boolean {
        // Returns true when the stored step number is at or past the COMPLETED step number.
        return appSharedPreference.onBoardingStep >= OnboardingStep.COMPLETED.stepNumber
    }

    /**
     * The update is launched as a coroutine, so the new page state is set after this call returns,
     * not during it.
     */
    fun onLoginRegistrationPageStateUpdate(loginRegistrationState: LoginRegistrationTextResources) {
        viewModelScope.launch(ioDispatcher) {
            setPageState(
                loginRegistrationState
            )
        }
    }

    /**
     * Launched in the same way as page updates, so the ordering between launched updates depends
     * on the dispatcher.
     */
    fun onLoginRegistrationUIStateUpdate(loginRegistrationUIState: LoginState) {
        viewModelScope.launch(ioDispatcher) {
            setUiState(
                loginRegistrationUIState
            )
        }
    }
}
