/*
 * Validates the OTP and new-password fields: UI checks let blank input pass, while the submit
 * check needs a valid OTP and a matching pair of valid passwords.
 */
package app.validation

import logging.AppLog
import usecase.OtpValidationUseCase
import usecase.PasswordValidationUseCase

class PasswordOtpValidator(
    private val passwordValidationUseCase: PasswordValidationUseCase,
    private val otpValidationUseCase: OtpValidationUseCase
) {
    fun isUIPasswordValid(password: String?): Boolean {
        return password.isNullOrEmpty() || passwordValidationUseCase.isPasswordValid(password)
    }

    fun isUIConfirmPasswordValid(password: String?, confirmPassword: String?): Boolean {
        // A filled confirm field must both equal the password and pass the password rule itself,
        // so two equal but weak values still fail.
        return confirmPassword.isNullOrEmpty() || (password == confirmPassword && passwordValidationUseCase.isPasswordValid(
            confirmPassword
        ))
    }

    fun isUIValidOTP(otpCode: String?): Boolean {
        return otpCode.isNullOrEmpty() || otpValidationUseCase.isValidOTP(otpCode)
    }

    fun isForgotPasswordOTPValid(
        otpCode: String?, password: String?, confirmPassword: String?
    ): Boolean {
        // The checks short-circuit left to right, so a bad OTP skips every password check.
        val isValid =
            (otpValidationUseCase.isValidOTP(otpCode) && passwordValidationUseCase.isPasswordValid(
                password
            ) && password == confirmPassword && passwordValidationUseCase.isPasswordValid(
                confirmPassword
            ))
        // Logs only the verdict, never the input values.
        AppLog.d("isForgotPasswordOTPValid =$isValid")
        return isValid
    }
}
