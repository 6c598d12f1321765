/*
 * Shows the email sign-in label as a small, centered, full-width title, reading its text resource
 * from the LoginRegistrationTextResources passed to the lambda.
 */
package ae.soldavik.profile.login_registration

import ae.soldavik.design_system.components.text.SmallTitleText
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

/**
 * The value is a composable lambda rather than a function, so it can be handed directly as
 * animated content.
 */
internal val EmailAuthContent: @Composable AnimatedVisibilityScope.(LoginRegistrationTextResources) -> Unit =
    { state ->

        SmallTitleText(
            text = stringResource(state.emailAuth),
            modifier = Modifier.Companion.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }
