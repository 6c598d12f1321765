package ae.soldavik.settings.setting

import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.settings.R
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Blank space closing a list (the last item of the settings list): [unfolded] dp in the
 * unfolded posture, the padding_16 dimension otherwise.
 */
@Composable
internal fun EmptyListContent(isNormalPosture: Boolean, unfolded: Int) {
    Spacer(modifier = Modifier.height(adaptiveDimension(isNormalPosture, R.dimen.padding_16, unfolded)))
}
