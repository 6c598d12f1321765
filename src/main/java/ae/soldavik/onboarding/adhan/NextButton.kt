/*
 * Draws the next label from string resources as medium body text inside a row, in the theme's
 * onPrimary color, which is meant for content on a primary background.
 */
package ae.soldavik.onboarding.adhan

import ae.soldavik.design_system.components.text.MediumBodyText
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun RowScope.NextButton() {
    MediumBodyText(text = stringResource(R.string.next), color = MaterialTheme.colorScheme.onPrimary)
}
