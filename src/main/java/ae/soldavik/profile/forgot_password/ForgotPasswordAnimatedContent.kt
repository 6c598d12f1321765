/*
 * Shows the forgot-password form in one of two layouts picked by a boolean target state. Every
 * form value and callback is fixed when the object is built and passed unchanged to
 * DefaultForgotPasswordScreen in both branches, so the two layouts differ only in their wrapper.
 */
package ae.soldavik.profile.forgot_password

import ae.soldavik.design_system.components.layout.FoldableCentreUIContainer
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Animated content block switching between the default and the foldable layout */
class ForgotPasswordAnimatedContent(
    private val modifier: Modifier,
    private val onForgotButtonClicked: () -> Unit,
    private val isEmailValid: (String) -> Boolean,
    private val onEmailChanged: (String) -> Unit,
    private val emailTxtState: String,
    private val buttonEnableState: Boolean,
    private val isApiLoading: Boolean,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, targetState: Boolean) {
        when (targetState) {
            // When targetState is true the screen is drawn directly, with no wrapping container.
            true -> DefaultForgotPasswordScreen(
                modifier,
                onForgotButtonClicked,
                isEmailValid,
                onEmailChanged,
                emailTxtState,
                buttonEnableState,
                isApiLoading,
            )
            // When targetState is false the same screen, with identical arguments, is placed
            // inside FoldableCentreUIContainer with the value 0.3f.
            false -> FoldableCentreUIContainer(0.3f) {
                DefaultForgotPasswordScreen(
                    modifier,
                    onForgotButtonClicked,
                    isEmailValid,
                    onEmailChanged,
                    emailTxtState,
                    buttonEnableState,
                    isApiLoading,
                )
            }
        }
    }
}
