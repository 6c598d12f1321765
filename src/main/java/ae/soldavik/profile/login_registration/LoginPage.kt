package ae.soldavik.profile.login_registration

import ae.soldavik.profile.R

/** The login page of the login/registration chooser, with its texts. */
object LoginPage : LoginRegistrationTextResources(
    title = R.string.login,
    subTitle = R.string.login_description,
    googleAuth = R.string.login_with_google,
    emailAuth = R.string.login_with_email,
    redirectionTxtPart1 = R.string.dont_have_an_account,
    redirectionTxtPart2 = R.string.register,
)
