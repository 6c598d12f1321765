/*
 * Row content identical to NextButton: the next string resource drawn as medium body text in the
 * theme's onPrimary color.
 */
package ae.soldavik.onboarding.adhan

import ae.soldavik.design_system.components.text.MediumBodyText
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun RowScope.NextButtonFallback() {
    MediumBodyText(text = stringResource(R.string.next), color = MaterialTheme.colorScheme.onPrimary)
}
