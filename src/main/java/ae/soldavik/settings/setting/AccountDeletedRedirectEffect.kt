/*
 * Calls onAccountDeleted once the redirect flag becomes true. The effect is keyed on the flag's
 * value, so it restarts on every change, and a false value does nothing.
 */
package ae.soldavik.settings.setting

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

@Composable
internal fun AccountDeletedRedirectEffect(
    shouldRedirectToOnboarding: MutableState<Boolean>,
    onAccountDeleted: () -> Unit
) {
    LaunchedEffect(shouldRedirectToOnboarding.value) {
        if (shouldRedirectToOnboarding.value) {
            onAccountDeleted()
        }
    }
}
