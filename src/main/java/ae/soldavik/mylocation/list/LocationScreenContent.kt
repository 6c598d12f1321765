/*
 * Lays out the location screen inside the given padding as one Box. The Box holds the location
 * list, a loader overlay and an error dialog, all fed by the constructor's state and callbacks.
 * The list reads currentTime.value during composition, so each write to that MutableState
 * recomposes it with the new time.
 */
package ae.soldavik.mylocation.list

import ae.soldavik.design_system.dialog.AppAlertDialog
import ae.soldavik.design_system.manager.FontScale
import ae.soldavik.ui_model.user.device_preference.LocationModel
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import loader.ShowHideAppLoader

/**
 * Every field is a val fixed at construction. New loading, list or error values therefore need a
 * new instance; only currentTime can change underneath one.
 */
internal class LocationScreenContent(
    private val isLoading: Boolean,
    private val isArabic: Boolean,
    private val locationListState: List<LocationModel>,
    private val onLocationDialogClicked: () -> Unit,
    private val onLocationItemDeleted: (LocationModel) -> Unit,
    private val onLocationItemClicked: (Int, LocationModel) -> Unit,
    private val errorMessage: String?,
    private val onErrorDialogDismissRequest: () -> Unit,
    private val onAPIRetryDialogDismiss: () -> Unit,
    private val currentTime: MutableState<Long>,
) {
    /**
     * The padding is applied to the Box before any child is placed, so the list, the loader and
     * the dialog all share the same inset area.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Box(modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)) {
            // The Box draws its children in order, so the loader and the dialog sit above the
            // list.
            LocationLazyList(
                currentTime = currentTime.value,
                isLoading = isLoading,
                isArabic = isArabic,
                locations = locationListState,
                onAddLocationClicked = onLocationDialogClicked,
                onDeleteLocation = onLocationItemDeleted,
                onLocationClicked = onLocationItemClicked
            )
            // isLoading drives both this loader and the list, so they show the same loading state.
            ShowHideAppLoader(isLoading)

            // Shown only while errorMessage is non-null. The "-" body applies only while the
            // dialog is hidden. Dismiss requests and the retry action go to separate callbacks.
            AppAlertDialog(
                animated = true,
                iconRes = R.drawable.alerticon,
                visible = errorMessage != null,
                dialogTitle = stringResource(R.string.important_message),
                dialogText = errorMessage ?: "-",
                confirmText = stringResource(R.string.retry),
                dismissText = stringResource(R.string.cancel),
                onDismissRequest = onErrorDialogDismissRequest,
                onConfirmation = onAPIRetryDialogDismiss,
                fontScale = FontScale.DEFAULT.fontScalePercentage,
                composer = currentComposer,
                changed = 0,
                defaults = 0)
        }
    }
}
