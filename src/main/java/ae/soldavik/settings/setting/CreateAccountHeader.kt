/*
 * Renders the create-account section header. The localized title is uppercased with the English
 * locale, so its casing does not depend on the device locale.
 */
package ae.soldavik.settings.setting

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import java.util.Locale

object CreateAccountHeader {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() =
        HeaderSettingItemUI(
            title = stringResource(R.string.create_account).uppercase(
                Locale.ENGLISH,
            ),
        )
}
