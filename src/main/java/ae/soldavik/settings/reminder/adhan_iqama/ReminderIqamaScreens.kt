/*
 * Shows a settings screen where each prayer's reminder before iqama can be changed as a number of
 * minutes. The root composable reads the language flag and the reminder list from a Hilt view
 * model and places the list inside a top app bar. A wrapper skips rendering for a missing or empty
 * list and animates posture changes. Each row sends its own ReminderModel, the operation and the
 * new number back to the view model's update method.
 */
package ae.soldavik.settings.reminder.adhan_iqama

import ae.soldavik.design_system.components.toolbar.AppTopAppBar
import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import ae.soldavik.design_system.util.fold.adaptiveDimension
import app.screenview.TrackScreenViewEvent
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.reminder.ReminderModel
import operation.AthkarOperation
import manualcorrection.ManualCorrectionItem
import ae.soldavik.design_system.components.divider.AppHorizontalDivider
import ae.soldavik.settings.R

@Composable
private fun AdaptiveReminderIqamaScreen(
    modifier: Modifier,
    isArabic: Boolean,
    list: List<ReminderModel>?,
    onNumberUpdated: (ReminderModel, AthkarOperation, Int) -> Unit,
) {
    // Nothing renders inside the app bar until the list has at least one entry; after this check
    // the list is smart-cast to non-null for the inner screen.
    if (list.isNullOrEmpty()) return
    // Animates between the normal and the folded posture layouts
    AnimatedContent(targetState = LocalIsNormalPosture.current) {
        // The animated target state is not used here; the inner screen reads the posture from the
        // composition local itself.
        ReminderIqamaScreen(
            modifier = modifier,
            isArabic = isArabic,
            list = list,
            onNumberUpdated = onNumberUpdated
        )
    }
}

@Composable
fun RemindMeBeforeIqamaScreenRoot(
    onBackPressed: () -> Unit,
    viewModel: AdhanReminderSettingsViewModel = hiltViewModel(),
) {
    // The derived state is rebuilt whenever a recomposition sees a different isArabic() result,
    // because that result is also the remember key.
    val isArabic by remember(viewModel.isArabic()) {
        derivedStateOf { viewModel.isArabic() }
    }
    // Each new list emitted by the view model's state flow recomposes the screen.
    val adhanReminderSettingList by viewModel.adhanReminderSettingListState.collectAsState()

    AppTopAppBar(
        isCloseAction = false,
        onBackPressed = onBackPressed,
        title = stringResource(R.string.remind_me_before_iqama),
        content = {
            AdaptiveReminderIqamaScreen(
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                isArabic = isArabic,
                list = adhanReminderSettingList,
                onNumberUpdated = viewModel::updateAdhanIqamaReminderMin
            )
        }
    )
    // Records the view under a fixed name on every composition of the root.
    TrackScreenViewEvent("Reminder Me Before Iqama Screen")
}

@Composable
private fun ReminderIqamaScreen(
    modifier: Modifier,
    isArabic: Boolean,
    list: List<ReminderModel>,
    onNumberUpdated: (ReminderModel, AthkarOperation, Int) -> Unit,
) {
    // One posture value drives both the list's horizontal padding and the rows' compact mode.
    val isNormalPosture = LocalIsNormalPosture.current
    Box(modifier = modifier) {
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(
                // Dimension resource id
                horizontal = adaptiveDimension(isNormalPosture, 2131099659, 15)
            ),
        ) {
            // Each row's callback captures its own model, so the view model learns which prayer
            // changed; the row's first value is passed on as the AthkarOperation.
            items(list) { prayerName ->
                ManualCorrectionItem(
                    isCompact = isNormalPosture,
                    number = prayerName.afterAdhanMins,
                    text = if (isArabic) prayerName.prayerNameAr else prayerName.prayerNameEng,
                    onNumberUpdated = { oldValue, newValue ->
                        onNumberUpdated(prayerName, oldValue, newValue)
                    }
                )
                // A divider follows every row, the last one included.
                AppHorizontalDivider()
            }
        }
    }
}
