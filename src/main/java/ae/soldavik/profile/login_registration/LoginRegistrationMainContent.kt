/*
 * Connects the login/registration screen to its actions: it reads page and loading state from the
 * State objects it is given and builds two remembered callbacks. It then passes them to
 * LoginRegistrationScreen. Auth clicks either start the Google sign-in intent or redirect to an
 * email flow. The redirection click switches the page in the view model.
 */
package ae.soldavik.profile.login_registration

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.PaddingValues
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignInClient

@Composable
fun LoginRegistrationMainContent(
    paddingValues: PaddingValues,
    viewModel: LoginRegistrationViewModel,
    startForResult: ManagedActivityResultLauncher<Intent, ActivityResult>,
    signInClient: GoogleSignInClient,
    pageStateDelegate: State<LoginRegistrationTextResources>,
    isLoadingDelegate: State<Boolean>,
    onRegistrationRedirection: () -> Unit, onLoginRedirection: () -> Unit,
) {
    val pageState by pageStateDelegate

    val isLoading by isLoadingDelegate

    // pageState is a delegated local, so the lambda reads the State's current value each time it
    // runs. Keying remember on the State object therefore keeps the lambda correct across page
    // changes.
    val onLoginClick: (LoginMethod) -> Unit = remember(
        startForResult,
        signInClient,
        pageStateDelegate,
        onRegistrationRedirection,
        onLoginRedirection,
    ) {
        { loginMethod: LoginMethod ->
            when (loginMethod) {
                // The result of the sign-in activity returns through startForResult, not through
                // this lambda.
                LoginMethod.GOOGLE -> startForResult.launch(signInClient.signInIntent)
                // The email route depends on the current page: RegistrationPage calls
                // onRegistrationRedirection, and any other page calls onLoginRedirection.
                LoginMethod.EMAIL -> if (pageState == RegistrationPage) {
                    onRegistrationRedirection()
                } else {
                    onLoginRedirection()
                }
            }
        }
    }
    // Flips the page by asking the view model for the opposite one: LoginPage becomes
    // RegistrationPage and RegistrationPage becomes LoginPage.
    val onPageToggle: () -> Unit = remember(pageStateDelegate, viewModel) {
        {
            when (pageState) {
                LoginPage -> viewModel.onLoginRegistrationPageStateUpdate(RegistrationPage)
                RegistrationPage -> viewModel.onLoginRegistrationPageStateUpdate(LoginPage)
            }
        }
    }
    LoginRegistrationScreen(
        pageState = pageState,
        isLoading = isLoading,
        paddingValues = paddingValues,
        onAuthButtonClicked = onLoginClick,
        onRedirectionButtonClicked = onPageToggle
    )
}
