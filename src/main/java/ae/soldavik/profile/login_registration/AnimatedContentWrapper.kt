/*
 * Private composable that passes a LoginRegistrationTextResources target state to Compose's
 * AnimatedContent, which animates between the content built for the previous and the new state.
 */
package ae.soldavik.profile.login_registration

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable

@Composable
private fun AnimatedContentWrapper(
    targetState: LoginRegistrationTextResources,
    content: @Composable AnimatedContentScope.(LoginRegistrationTextResources) -> Unit,
) {
    AnimatedContent(
        targetState = targetState,
        content = { content(it) }
    )
}
