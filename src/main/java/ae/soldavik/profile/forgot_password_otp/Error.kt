/*
 * Failure variant of OtpState carrying a string resource plus optional server message text.
 */
package ae.soldavik.profile.forgot_password_otp

import androidx.annotation.StringRes

data class Error(
    @StringRes val errorMessageRes: Int,
    val errorMessage: String
) : OtpState
