/*
 * Places the weather, prayer-share and version card content inside a rounded white layout, as one
 * lazy-list item. invoke passes the constructor's temperature unit, posture flag and callbacks on
 * to WeatherPrayerVersionCardContent. onVersion is passed as a function rather than a string, so
 * the text is produced whenever that content calls it.
 */
package ae.soldavik.settings.setting

import ae.soldavik.design_system.components.layout.WhiteRoundedShapeLayout
import ae.soldavik.design_system.util.fold.adaptiveDimension
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import weather.WeatherTempUnit

class GeneralSettingsItem(
    private val isNormalPosture: Boolean,
    private val onTempUnitChangeDialogClicked: () -> Unit,
    private val weatherTempUnit: WeatherTempUnit,
    private val onTodayPrayerTimeShare: () -> Unit,
    private val onVersion: () -> String
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The corner radius uses the same adaptiveDimension arguments as the prayer settings card
        // and the delete button, so these shapes stay matched.
        WhiteRoundedShapeLayout(
            shape = RoundedCornerShape(
                adaptiveDimension(isNormalPosture, 2131099659, 15.dp)
            )
        ) {
            // onTodayPrayerTimeShare and onVersion receive the constructor callbacks as they are. The
            // temperature-unit callback is wrapped in a new lambda, which is created again on each
            // recomposition.
            WeatherPrayerVersionCardContent(
                onTempUnitChangeDialogClicked = {
                    onTempUnitChangeDialogClicked()
                },
                weatherTempUnit = weatherTempUnit,
                isNormalPosture = isNormalPosture,
                onTodayPrayerTimeShare = onTodayPrayerTimeShare,
                onVersion = onVersion
            )
        }
    }
}
