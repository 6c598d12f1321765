/*
 * Runs a side effect that calls onLoginSuccess when the observed login state becomes a
 * LoginSuccessState, and ignores every other state.
 */
package ae.soldavik.profile.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import timber.log.Timber

@Composable
fun LoginResultEffect(
    loginUIState: State<LoginState>,
    onLoginSuccess: () -> Unit
) {
    // Keying on the value restarts the effect only when the state changes by equality. Recomposing
    // with the same success state does not call onLoginSuccess again.
    LaunchedEffect(loginUIState.value) {
        when (loginUIState.value) {
            is LoginSuccessState -> {
                Timber.d("loginUIState =" + loginUIState.value)
                onLoginSuccess()
            }

            else -> Unit
        }
    }
}
