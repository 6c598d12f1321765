/*
 * Builds the large, centered page title as an animated-content lambda.
 */
package ae.soldavik.profile.login_registration

import ae.soldavik.design_system.components.text.LargeTitleText
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import ae.soldavik.profile.R as CommonR

/**
 * The title resource comes from the lambda's argument, while pageState only chooses the format
 * argument: a newline on LoginPage, otherwise the app name string.
 */
internal fun PageTitleContent(
    pageState: LoginRegistrationTextResources
): @Composable AnimatedVisibilityScope.(LoginRegistrationTextResources) -> Unit = {

    val title = it.title
    val appName = if (pageState == LoginPage) "\n" else stringResource(CommonR.string.app_name_txt)

    LargeTitleText(
        text = stringResource(
            id = title,
            appName
        ),
        textAlign = TextAlign.Center
    )
}
