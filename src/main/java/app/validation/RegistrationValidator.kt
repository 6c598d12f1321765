/*
 * Validates the sign-up form through the name, email and password use cases. The UI checks let
 * blank fields pass, so an untouched field reports valid. The submit check requires every field to
 * pass its use case, matching passwords and accepted terms.
 */
package app.validation

import logging.AppLog
import usecase.EmailValidationUseCase
import usecase.NameValidationUseCase
import usecase.PasswordValidationUseCase

class RegistrationValidator(
    private val emailValidationUseCase: EmailValidationUseCase,
    private val passwordValidationUseCase: PasswordValidationUseCase,
    private val nameValidationUseCase: NameValidationUseCase
) {
    fun isUINameValid(name: String?): Boolean {
        return name.isNullOrEmpty() || nameValidationUseCase.isNameValid(name)
    }

    fun isUIEmailValid(email: String?): Boolean {
        return email.isNullOrEmpty() || emailValidationUseCase.isEmailValid(email)
    }

    fun isUIPasswordValid(password: String?): Boolean {
        return password.isNullOrEmpty() || passwordValidationUseCase.isPasswordValid(password)
    }

    fun isUIConfirmPasswordValid(password: String?, confirmPassword: String?): Boolean {
        // Confirm is valid only when it is blank, or when it equals the password and also passes
        // the password rule itself.
        return confirmPassword.isNullOrEmpty() || (password == confirmPassword && passwordValidationUseCase.isPasswordValid(
            confirmPassword
        ))
    }

    fun isRegistrationFormValid(
        name: String?, email: String?, password: String?, confirmPassword: String?,
        isTermsAccepted: Boolean
    ): Boolean {
        // Terms are checked last, so unaccepted terms give false only after all the field use
        // cases have run and passed.
        val isValid = (nameValidationUseCase.isNameValid(name) && emailValidationUseCase.isEmailValid(
            email
        ) && passwordValidationUseCase.isPasswordValid(password) && password == confirmPassword && passwordValidationUseCase.isPasswordValid(
            confirmPassword
        ) && isTermsAccepted)
        // Logs only the boolean result.
        AppLog.d("isRegistrationValid =$isValid")
        return isValid
    }
}
