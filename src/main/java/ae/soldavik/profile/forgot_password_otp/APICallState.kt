package ae.soldavik.profile.forgot_password_otp

/**
 * Which request of the OTP screen the current forgotUIState belongs to: changing the password with
 * the OTP, or sending a new OTP.
 */
enum class APICallState {
    CHANGE_PASSWORD,
    RESEND_OTP,
}
