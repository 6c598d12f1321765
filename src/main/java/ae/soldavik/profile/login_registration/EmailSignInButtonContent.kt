/*
 * Lays out the inner row of the email sign-in button: an email icon, then a label that
 * SlideAnimatedContent renders again for each page state it receives. The icon and the label sit
 * in a full-width row and are centred vertically.
 */
package ae.soldavik.profile.login_registration

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.profile.R
import ae.soldavik.design_system.components.image.AppAsyncImage
import ae.soldavik.profile.R.drawable as LoginImages

@Composable
fun EmailSignInButtonContent(
    isNormalPosture: Boolean,
    pageState: LoginRegistrationTextResources,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // adaptiveDimension computes the icon size from isNormalPosture, the padding_normal
        // dimension and 21.
        AppAsyncImage(
            model = LoginImages.email, modifier = Modifier.size(
                adaptiveDimension(
                    isNormalPosture,
                    R.dimen.padding_normal,
                    21
                )
            )
        )
        // The label always gets isNormalPosture = true, whatever this composable receives, so only
        // the icon size follows posture.
        SlideAnimatedContent(
            targetState = pageState,
            content = {
                buttonText(
                    isNormalPosture = true,
                    newState = it
                )
            }
        )
    }
}
