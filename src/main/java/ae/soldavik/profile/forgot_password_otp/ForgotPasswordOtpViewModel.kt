/*
 * Drives a password-reset screen where the user enters an OTP code and a new password twice. Text
 * fields push into three state flows, and a combine started in init re-runs the validator on every
 * change to publish one form-validity flag. Two actions, requesting a code and submitting the code
 * with the new password, first set the UI state to loading and then call the repository. From its
 * success or failure callback they record which request ran and publish success or an Error. The
 * other helpers hand single fields to the validator for inline checks.
 */
package ae.soldavik.profile.forgot_password_otp

import ae.soldavik.R
import ae.soldavik.data.user.auth.AuthRepository
import ae.soldavik.preference.AppPreferences
import ae.soldavik.preference.UserInfoPreferences
import api.models.InvalidOtpState
import api.models.InvalidPasswordState
import api.models.RequestForgotPasswordModel
import api.models.RequestForgotPasswordWithOTPModel
import app.auth.model.StandardError
import app.validation.PasswordOtpValidator
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.Lazy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ForgotPasswordOtpViewModel(
    private val forgotPasswordOTPFormValidationUseCase: PasswordOtpValidator,
    private val ioDispatcher: CoroutineDispatcher,
    private val authRepository: AuthRepository,
    private val appPreference: Lazy<AppPreferences>,
    private val userSharedPreference: Lazy<UserInfoPreferences>
) : ViewModel() {
    /**
     * Raw field text as typed. It is empty until the matching on…Changed call and is read as a
     * snapshot when the reset request is sent.
     */
    private val _otpState = MutableStateFlow("")
    val otpState: StateFlow<String> = _otpState.asStateFlow()
    private val _passwordState = MutableStateFlow("")
    val passwordState: StateFlow<String> = _passwordState.asStateFlow()
    private val _confirmPasswordState = MutableStateFlow("")
    val confirmPasswordState: StateFlow<String> = _confirmPasswordState.asStateFlow()
    /**
     * Starts false and is written only by the combine collector in init, so it updates just after
     * a field edit rather than within the same call.
     */
    private val _isForgotPasswordFormValid = MutableStateFlow(false)
    val isForgotPasswordFormValid: StateFlow<Boolean> = _isForgotPasswordFormValid.asStateFlow()
    /**
     * Starts as OtpUnknownState. Each request moves it to loading and then to success or an Error,
     * and onForgotUiStateUpdate can overwrite it from the screen.
     */
    private val _forgotUIState =
        MutableStateFlow<OtpState>(OtpUnknownState.INSTANCE)
    val forgotUIState: StateFlow<OtpState> =
        _forgotUIState.asStateFlow()

    /**
     * Tells the UI which request the latest success or error belongs to. Every callback assigns it
     * before the UI state, so a reader reacting to the new state sees the matching value.
     */
    var currentAPICallState = APICallState.CHANGE_PASSWORD
        private set

    /**
     * Fetched through the lazy preferences on every access, so a language change applies to the
     * next error mapping.
     */
    private val languageCode: String
        get() = appPreference.get().languageCode

    init {
        viewModelScope.launch(ioDispatcher) {
            // The combine emits once with the three initial empty strings and again whenever any
            // field changes, so the flag follows the latest trio of values.
            combine(
                otpState,
                passwordState,
                confirmPasswordState
            ) { otp, password, confirmPassword ->
                isForgotPasswordOTPFormValid(otp, password, confirmPassword)
            }.collect { isValid ->
                _isForgotPasswordFormValid.update { isValid }
            }
        }
    }

    /**
     * Whole-form check that feeds the submit flag, separate from the per-field UI checks further
     * down.
     */
    internal fun isForgotPasswordOTPFormValid(
        otp: String,
        password: String,
        confirmPassword: String
    ): Boolean {
        return forgotPasswordOTPFormValidationUseCase.isForgotPasswordOTPValid(
            otpCode = otp,
            password = password,
            confirmPassword = confirmPassword
        )
    }

    fun forgotPasswordEnterOTP(
        email: String
    ) {
        viewModelScope.launch(ioDispatcher) {
            _forgotUIState.emit(
                OtpLoadingState.INSTANCE
            )

            // The values are read after loading is emitted and are not read again, so edits made
            // during the request do not change what is sent.
            val otp = otpState.value
            val password = passwordState.value
            val confirmPassword = confirmPasswordState.value

            // The repository reports through a success callback and a failure callback rather than
            // a return value.
            authRepository.forgotPasswordEnterOTP(
                RequestForgotPasswordWithOTPModel(
                    confirmPassword = confirmPassword,
                    email = email,
                    otp = otp,
                    password = password
                ), {
                    currentAPICallState = APICallState.CHANGE_PASSWORD
                    _forgotUIState.value = OtpSuccessState.INSTANCE
                },
                { result ->
                    currentAPICallState = APICallState.CHANGE_PASSWORD
                    // Known validation failures map to fixed local strings with empty text. Server
                    // errors carry their own resource and text in both languages.
                    when (result) {
                        InvalidOtpState.INSTANCE -> {
                            _forgotUIState.value = Error(
                                errorMessageRes = R.string.otp_is_invalid,
                                errorMessage = ""
                            )
                        }

                        InvalidPasswordState.INSTANCE -> {
                            _forgotUIState.value = Error(
                                errorMessageRes = R.string.password_error_message,
                                errorMessage = ""
                            )
                        }

                        is StandardError -> {
                            // For example, when languageCode is "ar" the Arabic messageAr is
                            // shown; otherwise message is shown.
                            _forgotUIState.value = Error(
                                errorMessageRes = result.messageRes,
                                errorMessage = if (isArabic()) result.messageAr else result.message
                            )
                        }
                    }
                }
            )
        }
    }

    fun forgotPasswordGenerateOTP(
        email: String
    ) {
        viewModelScope.launch(ioDispatcher) {
            _forgotUIState.emit(OtpLoadingState.INSTANCE)

            // The entered email is sent in the combined username, phone or email field.
            authRepository.forgotPasswordGenerateOTP(
                RequestForgotPasswordModel(
                    usernameOrPhoneOrEmail = email
                ), {
                    // Both requests end in OtpSuccessState, so RESEND_OTP is what lets the UI tell
                    // a fresh code request apart from a password change.
                    currentAPICallState = APICallState.RESEND_OTP
                    _forgotUIState.value = OtpSuccessState.INSTANCE
                },
                { result ->
                    currentAPICallState = APICallState.RESEND_OTP
                    when (result) {
                        InvalidOtpState.INSTANCE -> {
                            _forgotUIState.value = Error(
                                errorMessageRes = R.string.otp_is_invalid,
                                errorMessage = ""
                            )
                        }

                        InvalidPasswordState.INSTANCE -> {
                            _forgotUIState.value = Error(
                                errorMessageRes = R.string.password_error_message,
                                errorMessage = ""
                            )
                        }

                        is StandardError -> {
                            _forgotUIState.value = Error(
                                errorMessageRes = result.messageRes,
                                errorMessage = if (isArabic()) result.messageAr else result.message
                            )
                        }
                    }
                }
            )
        }
    }

    /**
     * Only an exact match counts, so a stored code such as "ar-AE" returns false.
     */
    fun isArabic(): Boolean = languageCode == "ar"

    /**
     * Per-field checks for inline feedback. They accept null and do not touch the form-wide flag.
     */
    fun isConfirmPasswordValid(password: String?, confirmPassword: String?): Boolean {
        return forgotPasswordOTPFormValidationUseCase.isUIConfirmPasswordValid(
            password = password,
            confirmPassword = confirmPassword
        )
    }

    fun isPasswordValid(password: String?): Boolean {
        return forgotPasswordOTPFormValidationUseCase.isUIPasswordValid(password = password)
    }

    fun isUIValidOTP(otp: String): Boolean {
        return forgotPasswordOTPFormValidationUseCase.isUIValidOTP(otpCode = otp)
    }

    fun onConfirmPasswordChanged(confirmPassword: String) {
        _confirmPasswordState.value = confirmPassword
    }

    /**
     * Lets the screen reset or replace the state, for example after showing an error. The write
     * runs in a launched coroutine, so it may not have happened when this returns.
     */
    fun onForgotUiStateUpdate(forgotUIState: OtpState) {
        viewModelScope.launch(ioDispatcher) {
            _forgotUIState.emit(forgotUIState)
        }
    }

    /**
     * Each setter feeds the combine in init, which revalidates the whole form.
     */
    fun onOtpChanged(otp: String) {
        _otpState.value = otp
    }

    fun onPasswordChanged(password: String) {
        _passwordState.value = password
    }
}
