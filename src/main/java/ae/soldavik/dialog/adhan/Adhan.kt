/*
 * Shows a bottom-sheet dialog that lists adhan alert preferences, plus the row composable used to
 * draw one preference. AdhanListDialogScreen collects the view model's preference list and loading
 * flag as Compose state. It also creates remembered holders for the clicked preference, the chosen
 * alert and the alert-list visibility flag. It then passes all of these to AdhanListDialogContent
 * inside ShowBottomDialog. AdhanItem draws a single preference as its alert icon, title, tone name
 * and a trailing arrow, with a divider below.
 */
package ae.soldavik.dialog.adhan

import ae.soldavik.design_system.components.text.MediumBodyText
import ae.soldavik.design_system.components.text.SmallBodyText
import ae.soldavik.design_system.dialog.ShowBottomDialog
import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.dialog.prayer_preference.AlertPreference
import ae.soldavik.ui_model.user.device_preference.AdhanPreference
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import ae.soldavik.design_system.components.divider.AppHorizontalDivider
import ae.soldavik.dialog.R.drawable as AppIcons
import ae.soldavik.design_system.components.image.AppAsyncImage
import androidx.compose.material3.ripple

/**
 * Draws one preference row. The caller decides what a click does and whether the local or English
 * title is shown.
 */
@Composable
internal fun AdhanItem(
    isNormalPosture: Boolean = LocalIsNormalPosture.current,
    preference: AdhanPreference,
    useLocalTitle: Boolean,
    onClick: () -> Unit,
) {
    Column(modifier = Modifier) {
        // The whole row is the click target and shows a ripple. Its padding size is picked by
        // adaptiveDimension from the device posture.
        Row(
            modifier = Modifier.fillMaxWidth()
                .clickable(interactionSource = null, indication = ripple(), onClick = { onClick() })
                .padding(adaptiveDimension(isNormalPosture, R.dimen.dimen_15sdp, 15)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The icon is looked up from the preference's alertType through
                // AlertPreference.getNotificationAlert, not stored on the preference itself.
                AppAsyncImage(
                    model = AlertPreference.Companion.getNotificationAlert(preference.alertType).notificationIcon,
                    contentDescription = "",
                    modifier = Modifier.size(adaptiveDimension(isNormalPosture, R.dimen.dimen_44sdp, 37))
                )
                Column(
                    modifier =
                        Modifier.padding(
                            start = adaptiveDimension(
                                isNormalPosture,
                                R.dimen.dimen_7sdp,
                                7
                            )
                        )
                ) {
                    // useLocalTitle picks title or titleEn, and a null result falls back to "-".
                    // For example, useLocalTitle false with a null titleEn shows "-".
                    val remarkLocalize =
                        (if (useLocalTitle) preference.title else preference.titleEn) ?: "-"
                    // A null or empty tone both display as "Standard". For example, tone ""
                    // becomes "Standard".
                    val tone = preference.tone?.takeIf { it.isNotEmpty() } ?: "Standard"
                    MediumBodyText(text = remarkLocalize)
                    SmallBodyText(
                        text = tone,
                        color = MaterialTheme.colorScheme.primary
                    )
                }
            }

            // The same back drawable is turned 0 degrees when useLocalTitle is true and 180
            // degrees when it is false, so the arrow faces opposite ways for the two title
            // languages.
            AppAsyncImage(
                model = AppIcons.back,
                contentDescription = "",
                modifier = Modifier.size(adaptiveDimension(isNormalPosture, R.dimen.dimen_24sdp, 18)).graphicsLayer(
                    rotationZ = if (useLocalTitle) 0f else 180f
                )
            )
        }
        AppHorizontalDivider(modifier = Modifier.fillMaxWidth(1f))
    }
}

@Composable
fun AdhanListDialogScreen(
    isNormalPosture: Boolean = LocalIsNormalPosture.current,
    useLocalTitle: Boolean,
    onDismissRequest: () -> Unit,
    viewModel: AdhanViewModel = hiltViewModel()
) {
    // These stay as State objects instead of being unwrapped here, so the content reads the latest
    // list and loading values when it recomposes.
    val adhanPrefs = viewModel.adhanPreference.collectAsState()
    val isLoading = viewModel.isLoading.collectAsState()

    // The remembered holders survive recomposition but are reset when the screen leaves the
    // composition. They are passed as MutableState, so the content can both read and write them.
    val selectedItemManual = remember {
        mutableStateOf<AdhanPreference?>(null)
    }
    val selectedAlert = remember {
        mutableStateOf<AlertPreference?>(null)
    }
    val isShowListAlertDialog = remember {
        mutableStateOf(false)
    }
    // Zero padding lets the rows and dividers span the full sheet width. Dismissal is forwarded
    // unchanged to the caller.
    ShowBottomDialog(
        backgroundColor = MaterialTheme.colorScheme.surface,
        horizontalPadding = 0.dp,
        verticalPadding = 0.dp,
        onDismissRequest = { onDismissRequest() },
        content = {
            AdhanListDialogContent(
                viewModel = viewModel,
                isNormalPosture = isNormalPosture,
                prayerPreferenceClicked = isShowListAlertDialog,
                clickedAdhanPreference = selectedItemManual,
                clickedPrayerNotificationPreferenceEnum = selectedAlert,
                onDismissRequest = onDismissRequest,
                isArabic = useLocalTitle,
                adhanPreferenceList = adhanPrefs,
                isLoading = isLoading
            ).run { Content() }
        }
    )
}
