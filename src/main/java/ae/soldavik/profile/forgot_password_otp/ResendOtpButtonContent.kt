/*
 * Builds the resend-OTP button label; invoke is an operator on RowScope, so an instance can be
 * called inside a button row. When resend is enabled it shows the plain resend text. Otherwise it
 * passes timer, for example 30, as the format argument of resend_otp_in_s.
 */
package ae.soldavik.profile.forgot_password_otp

import ae.soldavik.R
import ae.soldavik.design_system.components.text.MediumBodyText
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

class ResendOtpButtonContent(
    private val isResendEnabled: Boolean,
    private val timer: Int
) {
    @Composable
    operator fun RowScope.invoke() {
        MediumBodyText(
            text = if (isResendEnabled)
                stringResource(R.string.resend_otp)
            else
                stringResource(
                    R.string.resend_otp_in_s,
                    timer
                ),
            color = MaterialTheme.colorScheme.primary
        )
    }
}
