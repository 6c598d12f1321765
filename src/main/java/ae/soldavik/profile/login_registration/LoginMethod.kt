package ae.soldavik.profile.login_registration

/** How the user chose to sign in or register on the chooser screen. */
enum class LoginMethod {
    GOOGLE,
    EMAIL,
}
