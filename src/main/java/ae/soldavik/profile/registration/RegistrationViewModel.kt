/*
 * Holds the registration form's state and runs the sign-up call. Each field lives in a private
 * MutableStateFlow that its on...Changed setter writes and the screen reads through a read-only
 * view. A combine started in init turns those five flows into one validity flag via the validator.
 * registerUser reads the current values, posts Loading and builds the request, and the
 * repository's callbacks replace the UI state with SuccessState or ErrorState.
 */
package ae.soldavik.profile.registration

import ae.soldavik.data.user.auth.AuthRepository
import ae.soldavik.domain.manager.account.LocationSyncManager
import ae.soldavik.preference.AppPreferences
import ae.soldavik.preference.UserInfoPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import callback.UserSessionCallbacks
import dagger.Lazy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.language.AppLanguage
import network.ApiCallHeaderManager
import onboarding.OnboardingStep
import request.RegistrationRequest
import registration.RegistrationEmptyState
import registration.RegistrationErrorState
import ae.soldavik.profile.R.string as AppStrings
import app.validation.RegistrationValidator
import ae.soldavik.profile.R.string as StringResources

/**
 * Preferences and the header manager come in as Lazy and are resolved with get() at the point of
 * use, not at construction.
 */
class RegistrationViewModel(
    private val appPreference: Lazy<AppPreferences>,
    private val userPreference: Lazy<UserInfoPreferences>,
    private val ioDispatcher: CoroutineDispatcher,
    internal val registrationValidationUseCase: RegistrationValidator,
    private val authRepository: AuthRepository,
    private val iUserAction: UserSessionCallbacks,
    private val apiCallHeaderManager: Lazy<ApiCallHeaderManager>,
    private val syncAuthenicationData: LocationSyncManager,
) : ViewModel() {

    private val _nameState = MutableStateFlow("")
    val nameState = _nameState.asStateFlow()

    private val _emailState = MutableStateFlow("")
    val emailState = _emailState.asStateFlow()

    private val _passwordState = MutableStateFlow("")
    val passwordState = _passwordState.asStateFlow()

    private val _confirmPasswordState = MutableStateFlow("")
    val confirmPasswordPasswordState = _confirmPasswordState.asStateFlow()

    private val _isAcceptedTerms = MutableStateFlow(false)
    val isAcceptedTerms = _isAcceptedTerms.asStateFlow()

    /**
     * Kept current by the combine in init; nothing else writes it.
     */
    private val _isRegistrationFormValid = MutableStateFlow(false)
    val isRegistrationFormValid = _isRegistrationFormValid.asStateFlow()

    /**
     * Starts at Unknown; set to Loading, SuccessState or ErrorState by registerUser, or to any
     * value through onRegisterUIStateUpdate.
     */
    private val _registrationUIState = MutableStateFlow<RegistrationUiState>(RegistrationUiState.Unknown)
    val registrationUIState = _registrationUIState.asStateFlow()

    init {
        // Re-evaluates the form validity whenever any of the inputs changes
        viewModelScope.launch(ioDispatcher) {
            // StateFlows always hold a value, so combine emits right away and then on every
            // change. With terms unchecked the result is false whatever the text fields hold, and
            // StateFlow drops an emit equal to its current value.
            combine(
                nameState,
                emailState,
                passwordState,
                confirmPasswordPasswordState,
                isAcceptedTerms
            ) { name, email, password, confirmPassword, accepted ->
                isNameValid(name) && isEmailValid(email) && isPasswordValid(password) && isConfirmPasswordValid(
                    password,
                    confirmPassword
                ) && accepted
            }
                .collect { isValid ->
                    _isRegistrationFormValid.emit(isValid)
                }
        }
    }

    private fun getLanguageCode(): String {
        return appPreference.get().languageCode
    }

    fun isArabic(): Boolean {
        // Compares the stored language code with Arabic's; registerUser uses it to choose
        // messageAr over message.
        return getLanguageCode() == AppLanguage.Arabic.languageCode
    }

    fun isConfirmPasswordValid(password: String, confirmPassword: String): Boolean {
        return registrationValidationUseCase.isUIConfirmPasswordValid(password, confirmPassword)
    }

    fun isEmailValid(email: String): Boolean {
        return registrationValidationUseCase.isUIEmailValid(email)
    }

    fun isNameValid(name: String): Boolean {
        return registrationValidationUseCase.isUINameValid(name)
    }

    /**
     * Any step at or beyond SYDERIO counts as completed, not just SYDERIO itself.
     */
    fun isOnboardingCompleted(): Boolean {
        return appPreference.get()
            .onBoardingStep >= OnboardingStep.SYDERIO.stepNumber
    }

    fun isPasswordValid(password: String): Boolean {
        return registrationValidationUseCase.isUIPasswordValid(password)
    }

    fun onAcceptTermsChanged(value: Boolean) {
        _isAcceptedTerms.value = value
    }

    fun onConfirmPasswordChanged(confirmPassword: String) {
        _confirmPasswordState.value = confirmPassword
    }

    fun onEmailChanged(email: String) {
        _emailState.value = email
    }

    fun onNameChanged(name: String) {
        _nameState.value = name
    }

    fun onPasswordChanged(password: String) {
        _passwordState.value = password
    }

    /**
     * Lets callers set the UI state directly; the write runs in a coroutine on ioDispatcher, so it
     * may not yet be applied when this call returns.
     */
    fun onRegisterUIStateUpdate(registerUiState: RegistrationUiState) {
        viewModelScope.launch(ioDispatcher) {
            _registrationUIState.emit(registerUiState)
        }
    }

    fun registerUser() {
        viewModelScope.launch(ioDispatcher) {
            // Loading is posted before any field is read or network work starts, so the screen can
            // show progress at once.
            _registrationUIState.emit(RegistrationUiState.Loading)
            val username = nameState.value
            val email = emailState.value
            val password = passwordState.value
            val confirmPassword = confirmPasswordPasswordState.value
            val deviceID = appPreference.get().deviceID
            // Arguments are positional, with confirm password first and deviceID fifth, and must
            // follow RegistrationRequest's parameter order; the last value is a fixed literal.
            val request = RegistrationRequest(
                confirmPassword,
                email,
                username,
                password,
                deviceID,
                "ADR"
            )
            // Location is stored before the registration call and synced with the server only in
            // the success callback.
            syncAuthenicationData.storeLocationBeforeAuth()
            // On success the access token is set on the header manager only if non-null and
            // non-blank. Then the user info is saved, SuccessState is posted, signUp is notified
            // and location is synced, in that order.
            authRepository.registration(
                request = request,
                onUserAuthenticated = { response ->
                    response.authToken?.takeIf { it.isNotBlank() }?.let { apiCallHeaderManager.get().setAccessToken(response.authToken) }
                    userPreference.get().userInfo = response
                    _registrationUIState.value = SuccessState(response)
                    iUserAction.signUp()
                    syncAuthenicationData.syncLocationOnServer(this@RegistrationViewModel)
                },
                onError = { result ->
                    when (result) {
                        is RegistrationErrorState -> {
                            // Server-supplied error: keeps its resource id and picks the Arabic or
                            // default message text by isArabic.
                            _registrationUIState.value = ErrorState(
                                result.messageRes,
                                if (isArabic()) result.messageAr else result.message
                            )
                        }
                        // RegistrationEmptyState is mapped to the email-already-registered
                        // resource, with an empty message text.
                        RegistrationEmptyState -> {
                            _registrationUIState.value = ErrorState(AppStrings.email_is_already_registered, "")
                        }
                        else -> {
                            // Any other error result falls back to the generic
                            // something-went-wrong resource.
                            _registrationUIState.value = ErrorState(StringResources.something_went_wrong, "")
                        }
                    }
                }
            )
        }
    }
}
