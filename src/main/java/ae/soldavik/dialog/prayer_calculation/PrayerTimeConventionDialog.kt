/*
 * Shows a bottom dialog with a title row and a rounded, surface-coloured lazy column listing every
 * PrayerCalculationMethod entry. The dialog keeps its own copy of the selected key, seeded from
 * prayerMethodKey, so a tap moves the tick at once. onPrayerMethodChanged gets the key 300 ms
 * later from a composition-scoped coroutine. Rows share the layout of PrayerDayLightItemContent,
 * but here the list and the divider limit come from the enum itself rather than from caller state.
 * After the dialog is emitted, a screen-view event is reported under a fixed name.
 */
package ae.soldavik.dialog.prayer_calculation

import ae.soldavik.design_system.components.divider.AppHorizontalDivider
import ae.soldavik.design_system.components.image.AppAsyncImage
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
import interaction.NoRippleInteractionSource
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.prayer.config.PrayerCalculationMethod

/**
 * Default values are evaluated in parameter order, so the default for horizontalPadding uses the
 * isNormalPosture in effect, whether passed in or read from LocalIsNormalPosture. Rows later
 * double that padding on both axes.
 */
@Composable
fun ShowPrayerTimeConventionDialog(
    isNormalPosture: Boolean = LocalIsNormalPosture.current,
    isArabic: Boolean,
    prayerMethodKey: String,
    dialogBg: Color = colorResource(id = R.color.dialog_bg),
    topCornerSize: Dp = 0.dp,
    horizontalPadding: Dp = adaptiveDimension(isNormalPosture, R.dimen.profile_sheet_height, 10.dp),
    onDismissRequest: () -> Unit,
    onPrayerMethodChanged: (String) -> Unit,
) {
    // Remembered without keys, this is computed once as the last valid index of the enum entries.
    // With, say, 5 methods it holds 4.
    val indicesSize by remember {
        mutableIntStateOf(PrayerCalculationMethod.entries.size.minus(1))
    }
    // Also remembered without keys, so a later prayerMethodKey argument does not reset the
    // selection while the dialog stays composed. Only taps change it.
    var mCurrentPrayerMethodKey by remember {
        mutableStateOf(prayerMethodKey)
    }
    // The scope is tied to this composable. Leaving composition cancels it, which also drops any
    // callback still waiting out its delay.
    val coroutineScope = rememberCoroutineScope()
    ShowBottomDialog(
        backgroundColor = dialogBg,
        verticalPadding = topCornerSize,
        horizontalPadding = horizontalPadding,
        onDismissRequest = onDismissRequest,
        content = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = horizontalPadding),
                horizontalArrangement = Arrangement.spacedBy(
                    adaptiveDimension(isNormalPosture, R.dimen.profile_sheet_height, 10.dp)
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                LargeTitleText(
                    text = stringResource(R.string.prayer_time_conventions),
                )
            }
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = adaptiveDimension(isNormalPosture, 2131099659, 15.dp))
                    .background(
                        MaterialTheme.colorScheme.surface,
                        RoundedCornerShape(adaptiveDimension(isNormalPosture, 2131099659, 15.dp))
                    )
                    .clip(RoundedCornerShape(adaptiveDimension(isNormalPosture, 2131099659, 15.dp)))
            ) {
                // Items follow the enum's declaration order, so reordering the entries reorders
                // the list.
                itemsIndexed(PrayerCalculationMethod.entries) { index, enum ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                interactionSource = NoRippleInteractionSource,
                                indication = null,
                            ) {
                                // launch returns at once, so the key below is set before the
                                // callback fires. The tick therefore updates first, and the caller
                                // hears of the choice 300 ms afterwards.
                                coroutineScope.launch {
                                    delay(300L)
                                    onPrayerMethodChanged.invoke(enum.key)
                                }
                                mCurrentPrayerMethodKey = enum.key
                            }
                            .padding(
                                horizontal = horizontalPadding * 2,
                                vertical = horizontalPadding * 2
                            ),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        MediumBodyText(
                            text = if (isArabic) enum.arabicName else enum.englishName,
                        )
                        // Matching is by the String key, so a prayerMethodKey that equals no
                        // entry's key leaves every row unticked until one is tapped.
                        if (mCurrentPrayerMethodKey == enum.key) {
                            AppAsyncImage(
                                model = R.drawable.tick,
                                contentDescription = "",
                                modifier = Modifier
                                    .size(
                                        adaptiveDimension(
                                            isNormalPosture,
                                            R.dimen.margin_18,
                                            26.dp
                                        )
                                    ),
                            )
                        }
                    }
                    // No divider after the last entry
                    if (index < indicesSize)
                        // With indicesSize 4, indices 0 to 3 draw a divider and index 4 does not.
                        AppHorizontalDivider(
                            modifier = Modifier.padding(horizontal = horizontalPadding * 2)
                        )
                }
            }
        },
    )
    // This runs outside the dialog content, with a fixed English screen name that does not change
    // with isArabic.
    TrackScreenViewEvent(screenName = "Prayer Time Conventions Dialog")
}
