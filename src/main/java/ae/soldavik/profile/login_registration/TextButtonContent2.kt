/*
 * Private composable that gives the page state to SlideAnimatedContent and renders
 * RedirectionTextContent for each state, passing isNormalPosture unchanged.
 */
package ae.soldavik.profile.login_registration

import androidx.compose.runtime.Composable

@Composable
private fun TextButtonContent2(
    pageState: LoginRegistrationTextResources,
    isNormalPosture: Boolean,
) {
    SlideAnimatedContent(
        targetState = pageState,
        content = {
            RedirectionTextContent(isNormalPosture, it)
        }
    )
}
