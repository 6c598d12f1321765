package ae.soldavik.profile.registration

import ae.soldavik.design_system.components.text.SmallBodyText
import ae.soldavik.profile.R
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The name field's error text, shown while the entered name is not valid; nothing otherwise. */
@Composable
internal fun NameLengthErrorContent(isError: Boolean) {
    if (isError) {
        SmallBodyText(text = stringResource(R.string.name_cannot_be_empty), color = LocalContentColor.current)
    }
}
