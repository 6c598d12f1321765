/*
 * Maps the current SplashStatus to a string resource id and writes it into a shared
 * MutableIntState, which the splash screen reads to show or hide its error dialog and pick its
 * text.
 */
package ae.soldavik.splash

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State

class ErrorMessageEffect(
    private val internetMessage: Int,
    private val errorWhileProcessingMessage: Int,
    private val errorMessageState: State<SplashStatus>,
    private val errorMessage: MutableIntState
) {
    suspend operator fun invoke() {
        when (errorMessageState.value) {
            CheckInternetState.INSTANCE -> {
                errorMessage.intValue = internetMessage
            }
            NilState.INSTANCE -> {
                // -1 is the value the screen treats as no error, so this hides the dialog.
                errorMessage.intValue = -1
            }
            NoInternetState.INSTANCE -> {
                errorMessage.intValue = internetMessage
            }
            SavePreferenceErrorState.INSTANCE -> {
                errorMessage.intValue = errorWhileProcessingMessage
            }
        }
    }
}
