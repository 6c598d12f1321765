/*
 * Email checks: the UI check lets a blank field pass, while the forgot-password check always
 * defers to the use case.
 */
package app.validation

import usecase.EmailValidationUseCase

class EmailFormValidator(private val emailValidationUseCase: EmailValidationUseCase) {
    fun isUIEmailValid(email: String?): Boolean {
        return email.isNullOrEmpty() || emailValidationUseCase.isEmailValid(email)
    }

    fun isForgotPasswordFormValid(email: String?): Boolean {
        return emailValidationUseCase.isEmailValid(email)
    }
}
