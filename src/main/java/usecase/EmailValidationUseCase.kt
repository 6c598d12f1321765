package usecase

import android.util.Patterns

/** Tells whether a text is a well-formed e-mail address, e.g. "name@example.com". */
class EmailValidationUseCase {
    fun isEmailValid(email: String?): Boolean = !email.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
