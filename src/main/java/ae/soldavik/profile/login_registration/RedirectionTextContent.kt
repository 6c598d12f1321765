/*
 * Renders the redirection prompt as a single row built from the page state. It holds a semi-bold
 * first text part, a spacer whose width depends on posture, and a second part in the theme's
 * primary colour. Both texts are string resource ids on pageState.
 */
package ae.soldavik.profile.login_registration

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ae.soldavik.design_system.components.text.SmallTitleText
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.profile.R

@Composable
fun RedirectionTextContent(
    isNormalPosture: Boolean,
    pageState: LoginRegistrationTextResources,
) {
    Row {
        SmallTitleText(
            text = stringResource(id = pageState.redirectionTxtPart1),
            fontWeight = FontWeight.SemiBold,
        )
        // adaptiveDimension computes the gap between the two parts from isNormalPosture, margin_1x
        // and 3.
        Spacer(
            modifier = Modifier.width(
                adaptiveDimension(isNormalPosture, R.dimen.margin_1x, 3)
            )
        )
        // Only this part sets a colour, the primary one, which sets it apart from the first part.
        SmallTitleText(
            text = stringResource(id = pageState.redirectionTxtPart2),
            color = MaterialTheme.colorScheme.primary,
        )
    }
}
