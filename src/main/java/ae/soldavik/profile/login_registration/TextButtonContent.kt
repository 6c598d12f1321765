/*
 * Provides the skip text as the content of a text button.
 */
package ae.soldavik.profile.login_registration

import ae.soldavik.design_system.components.text.SmallTitleText
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * The lambda has a RowScope receiver, so it can be passed directly as TextButton content.
 */
internal val TextButtonContent: @Composable RowScope.() -> Unit = {
    SmallTitleText(
        text = stringResource(R.string.skip)
    )
}
