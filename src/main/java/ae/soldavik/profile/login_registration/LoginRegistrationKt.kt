/*
 * Builds the combined login and registration entry screen in Compose. LoginRegistrationScreen is
 * stateless: it draws animated headings, the Google and email buttons and a page-switch button
 * from the values passed in. LoginRegistrationScreenRoot collects the view model's page, loading
 * and UI-state flows and passes them down. It also wires in the back handler, the error dialog,
 * the email navigation callbacks and the Google sign-in launcher. On the Google path, a tap
 * launches the sign-in intent and the activity result goes to handleSignInResult, whose callback
 * calls googleLogin. When the view model later holds LoginRegistrationSuccessState,
 * onGoogleLoginSuccess runs; when it holds LoginRegistrationErrorState, the retry dialog appears.
 */
package ae.soldavik.profile.login_registration

import ae.soldavik.design_system.dialog.AppAlertDialog
import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.profile.R
import app.screenview.TrackScreenViewEvent
import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import ae.soldavik.design_system.manager.FontScale
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import ae.soldavik.design_system.components.divider.AppHorizontalDivider
import loader.ShowHideAppLoader
import network.isNetworkAvailable
import app.theme.AppTheme
import ae.soldavik.profile.login.LoadingState
import ae.soldavik.profile.login.UnknownState
import timber.log.Timber

/**
 * Lays out two columns inside one full-size Box: the heading and description are pinned to the
 * top, and the action buttons are pinned to the bottom. When isLoading is true, all three buttons
 * are disabled and the loader overlay is shown.
 */
@Composable
fun LoginRegistrationScreen(
    pageState: LoginRegistrationTextResources,
    isLoading: Boolean,
    paddingValues: PaddingValues,
    onAuthButtonClicked: (method: LoginMethod) -> Unit,
    onRedirectionButtonClicked: () -> Unit,
) {
    // Read once and reused throughout. In a non-normal posture, buttons span half the width and
    // text uses bodyLarge instead of bodyMedium.
    val isNormalPosture = LocalIsNormalPosture.current
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
        contentAlignment = Alignment.TopCenter
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = adaptiveDimension(isNormalPosture, 2131099659, 15.dp))
                .align(Alignment.TopCenter),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The heading and description each get their own SlideAnimatedContent, so they slide
            // together when pageState changes. The lambda reads the animated state rather than
            // pageState, so the outgoing text keeps its old string while it slides away.
            SlideAnimatedContent(pageState = pageState) { state ->
                Text(
                    text = stringResource(
                        if (state == LoginPage) R.string.login else R.string.register
                    ),
                    style = MaterialTheme.typography.headlineSmall
                )
            }
            Spacer(modifier = Modifier.height(adaptiveDimension(isNormalPosture, 2131100257, 7.dp)))
            SlideAnimatedContent(pageState = pageState) { state ->
                Text(
                    text = stringResource(
                        if (state == LoginPage) R.string.login_description
                        else R.string.register_description
                    ),
                    style = if (isNormalPosture) MaterialTheme.typography.bodyMedium
                    else MaterialTheme.typography.bodyLarge
                )
            }
        }

        // Aligned to the bottom of the Box, while the heading column is aligned to the top. The
        // space between them is whatever the Box has left over.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomEnd),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Half-width buttons when the device is not in its normal posture
            OutlinedButton(
                onClick = { onAuthButtonClicked(LoginMethod.GOOGLE) },
                modifier = (if (isNormalPosture) Modifier.fillMaxWidth() else Modifier.fillMaxWidth(0.5f))
                    .padding(horizontal = adaptiveDimension(isNormalPosture, 2131099659, 15.dp)),
                shape = MaterialTheme.shapes.medium,
                enabled = !isLoading,
                contentPadding = PaddingValues(
                    horizontal = adaptiveDimension(isNormalPosture, 2131099659, 15.dp),
                    vertical = adaptiveDimension(isNormalPosture, 2131100257, 7.dp)
                ),
                border = BorderStroke(0.5.dp, MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)),
            ) {
                // Button labels read pageState directly rather than going through
                // SlideAnimatedContent, so they switch instantly while the headings are still
                // animating.
                Text(
                    text = stringResource(
                        if (pageState == LoginPage) R.string.login_with_google
                        else R.string.register_with_google
                    ),
                    style = if (isNormalPosture) MaterialTheme.typography.bodyMedium
                    else MaterialTheme.typography.bodyLarge
                )
            }
            Spacer(modifier = Modifier.height(adaptiveDimension(isNormalPosture, 2131100257, 7.dp)))
            OutlinedButton(
                onClick = { onAuthButtonClicked(LoginMethod.EMAIL) },
                modifier = (if (isNormalPosture) Modifier.fillMaxWidth() else Modifier.fillMaxWidth(0.5f))
                    .padding(horizontal = adaptiveDimension(isNormalPosture, 2131099659, 15.dp)),
                shape = MaterialTheme.shapes.medium,
                enabled = !isLoading,
                contentPadding = PaddingValues(
                    horizontal = adaptiveDimension(isNormalPosture, 2131099659, 15.dp),
                    vertical = adaptiveDimension(isNormalPosture, 2131100257, 7.dp)
                ),
                border = BorderStroke(0.5.dp, MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)),
            ) {
                Text(
                    text = stringResource(
                        if (pageState == LoginPage) R.string.login_with_email
                        else R.string.register_with_email
                    ),
                    style = if (isNormalPosture) MaterialTheme.typography.bodyMedium
                    else MaterialTheme.typography.bodyLarge
                )
            }
            Spacer(modifier = Modifier.height(adaptiveDimension(isNormalPosture, 2131099659, 15.dp)))
            AppHorizontalDivider()
            Spacer(modifier = Modifier.height(adaptiveDimension(isNormalPosture, 2131099659, 15.dp)))
            // This only toggles between the login and registration page states through the
            // callback. It does not navigate anywhere.
            TextButton(
                onClick = { onRedirectionButtonClicked() },
                modifier = Modifier.padding(horizontal = adaptiveDimension(isNormalPosture, 2131099659, 15.dp)),
                enabled = !isLoading,
            ) {
                Text(
                    text = stringResource(
                        if (pageState == LoginPage) R.string.dont_have_an_account
                        else R.string.already_have_an_account
                    ),
                    style = if (isNormalPosture) MaterialTheme.typography.bodyMedium
                    else MaterialTheme.typography.bodyLarge
                )
            }
            Spacer(modifier = Modifier.height(adaptiveDimension(isNormalPosture, 2131099719, 22.dp)))
        }

        // Drawn last in the Box, so the loader sits on top of both columns.
        ShowHideAppLoader(isLoading)
    }
}

/**
 * Connects the stateless screen to LoginRegistrationViewModel and the Google sign-in launcher.
 * Email sign-in and skipping are handed to the caller's navigation callbacks.
 */
@Composable
fun LoginRegistrationScreenRoot(
    viewModel: LoginRegistrationViewModel = hiltViewModel(),
    onGoogleLoginSuccess: () -> Unit,
    onLoginRedirection: () -> Unit,
    onRegistrationRedirection: () -> Unit,
    onSkipButtonClicked: () -> Unit
) {
    val pageState by viewModel.loginRegistrationPageState.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val uiState by viewModel.loginRegistrationUIState.collectAsState()

    // Back is intercepted only on the registration page, where it returns to the login page. On
    // the login page this composable leaves back handling to the system or to outer handlers.
    if (pageState == RegistrationPage) {
        BackHandler {
            viewModel.onLoginRegistrationPageStateUpdate(LoginPage)
        }
    }

    // Keyed on uiState, so the effect restarts only when the state value changes. An equal success
    // state emitted again does not call onGoogleLoginSuccess a second time.
    LaunchedEffect(uiState) {
        if (uiState is LoginRegistrationSuccessState) onGoogleLoginSuccess()
    }

    val (launcher, googleSignInClient) = googleLogin(viewModel)

    // Dialog visibility follows uiState alone. Both the dismiss and retry actions reset uiState to
    // UnknownState, which hides the dialog.
    val showDialog = uiState is LoginRegistrationErrorState
    val title = stringResource(2131886120)
    val errorState = uiState as? LoginRegistrationErrorState
    // Empty when there is no error state. The elvis operator also covers an error state whose raw
    // errorMessage is null.
    val errorMessage = (if (errorState != null) getErrorMessage(errorState = errorState) else null) ?: ""

    AppAlertDialog(
        animated = true,
        iconRes = R.drawable.alerticon,
        visible = showDialog,
        dialogTitle = title,
        dialogText = errorMessage,
        confirmText = stringResource(R.string.retry),
        dismissText = stringResource(R.string.cancel),
        onDismissRequest = {
            viewModel.onLoginRegistrationUIStateUpdate(UnknownState.INSTANCE)
        },
        onConfirmation = {
            viewModel.onLoginRegistrationUIStateUpdate(UnknownState.INSTANCE)
            viewModel.googleLogin()
        },
        fontScale = FontScale.DEFAULT.fontScalePercentage,
        composer = currentComposer,
        changed = 0,
        defaults = 0,
    )

    // The first lambda receives padding from LoginRegistrationMainComponents and forwards it to
    // the screen. The second lambda forwards the skip action.
    LoginRegistrationMainComponents(
        { paddingValues ->
            LoginRegistrationScreen(
                pageState = pageState,
                isLoading = isLoading,
                paddingValues = paddingValues,
                onAuthButtonClicked = { method ->
                    when (method) {
                        // Google sign-in starts the same intent on either page. Email sign-in goes
                        // to the login or the registration route, depending on the page shown at
                        // the moment of the tap.
                        LoginMethod.GOOGLE -> launcher.launch(googleSignInClient.signInIntent)
                        LoginMethod.EMAIL ->
                            if (pageState == LoginPage) onLoginRedirection()
                            else onRegistrationRedirection()
                    }
                },
                onRedirectionButtonClicked = {
                    viewModel.onLoginRegistrationPageStateUpdate(
                        if (pageState == LoginPage) RegistrationPage else LoginPage
                    )
                },
            )
        },
        { onSkipButtonClicked() },
    )

    // Reports a screen view under this fixed name each time the root composable is part of the
    // composition.
    TrackScreenViewEvent("Login/Registration Screen")
}

/**
 * An errorMessageRes of -1 means there is no string resource, so the raw errorMessage is shown as
 * it is. Any other value is resolved through stringResource. For example, a state with res -1 and
 * message text shows that text, while a state with a real resource id shows the localized string.
 */
@Composable
private fun getErrorMessage(errorState: LoginRegistrationErrorState) =
    if (errorState.errorMessageRes == -1) errorState.errorMessage
    else stringResource(errorState.errorMessageRes)


/**
 * Renders the login page in its idle state, with no padding and no-op callbacks, inside AppTheme.
 */
@Composable
private fun PreviewLoginRegistrationScreen() {
    AppTheme {
        LoginRegistrationScreen(
            pageState = LoginPage,
            isLoading = false,
            paddingValues = PaddingValues(),
            onAuthButtonClicked = {},
            onRedirectionButtonClicked = {},
        )
    }
}

/**
 * Switches content with a horizontal slide plus fade, choosing the direction from the target page.
 * The lambda is given the state being animated, not necessarily the latest pageState.
 */
@Composable
internal fun SlideAnimatedContent(
    modifier: Modifier = Modifier,
    pageState: LoginRegistrationTextResources,
    content: @Composable (LoginRegistrationTextResources) -> Unit
) {
    AnimatedContent(
        targetState = pageState,
        modifier = modifier,
        transitionSpec = {
            if (targetState == LoginPage) {
                // Moving to LoginPage: new content enters from the right and old content leaves to
                // the left. For example, with a width of 300 px, the incoming text starts at
                // x=+300 and the outgoing text ends at x=-300.
                slideInHorizontally { it } + fadeIn() togetherWith
                        slideOutHorizontally { -it } + fadeOut()
            } else {
                // Moving to the registration page mirrors this: new content enters from the left
                // and old content exits to the right. SizeTransform with clip keeps sliding
                // content inside the bounds while the size changes.
                slideInHorizontally { -it } + fadeIn() togetherWith
                        slideOutHorizontally { it } + fadeOut()
            }.using(SizeTransform(clip = true))
        },
        contentAlignment = Alignment.CenterEnd,
        label = "",
    ) { state ->
        content(state)
    }
}

/**
 * Creates the Google sign-in client and the activity-result launcher, then returns both as a pair.
 * The root uses the pair to start sign-in from the Google button.
 */
@Composable
private fun googleLogin(
    viewModel: LoginRegistrationViewModel
): Pair<ManagedActivityResultLauncher<Intent, ActivityResult>, GoogleSignInClient> {
    val context = LocalContext.current

    // Remembered once for this composition. derivedStateOf reads no snapshot state here, so the
    // client is built a single time with the context and webClientId present on first composition.
    val googleSignInClient by remember {
        derivedStateOf {
            // Requests an ID token for webClientId along with the email, ID and profile, so the
            // returned account carries a token the view model can use.
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(viewModel.webClientId)
                .requestEmail()
                .requestId()
                .requestProfile()
                .build()
            GoogleSignIn.getClient(context, gso)
        }
    }

    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        Timber.d("Google Login LoginRegistrationScreenRoot result = ${result.resultCode}  ${result.data}")
        // Only RESULT_OK with non-null data reaches the view model. RESULT_OK without data shows a
        // generic toast. A cancel while offline shows a connectivity toast. A cancel while online,
        // or any other code, does nothing.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                // Moves uiState off any previous error or success value before the sign-in task is
                // handled.
                viewModel.onLoginRegistrationUIStateUpdate(LoadingState.INSTANCE)
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                viewModel.handleSignInResult(task) { account ->
                    Timber.d(
                        "Google Login LoginRegistrationScreenRoot it =${account?.email} displayName = " +
                                "${account?.displayName}  id =${account?.id} \n$account"
                    )
                    // Called from handleSignInResult's callback, so the server login is attempted
                    // only after the view model has processed the account.
                    viewModel.googleLogin()
                    // Signing out of the Google client after handing off the account means the
                    // next Google tap shows the account chooser again instead of reusing the
                    // cached account.
                    googleSignInClient.signOut()
                }
            } else {
                Toast.makeText(
                    context.applicationContext,
                    context.applicationContext.getText(R.string.something_went_wrong),
                    Toast.LENGTH_SHORT
                ).show()
            }

        } else if (result.resultCode == Activity.RESULT_CANCELED && !isNetworkAvailable(context)) {
            // The internet message is shown only when the flow was cancelled and no network is
            // available, so a user cancelling while online sees nothing.
            Toast.makeText(
                context.applicationContext,
                context.applicationContext.getText(R.string.please_check_your_internet_connection),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
    return launcher to googleSignInClient
}
