/*
 * Shows a bottom dialog that asks how long before Fajr to be reminded, with one tappable row for
 * every DurationOption. The title and each row label use the Arabic or English name, chosen by
 * isArabic. A tap only passes the chosen option to onReminderBeforeFajrSelected and never calls
 * onDismissRequest, so the caller decides whether to close the dialog. Inside ShowBottomDialog's
 * content, the title column comes first, then the options list, then a bottom spacer.
 */
@file:JvmName("NightReminderDialogKt")

package ae.soldavik.dialog.night_reminder

import ae.soldavik.design_system.components.text.LargeTitleText
import ae.soldavik.design_system.components.text.MediumBodyText
import ae.soldavik.design_system.dialog.ShowBottomDialog
import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import ae.soldavik.design_system.util.fold.adaptiveDimension
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ae.soldavik.design_system.components.divider.AppHorizontalDivider
import ae.soldavik.dialog.R
import app.prayer.lookup.PrayerName
import app.reminder.DurationOption
import ae.soldavik.dialog.R as ThemeR

/**
 * Default values are worked out from left to right, so the default horizontalPadding uses whatever
 * isNormalPosture the caller passes. If that flag is overridden, the padding changes with it
 * unless the padding is also given.
 */
@Composable
fun ShowRemindMeBeforeFajrDialog(
    isNormalPosture: Boolean = LocalIsNormalPosture.current,
    backgroundColor: Color = colorResource(ThemeR.color.dialog_bg),
    cornerRadius: Dp = 0.dp,
    horizontalPadding: Dp = adaptiveDimension(isNormalPosture, 2131099659, 15.dp),
    onDismissRequest: () -> Unit,
    isArabic : Boolean,
    onReminderBeforeFajrSelected: (DurationOption) -> Unit
) {
    ShowBottomDialog(
        backgroundColor = backgroundColor,
        verticalPadding = cornerRadius,
        horizontalPadding = horizontalPadding,
        onDismissRequest = onDismissRequest
    ) {
        // horizontalPadding is also used as the bottom padding here, so the same value sets the
        // side insets, the row padding and the gap between the title and the list.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = horizontalPadding),
            verticalArrangement = Arrangement.spacedBy(
                adaptiveDimension(
                    isNormalPosture,
                    2131100302,
                    10.dp
                )
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The prayer name comes from PrayerName, not from string resources, so it follows
            // isArabic rather than the device locale; only the surrounding sentence is localized.
            val msg = stringResource(
                R.string.remind_me_before_s,
                if (isArabic) PrayerName.FAJR.arabicName
                else PrayerName.FAJR.englishName
            )

            LargeTitleText(text = msg)
        }
        // Background and clip use the same extraSmall shape, so both the fill and the drawing of
        // the rows, including their click feedback, stay inside the rounded corners.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.background, MaterialTheme.shapes.extraSmall)
                .clip(MaterialTheme.shapes.extraSmall)
        ) {

            // Options appear in the order the enum declares them. Padding is applied after
            // clickable, so the padded area around each label also reacts to taps.
            itemsIndexed(DurationOption.entries.toTypedArray()) { index, option ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            onClick = { onReminderBeforeFajrSelected(option) }
                        ).padding(
                            horizontal = horizontalPadding,
                            vertical = horizontalPadding,

                        )
                ) {
                    MediumBodyText(
                        text = if (isArabic)  option.arabicName else option.englishName ,
                    )
                }
                // Dividers go only between rows: with three options, dividers follow indices 0 and
                // 1 but not 2.
                if (index != DurationOption.entries.lastIndex) {
                    AppHorizontalDivider()
                }

            }
        }
        // Adds a small gap below the list before the dialog's lower edge.
        Spacer(modifier = Modifier.height(adaptiveDimension(isNormalPosture, 2131100257, 7.dp)))
    }
}
