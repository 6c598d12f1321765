/*
 * Lays out the inner row of the Google sign-in button: a Google icon, then a label built by
 * buttonText for each page state that SlideAnimatedContent receives. The icon and the label share
 * a full-width row and are centred vertically.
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
fun GoogleSignInButtonContent(
    isNormalPosture: Boolean,
    pageState: LoginRegistrationTextResources,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // adaptiveDimension computes the size from isNormalPosture, the padding_normal dimension
        // and 21.
        AppAsyncImage(
            model = LoginImages.google,
            modifier = Modifier.size(adaptiveDimension(isNormalPosture, R.dimen.padding_normal, 21))
        )
        // buttonText always gets isNormalPosture = true here, so posture changes only the icon
        // size.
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
