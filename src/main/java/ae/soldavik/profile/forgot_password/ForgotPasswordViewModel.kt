/*
 * Holds the forgot-password screen's email text, form-validity flag and request state as
 * StateFlows. onEmailChanged writes the email, and a collector started in init recomputes validity
 * from each new value on ioDispatcher. forgotPasswordGenerateOTP sets LoadingState and sends the
 * current email through AuthRepository. It then turns the callback result into SuccessState or a
 * ForgotErrorUiState.
 */
package ae.soldavik.profile.forgot_password

import ae.soldavik.R
import ae.soldavik.data.user.auth.AuthRepository
import ae.soldavik.preference.AppPreferences
import app.validation.EmailFormValidator
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.models.InvalidOtpState
import api.models.InvalidPasswordState
import api.models.RequestForgotPasswordModel
import app.auth.model.StandardError
import dagger.Lazy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ForgotPasswordViewModel(
    private val forgotPasswordFormValidationUseCase: EmailFormValidator,
    private val ioDispatcher: CoroutineDispatcher,
    private val authRepository: AuthRepository,
    private val appPreference: Lazy<AppPreferences>,
    private val userSharedPreference: Lazy<*>
) : ViewModel() {

    private val _emailState: MutableStateFlow<String> = MutableStateFlow("")
    val emailState: StateFlow<String> = _emailState.asStateFlow()

    /**
     * Starts false, but the init collector receives the current empty email at once and replaces
     * this value with the validator's result for an empty string.
     */
    @JvmField internal val _isForgotPasswordFormValid: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isForgotPasswordFormValid: StateFlow<Boolean> = _isForgotPasswordFormValid.asStateFlow()

    private val _forgotUIState: MutableStateFlow<ForgotPasswordState> = MutableStateFlow(
        UnknownState.INSTANCE
    )
    val forgotUIState: StateFlow<ForgotPasswordState> = _forgotUIState.asStateFlow()

    /**
     * StateFlow skips values equal to the current one and may drop quick intermediate edits, so
     * validity follows the latest email rather than every keystroke.
     */
    init {
        // Re-validate the form whenever the email changes
        viewModelScope.launch(ioDispatcher) {
            emailState.collect {
                _isForgotPasswordFormValid.emit(
                    isForgotPasswordFormValid(it)
                )
            }
        }
    }

    fun isForgotPasswordFormValid(email: String): Boolean =
        forgotPasswordFormValidationUseCase.isForgotPasswordFormValid(email)

    /**
     * Calls get() on each read, so isArabic reflects the stored language at the time of the call.
     * Only the exact code "ar" counts.
     */
    private val languageCode get() = appPreference.get().languageCode
    fun isArabic(): Boolean = languageCode == "ar"

    fun isEmailValid(email: String): Boolean =
        forgotPasswordFormValidationUseCase.isUIEmailValid(email)

    fun onEmailChanged(email: String) {
        _emailState.value = email
    }

    /**
     * The update runs in a launched coroutine, so forgotUIState may change after this function
     * returns.
     */
    fun onForgotUiStateUpdate(forgotUIState: ForgotPasswordState) {
        viewModelScope.launch(ioDispatcher) {
            _forgotUIState.emit(forgotUIState)
        }
    }

    fun forgotPasswordGenerateOTP() {
        viewModelScope.launch(ioDispatcher) {
            // Loading is set before the request and stays until a callback replaces it.
            _forgotUIState.emit(LoadingState.INSTANCE)
            authRepository.forgotPasswordGenerateOTP(
                body = RequestForgotPasswordModel(
                    usernameOrPhoneOrEmail = emailState.value
                ),
                onSuccess = {
                    _forgotUIState.value = SuccessState.INSTANCE
                },
                onFailed = {
                    when (it) {
                        is StandardError -> {
                            // Uses the error's Arabic text when isArabic is true and its default
                            // message otherwise, with messageRes passed alongside.
                            _forgotUIState.value = ForgotErrorUiState(it.messageRes, errorMessage = if (isArabic()) it.messageAr else it.message)
                        }

                        // The two singleton states carry no text, so they map to string resources
                        // with an empty errorMessage. Any other failure value matches no branch
                        // and leaves LoadingState in place.
                        InvalidPasswordState.INSTANCE -> {
                            _forgotUIState.value =
                                ForgotErrorUiState(
                                    R.string.password_error_message,
                                    errorMessage = ""
                                )
                        }

                        InvalidOtpState.INSTANCE -> {
                            _forgotUIState.value = ForgotErrorUiState(R.string.otp_is_invalid, errorMessage = "")
                        }
                    }
                }
            )
        }
    }

}
