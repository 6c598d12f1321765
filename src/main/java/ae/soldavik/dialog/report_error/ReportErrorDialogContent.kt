/*
 * Builds the body of the error-report dialog inside a column. A header box holds the title, a
 * close button and a top toast. A scrolling list follows, with the location, the chosen prayer and
 * the report form, and last comes an app loader that shows while the report is submitting. The
 * caller owns all the state passed in. This function itself writes only showPrayerSelectSheet, on
 * a prayer tap, and errorMessage, on toast dismissal. It forwards the form fields, attachments and
 * file-picker flag unchanged to ReportErrorFormContent.
 */
package ae.soldavik.dialog.report_error

import ae.soldavik.design_system.components.text.LargeTitleText
import ae.soldavik.design_system.snackbar.TopToast
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.dialog.R
import ae.soldavik.ui_model.user.device_preference.LocationModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import loader.ShowHideAppLoader
import app.prayer7.PrayerByDaysModel
import app.prayer7.PrayerTime

@Composable
fun ColumnScope.ReportErrorDialogContent(
    horizontalPadding: Dp,
    isNormalPosture: Boolean,
    primaryLocationState: LocationModel,
    selectedPrayer: MutableState<PrayerTime?>,
    prayerByDaysModel: PrayerByDaysModel?,
    showPrayerSelectSheet: MutableState<Boolean>,
    nameState: State<String>,
    viewModel: ReportErrorViewModel,
    emailState: State<String>,
    phoneState: State<String>,
    commentState: State<String>,
    clickFilePicker: MutableState<Boolean>,
    listAttachments: MutableState<List<String>>,
    onDismissRequest: () -> Unit,
    errorMessage: MutableIntState,
    submitReportState: ReportErrorState,
) {
    // Title and close button share one centered Box and are placed by align, so the button
    // overlays the end of the row instead of pushing the title off center.
    Box(
        modifier = Modifier.fillMaxWidth().padding(bottom = horizontalPadding),
        contentAlignment = Alignment.Center,
    ) {
        LargeTitleText(
            text = stringResource(R.string.report_an_error),
            modifier = Modifier.align(Alignment.Center),
            fontWeight = FontWeight.Bold,
        )
        // The dialog does not close itself; a tap only calls onDismissRequest and leaves the
        // dismissal to the caller.
        IconButton(
            onClick = { onDismissRequest() },
            modifier = Modifier.align(Alignment.CenterEnd),
        ) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
        // A negative message id hides the toast; zero keeps it shown without text
        TopToast(
            message = if (errorMessage.intValue > 0) stringResource(errorMessage.intValue) else "",
            isVisible = errorMessage.intValue >= 0,
            onDismiss = { errorMessage.intValue = -1 },
        )
    }
    // The side padding and the gap between rows both come from adaptiveDimension, which picks a
    // value by isNormalPosture, so the layout tightens or loosens with the device posture.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = adaptiveDimension(isNormalPosture, 2131099659, 15)),
        verticalArrangement = Arrangement.spacedBy(adaptiveDimension(isNormalPosture, 2131100302, 10)),
    ) {
        item {
            LocationUI(primaryLocationState)
        }
        item {
            // The chosen prayer's title in the app language; until one is chosen, a prompt to
            // choose it. A tap opens the prayer picker.
            PrayerUI(
                (if (viewModel.isArabic) selectedPrayer.value?.title else selectedPrayer.value?.titleEng)
                    ?: stringResource(R.string.choose_the_prayer)
            ) { showPrayerSelectSheet.value = true }
        }
        item {
            // The form object is built from the caller's state and then invoked with this item's
            // scope as its receiver, so the form draws as the list's last row.
            ReportErrorFormContent(
                isNormalPosture,
                viewModel,
                clickFilePicker,
                listAttachments,
                selectedPrayer,
                prayerByDaysModel,
                primaryLocationState,
                nameState,
                emailState,
                phoneState,
                commentState,
            ).invoke(this)
        }
    }
    // The loader shows only while submitReportState is LoadingState; every other state hides it.
    ShowHideAppLoader(submitReportState is LoadingState)
}
