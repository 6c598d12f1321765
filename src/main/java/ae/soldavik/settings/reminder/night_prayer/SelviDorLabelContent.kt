/*
 * Shows a fixed small label read from a string resource; as an object it holds no state and
 * ignores the column scope it receives.
 */
package ae.soldavik.settings.reminder.night_prayer

import ae.soldavik.design_system.components.text.SmallLabelText
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ae.soldavik.settings.R

object SelviDorLabelContent {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        SmallLabelText(
            text = stringResource(id = R.string.last_third_part_of_the_night)
        )
    }
}
