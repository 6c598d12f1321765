/*
 * Adds three rows to an enclosing column: the temperature unit, sharing today's prayer times, and
 * the app version, separated by inset dividers. The first two rows forward taps to their
 * callbacks, while the version row only displays text.
 */
package ae.soldavik.settings.setting

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.design_system.components.divider.AppHorizontalDivider
import ae.soldavik.settings.R
import weather.WeatherTempUnit
import ae.soldavik.settings.R as WeatherR

@Composable
internal fun ColumnScope.WeatherPrayerVersionCardContent(
    onTempUnitChangeDialogClicked: () -> Unit,
    weatherTempUnit: WeatherTempUnit,
    isNormalPosture: Boolean,
    onTodayPrayerTimeShare: () -> Unit,
    onVersion: () -> String
) {
    // WeatherR is an alias of the same R class, so both names resolve to the same strings. The
    // value text comes from weatherTempUnit.unitUiNameRes, so the label follows whichever unit the
    // caller passes.
    BodyTitleItemUI(
        bodyTitle = stringResource(WeatherR.string.temperature_format),
        bodyValue = stringResource(weatherTempUnit.unitUiNameRes),
        modifier = Modifier.clickable {
            onTempUnitChangeDialogClicked()
        }

    )
    AppHorizontalDivider(
        modifier = Modifier
            .padding(
                start = adaptiveDimension(isNormalPosture, 2131099659, 15.dp)
            )
    )
    BodyTitleItemUI(
        bodyTitle = stringResource(R.string.share),
        bodyValue = stringResource(R.string.share_today_prayer_timing),
        modifier = Modifier.clickable {
            onTodayPrayerTimeShare()
        }

    )
    AppHorizontalDivider(
        modifier = Modifier
            .padding(
                start = adaptiveDimension(isNormalPosture, 2131099659, 15.dp)
            )
    )

    // onVersion is called during composition, on every recomposition of this content, not on a
    // tap. The row has no clickable modifier.
    BodyTitleItemUI(
        bodyTitle = stringResource(R.string.version),
        bodyValue = onVersion()

    )
}
