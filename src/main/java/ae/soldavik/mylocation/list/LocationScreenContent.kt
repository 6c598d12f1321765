package ae.soldavik.mylocation.list

import ae.soldavik.design_system.dialog.AppAlertDialog
import ae.soldavik.ui_model.user.device_preference.LocationModel
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import loader.ShowHideAppLoader

/**
 * Holds the screen state and callbacks so the body can be handed over as one function of the
 * padding.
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
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Box(modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)) {
            LocationLazyList(
                timeMillis = currentTime.value,
                isLoading = isLoading,
                isArabic = isArabic,
                locationListState = locationListState,
                onLocationDialogClicked = onLocationDialogClicked,
                onLocationItemDeleted = onLocationItemDeleted,
                onLocationItemClicked = onLocationItemClicked
            )
            // Drawn after the list in the same Box, so the loader sits on top of it.
            ShowHideAppLoader(isLoading)

            // Shown only while errorMessage is non-null. The "-" body applies only while the
            // dialog is hidden. Dismiss requests and the dismiss action go to separate callbacks.
            AppAlertDialog(
                isVisible = errorMessage != null,
                message = stringResource(R.string.important_message),
                body = errorMessage ?: "-",
                onDismissRequest = onErrorDialogDismissRequest,
                onDismiss = onAPIRetryDialogDismiss)
        }
    }
}
