/*
 * Shows the Asr juristic-method picker as a bottom dialog. It keeps the selected madhab key and
 * the last list index in remembered state, and passes both, with a coroutine scope, to
 * PrayerMadhabDialogContent inside ShowBottomDialog. A tap updates the key state at once and calls
 * onPrayerMadhabChanged later in that scope. Dismissal goes straight to onDismissRequest.
 */
package ae.soldavik.dialog.prayer_calculation

import ae.soldavik.design_system.dialog.ShowBottomDialog
import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import ae.soldavik.design_system.util.fold.adaptiveDimension
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.prayer.config.Madhab
import app.screenview.TrackScreenViewEvent

@Composable
internal fun ShowMadhabDialog(
    isNormalPosture: Boolean = LocalIsNormalPosture.current,
    isArabic: Boolean,
    prayerMadhabKey: String,
    dialogBackgroundColor: Color = colorResource(id = R.color.dialog_bg),
    verticalPadding: Dp = 0.dp,
    horizontalPadding: Dp = adaptiveDimension(isNormalPosture, R.dimen.dialog_spacing_3, 10.dp),
    onDismissRequest: () -> Unit,
    onPrayerMadhabChanged: (Madhab) -> Unit
) {
    // Holds the last index of Madhab.entries, not a count. The content draws a divider only below
    // rows whose index is smaller, so the final row gets none.
    val indicesSize = remember { mutableIntStateOf(Madhab.entries.lastIndex) }
    // Seeded from prayerMadhabKey on first composition only. remember has no key, so a new
    // argument on recomposition does not replace the selection held here.
    val mCurrentPrayerMadhabKey = remember { mutableStateOf(prayerMadhabKey) }
    val coroutineScope = rememberCoroutineScope()

    ShowBottomDialog(
        backgroundColor = dialogBackgroundColor,
        verticalPadding = verticalPadding,
        horizontalPadding = horizontalPadding,
        onDismissRequest = onDismissRequest,
        content = {
            PrayerMadhabDialogContent(horizontalPadding, isNormalPosture, coroutineScope, onPrayerMadhabChanged, isArabic, mCurrentPrayerMadhabKey, indicesSize)
        }
    )
    TrackScreenViewEvent("Prayer ASR Calculation Dialog")
}
