package ae.soldavik.profile.login_registration

import ae.soldavik.profile.R

/** The registration page of the login/registration chooser, with its texts. */
object RegistrationPage : LoginRegistrationTextResources(
    title = R.string.register,
    subTitle = R.string.register_description,
    googleAuth = R.string.register_with_google,
    emailAuth = R.string.register_with_email,
    redirectionTxtPart1 = R.string.already_have_an_account,
    redirectionTxtPart2 = R.string.login,
)
