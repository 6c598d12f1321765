/*
 * Login checks: each per-field UI check lets blank input pass so an untouched field reads valid,
 * and the form check adds a non-empty requirement.
 */
package app.validation

import usecase.EmailValidationUseCase

class LoginValidator(private val emailValidationUseCase: EmailValidationUseCase) {
    fun isUILoginEmailValid(email: String?): Boolean {
        return email.isNullOrEmpty() || emailValidationUseCase.isEmailValid(email)
    }

    fun isUILoginPasswordValid(password: String?): Boolean {
        // Only a length of 3 or more is needed here; for example "ab" fails.
        return password.isNullOrEmpty() || password.length >= 3
    }

    fun isLoginFormValid(email: String?, password: String?): Boolean {
        return !email.isNullOrEmpty() && !password.isNullOrEmpty() && isUILoginEmailValid(email) && isUILoginPasswordValid(
            password
        )
    }
}
