/*
 * Shows a bottom-sheet dialog that lists every WeatherTempUnit entry, ticks the selected one and
 * reports a tapped unit to the caller. The selection is kept in local remembered state, seeded
 * from currentTemperatureUnit. A tap moves the tick at once, while the callback runs 300 ms later
 * in a coroutine tied to this composition. Dismissal is passed straight to onDismissRequest, and a
 * screen-view event with a fixed name is tracked alongside the dialog.
 */
package ae.soldavik.dialog.temp

import ae.soldavik.R
import ae.soldavik.design_system.components.text.LargeTitleText
import ae.soldavik.design_system.components.text.MediumBodyText
import ae.soldavik.design_system.dialog.ShowBottomDialog
import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import ae.soldavik.design_system.util.fold.adaptiveDimension
import app.screenview.TrackScreenViewEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ae.soldavik.design_system.components.divider.AppHorizontalDivider
import ae.soldavik.design_system.components.image.AppAsyncImage
import androidx.compose.material3.ripple
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import weather.WeatherTempUnit

/**
 * currentTemperatureUnit is matched against each entry's unitKey string, not against the enum
 * itself. horizontalPadding sets the title row's bottom gap and is doubled for the item insets.
 */
@Composable
fun ShowTemperatureFormatDialog(
    isNormalPosture: Boolean = LocalIsNormalPosture.current,
    currentTemperatureUnit: String,
    backgroundColor: Color = colorResource(R.color.dialog_bg),
    verticalPadding: Dp = 0.dp,
    horizontalPadding: Dp = adaptiveDimension(
        isNormalPosture,
        R.dimen.space_between_items,
        10.dp
    ),
    onDismissRequest: () -> Unit,
    onTemperatureUnitChanged: (temperatureUnit: WeatherTempUnit) -> Unit
) {

    // Holds the last index of the entries. With three entries it is 2, so rows 0 and 1 get a
    // divider and row 2 does not.
    val indicesSize by remember {
        mutableIntStateOf(WeatherTempUnit.entries.size - 1)
    }

    // Remembered without a key, so a new currentTemperatureUnit passed on recomposition does not
    // move the tick. After the first composition, the tick follows only taps made inside this
    // dialog.
    var mCurrentTemperatureUnit by remember {
        mutableStateOf(currentTemperatureUnit)
    }

    // This scope is cancelled when the dialog leaves composition. If the dialog is dismissed
    // within 300 ms of a tap, that tap's callback does not run.
    val coroutineScope = rememberCoroutineScope()

    ShowBottomDialog(
        backgroundColor = backgroundColor,
        verticalPadding = verticalPadding,
        horizontalPadding = horizontalPadding,
        onDismissRequest = onDismissRequest
    ) {
        // Title row above the list, separated from it by horizontalPadding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = horizontalPadding),
            horizontalArrangement = Arrangement.spacedBy(
                adaptiveDimension(isNormalPosture, R.dimen.space_between_items, 10.dp)
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            LargeTitleText(text = stringResource(R.string.temperature_format))
        }

        // The same adaptive radius is used for the bottom padding, the background shape and the
        // clip. Because the clip follows the background, item ripples are cut to the same rounded
        // corners.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    bottom = adaptiveDimension(
                        isNormalPosture,
                        R.dimen.height_width,
                        15.dp
                    )
                )
                .background(
                    MaterialTheme.colorScheme.surface,
                    RoundedCornerShape(
                        adaptiveDimension(
                            isNormalPosture,
                            R.dimen.height_width,
                            15.dp
                        )
                    )
                )
                .clip(
                    RoundedCornerShape(
                        adaptiveDimension(
                            isNormalPosture,
                            R.dimen.height_width,
                            15.dp
                        )
                    )
                )
        ) {
            // Entries are shown in declaration order, and each row is clickable across its full
            // width.
            itemsIndexed(WeatherTempUnit.entries) { index, enum ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            interactionSource = null,
                            indication = ripple(),
                            onClick = {
                                mCurrentTemperatureUnit = enum.unitKey
                                // The new unit is reported after a short delay
                                coroutineScope.launch {
                                    // Each tap launches its own coroutine, so quick repeated taps
                                    // report every tapped unit in tap order, each one 300 ms after
                                    // its own tap.
                                    delay(300)
                                    onTemperatureUnitChanged(enum)
                                }
                            }
                        )
                        .padding(
                            horizontal = horizontalPadding * 2,
                            vertical = horizontalPadding * 2
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    MediumBodyText(text = stringResource(enum.unitUiNameRes))

                    // The tick appears only when the stored string equals the entry's unitKey
                    // exactly. A value that matches no unitKey leaves every row unticked until a
                    // tap.
                    if (mCurrentTemperatureUnit == enum.unitKey)
                        AppAsyncImage(
                            R.drawable.tick,
                            "",
                            modifier = Modifier.size(
                                adaptiveDimension(
                                    isNormalPosture,
                                    R.dimen.thirteen_sdp,
                                    26.dp
                                )
                            )
                        )

                }
                // No divider after the last item
                if (index < indicesSize) {
                    // Inset by twice horizontalPadding, which matches the rows' horizontal content
                    // padding so the divider lines up with the text.
                    AppHorizontalDivider(
                        modifier = Modifier.padding(horizontal = horizontalPadding + horizontalPadding)
                    )
                }
            }
        }
    }
    // Called on each composition of this function, after the dialog content.
    TrackScreenViewEvent("Temperature Format Dialog")
}
