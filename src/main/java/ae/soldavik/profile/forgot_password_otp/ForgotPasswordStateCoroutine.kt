/*
 * Acts on one snapshot of the OTP UI state. On success, it checks which request the view model
 * last made. A resend shows a notice, sets the shared timer to 60 and disables resend. A password
 * change shows a notice and completes the flow. Error, loading and unknown states do nothing. The
 * timer and the resend flag are shared with OtpResendTimerCoroutine, which counts the timer down
 * and turns resend back on when it reaches zero.
 */
package ae.soldavik.profile.forgot_password_otp

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import logging.AppLog
import ae.soldavik.profile.R

// On success, reacts according to which request (resend or password change) was made.
internal suspend fun ForgotPasswordStateCoroutine(
    viewModel: ForgotPasswordOtpViewModel,
    context: Context,
    onForgotSuccess: (String) -> Unit,
    email: String,
    forgotUIState: State<OtpState>,
    timer: MutableIntState,
    isResendEnabled: MutableState<Boolean>
) {
    // The state value is read once per call, so the caller has to run this again whenever the
    // state changes.
    when (forgotUIState.value) {
        is OtpSuccessState -> {
            AppLog.d("forgotUIState =Success")
            when (viewModel.currentAPICallState) {
                APICallState.RESEND_OTP -> {
                    Toast.makeText(
                        context,
                        context.getString(R.string.an_otp_has_sent_to_your_email_if_you_re_registered),
                        Toast.LENGTH_LONG
                    ).show()
                    // Each countdown step waits one second before taking one off, so resend comes
                    // back after about 60 seconds.
                    timer.intValue = 60
                    isResendEnabled.value = false
                }

                APICallState.CHANGE_PASSWORD -> {
                    Toast.makeText(
                        context,
                        context.getString(R.string.password_is_changed_successfully),
                        Toast.LENGTH_LONG
                    ).show()
                    // Hands the email to the caller's success callback.
                    onForgotSuccess(email)
                }
            }
        }

        is Error, OtpLoadingState.INSTANCE, OtpUnknownState.INSTANCE -> {}
    }
}
