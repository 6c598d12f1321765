/*
 * Sealed holder of six string resource ids for page texts, whose subclasses in this package and
 * module supply the values.
 */
package ae.soldavik.profile.login_registration

import androidx.annotation.StringRes

sealed class LoginRegistrationTextResources(
    @get:StringRes val title: Int,
    @get:StringRes val subTitle: Int,
    @get:StringRes val googleAuth: Int,
    @get:StringRes val emailAuth: Int,
    @get:StringRes val redirectionTxtPart1: Int,
    @get:StringRes val redirectionTxtPart2: Int,
)
