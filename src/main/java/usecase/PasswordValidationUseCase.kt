package usecase

/**
 * The password rule of registration and password reset: at least eight characters, with at least
 * one letter and one digit.
 */
class PasswordValidationUseCase {
    fun isPasswordValid(password: String?): Boolean = password != null &&
        password.length >= 8 && password.any { it.isLetter() } && password.any { it.isDigit() }
}
