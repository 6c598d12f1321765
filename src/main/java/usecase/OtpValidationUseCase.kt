package usecase

/** The one-time code sent by e-mail is four to six digits. */
class OtpValidationUseCase {
    fun isValidOTP(otp: String?): Boolean = otp != null && otp.length in 4..6 && otp.all { it.isDigit() }
}
