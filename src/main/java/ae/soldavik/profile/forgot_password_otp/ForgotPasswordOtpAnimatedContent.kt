/*
 * Shows the password-reset OTP form in one of two layouts, picked each time the object is invoked.
 * The instance is built once with the form's current values and callbacks, and then called from an
 * animated content transition with a flag saying which layout to use. Both branches get the same
 * sixteen arguments in the same order. The default branch calls the default screen directly. The
 * other branch puts the content inside a foldable centring container.
 */
package ae.soldavik.profile.forgot_password_otp

import ae.soldavik.design_system.components.layout.FoldableCentreUIContainer
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * These fields are plain values, not State holders. Changed text, timer or loading values reach
 * the screen only when a new instance is built with them.
 */
internal class ForgotPasswordOtpAnimatedContent(
    private val modifier: Modifier,
    private val isKeyBoardOpen: Boolean,
    private val isAPILoading: Boolean,
    private val onOtpChanged: (String) -> Unit,
    private val otpTxtState: String,
    private val isResendEnabled: Boolean,
    private val timer: Int,
    private val onResendOtp: () -> Unit,
    private val onPasswordChanged: (String) -> Unit,
    private val isPasswordValid: (String) -> Boolean,
    private val passwordTxtState: String,
    private val onConfirmPasswordChanged: (String) -> Unit,
    private val isConfirmPasswordValid: (String) -> Boolean,
    private val confirmPasswordTxtState: String,
    private val buttonEnableState: Boolean,
    private val onSendButtonPressed: () -> Unit
) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, isDefault: Boolean) {
        // The layout depends only on isDefault: true gives the default screen, and false gives the
        // centred content.
        when (isDefault) {
            true -> {
                // The arguments are passed by position, so their order must match the callee's
                // parameters. Some of them share a type, such as onPasswordChanged and
                // onConfirmPasswordChanged, which are both (String) -> Unit. If those were
                // swapped, the code would still compile, but the wrong field would be wired.
                DefaultOtpScreen(
                    modifier,
                    isKeyBoardOpen,
                    isAPILoading,
                    onOtpChanged,
                    otpTxtState,
                    isResendEnabled,
                    timer,
                    onResendOtp,
                    onPasswordChanged,
                    isPasswordValid,
                    passwordTxtState,
                    onConfirmPasswordChanged,
                    isConfirmPasswordValid,
                    confirmPasswordTxtState,
                    buttonEnableState,
                    onSendButtonPressed,
                )
            }

            false -> {
                // The centred variant passes the same argument list, wrapped in the container.
                FoldableCentreUIContainer(0.3f) {
                    OtpScreenContent(
                        modifier,
                        isKeyBoardOpen,
                        isAPILoading,
                        onOtpChanged,
                        otpTxtState,
                        isResendEnabled,
                        timer,
                        onResendOtp,
                        onPasswordChanged,
                        isPasswordValid,
                        passwordTxtState,
                        onConfirmPasswordChanged,
                        isConfirmPasswordValid,
                        confirmPasswordTxtState,
                        buttonEnableState,
                        onSendButtonPressed,
                    )
                }
            }
        }
    }
}
