/*
 * Builds the lazy-list header item for the ringtones section: full-width text on the theme
 * background, with the background drawn behind all of the padding.
 */
package ae.soldavik.dialog.system_tone

import ae.soldavik.design_system.components.text.MediumBodyText
import ae.soldavik.design_system.util.fold.adaptiveDimension
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

fun RingtonesHeader(isNormalPosture: Boolean): @Composable LazyItemScope.() -> Unit = {
    MediumBodyText(
        text = stringResource(R.string.ringtones), modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background, RectangleShape)
            .padding(16.dp)
            .padding(horizontal = adaptiveDimension(isNormalPosture, 2131099659, 15.dp))
            .padding(top = adaptiveDimension(isNormalPosture, 2131099659, 15.dp))
    )
}
