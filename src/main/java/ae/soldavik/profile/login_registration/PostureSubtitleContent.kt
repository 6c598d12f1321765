/*
 * Shows the page's subtitle as centred, medium-weight small label text, with horizontal padding
 * that depends on posture.
 */
package ae.soldavik.profile.login_registration

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import ae.soldavik.design_system.components.text.SmallLabelText
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.profile.R

@Composable
fun PostureSubtitleContent(
    isNormalPosture: Boolean,
    pageState: LoginRegistrationTextResources,
) {
    // pageState.subTitle is a string resource id that is resolved here. adaptiveDimension computes
    // the padding from isNormalPosture, padding_16 and 67.
    SmallLabelText(
        text = stringResource(id = pageState.subTitle),
        modifier = Modifier.padding(
            horizontal = adaptiveDimension(isNormalPosture, R.dimen.padding_16, 67)
        ),
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
    )
}
