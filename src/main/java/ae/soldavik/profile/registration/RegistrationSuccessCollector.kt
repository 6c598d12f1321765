/*
 * Logs the state and runs the success callback, but only when the current registration state is a
 * SuccessState.
 */
package ae.soldavik.profile.registration

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class RegistrationSuccessCollector(
    private val onRegistrationSuccess: () -> Unit,
    private val registrationUIState: State<RegistrationUiState>
) {
    suspend fun invoke(scope: CoroutineScope) {
        // The state is read once per call, so each later state change needs another call to be
        // seen.
        when (registrationUIState.value) {
            is SuccessState -> {
                Timber.d("registrationUiState =${registrationUIState.value}")
                onRegistrationSuccess.invoke()
            }

            else -> {}
        }
    }
}
