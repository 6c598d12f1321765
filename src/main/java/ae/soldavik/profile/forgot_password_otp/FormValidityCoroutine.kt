/*
 * Passes the three form values to the view model's check and returns its result.
 */
package ae.soldavik.profile.forgot_password_otp

internal suspend fun FormValidityCoroutine(
    viewModel: ForgotPasswordOtpViewModel,
    email: String,
    password: String,
    confirmPassword: String
) = viewModel.isForgotPasswordOTPFormValid(email, password, confirmPassword)
