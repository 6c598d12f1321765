/*
 * Draws one clickable row per AlertPreference entry, in declaration order, with its icon, title
 * and description. A tick marks the row whose alert type matches the current preference. Clicks
 * are only forwarded to onItemClick, so the caller decides how selection changes. Because
 * lastAdhanNotificationPreference is a plain value, the tick moves only when the caller recomposes
 * with a new one. preferenceTypeIndicesCount decides which rows get a divider below them.
 */
package ae.soldavik.dialog.prayer_preference

import ae.soldavik.design_system.components.text.MediumBodyText
import ae.soldavik.design_system.components.text.SmallLabelText
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.dialog.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import ae.soldavik.design_system.components.divider.AppHorizontalDivider
import ae.soldavik.design_system.components.image.AppAsyncImage

internal class NotificationPreferenceListContent(
    private val onItemClick: (AlertPreference) -> Unit,
    private val horizontalPadding: Dp,
    private val preferenceTypeIndicesCount: Int,
    private val isNormalPosture: Boolean,
    private val lastAdhanNotificationPreference: AlertPreference
) {
    @Composable
    operator fun invoke(
        columnScope: ColumnScope,
    ) {
        // forEachIndexed supplies the position used by the divider check at the end, running from
        // 0 to entries.size - 1.
        AlertPreference.entries.forEachIndexed { index, alertPreference ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // clickable comes before padding in the modifier chain, so the tap area
                        // covers the padded space as well as the content.
                        onItemClick(alertPreference)
                    }
                    .padding(horizontalPadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the icon and text all the width the tick does not use, which
                // keeps the tick at the row's far end.
                Row(modifier = Modifier.weight(1f)) {
                    AppAsyncImage(
                        alertPreference.notificationIcon,
                        stringResource(alertPreference.notificationTitle),
                        Modifier.size(adaptiveDimension(isNormalPosture, 2131099903, 45))
                    )
                    Spacer(Modifier.width(adaptiveDimension(isNormalPosture, 2131100257, 7)))
                    Column {
                        MediumBodyText(
                            text = stringResource(alertPreference.notificationTitle),
                        )
                        SmallLabelText(
                            text = stringResource(alertPreference.notificationDescription),
                        )
                    }
                }

                // Tick marks the entry whose alert type is currently selected
                if (alertPreference.alertType == lastAdhanNotificationPreference.alertType) {
                    // The check compares alertType rather than the entries themselves, so every
                    // entry sharing the selected alert type shows a tick.
                    AppAsyncImage(
                        R.drawable.tick,
                        stringResource(alertPreference.notificationTitle),
                        Modifier.size(adaptiveDimension(isNormalPosture, 2131099781, 30))
                    )
                }
            }

            // No divider follows the entry whose index equals the count. For example, with a count
            // of 2, rows 0 and 1 get a divider and row 2 does not. A count outside the index range
            // puts a divider under every row.
            if (index != preferenceTypeIndicesCount) {
                AppHorizontalDivider(
                    Modifier
                        .fillMaxWidth()
                        .padding(start = adaptiveDimension(isNormalPosture, 2131100049, 63))
                )
            }
        }
    }
}
