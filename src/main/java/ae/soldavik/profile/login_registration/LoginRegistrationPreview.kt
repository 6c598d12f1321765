/*
 * Renders the login and registration screen in tablet previews on the login page, in a non-normal
 * posture, with empty sign-in callbacks.
 */
package ae.soldavik.profile.login_registration

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

@PreviewTabletDevices
@Composable
fun LoginRegistrationPreview() {

    val onSignInSuccess : (SignInResult)->Unit ={

    }
    val onGoogleSignIn : () ->Unit ={

    }

    // The two callbacks are passed by position after the named arguments, so their order must
    // match the screen's parameter order.
    LoginRegistrationScreen(
        pageState = LoginPage ,
        isNormalPosture =false,
        padding =PaddingValues(horizontal = 3.dp, vertical = 0.dp),
        onSignInSuccess,
        onGoogleSignIn
    )
}
