package ae.soldavik.splash

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State

class ErrorMessageEffect(
    private val internetMessage: Int,
    private val errorWhileProcessingMessage: Int,
    private val errorMessageState: State<SplashState2>,
    private val errorMessage: MutableIntState
) {
    suspend operator fun invoke() {
        when (errorMessageState.value) {
            // Checking for and lacking internet both show the same connection message.
            SplashState2.CheckInternetState -> {
                errorMessage.intValue = internetMessage
            }
            SplashState2.NilState -> {
                // -1 is the no-message value; the dialog in SplashScreenRoot hides on it.
                errorMessage.intValue = -1
            }
            SplashState2.NoInternetState -> {
                errorMessage.intValue = internetMessage
            }
            SplashState2.SavePreferenceErrorState -> {
                errorMessage.intValue = errorWhileProcessingMessage
            }
        }
    }
}
