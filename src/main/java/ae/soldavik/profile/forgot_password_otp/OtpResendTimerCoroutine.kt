package ae.soldavik.profile.forgot_password_otp

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Re-enables resending once the timer has run out, otherwise counts it down by one second.
internal suspend fun OtpResendTimerCoroutine(
    timer: MutableIntState,
    isResendEnabled: MutableState<Boolean>
) {
    // Zero or below ends the countdown. Each call lowers the timer by at most one.
    if (timer.intValue <= 0) {
        isResendEnabled.value = true
    } else {
        delay(1000)
        timer.intValue--
    }
}
