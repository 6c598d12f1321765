/*
 * Fills the Scaffold's content area. It shows the app loader while the location State is null and
 * the adaptive screen once a location exists. The user's choice is passed to the view model before
 * the caller's callback runs.
 */
package ae.soldavik.dashboard.new_location

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import loader.ShowHideAppLoader
import ae.soldavik.dashboard.main.DashboardViewModel
import ae.soldavik.ui_model.user.device_preference.LocationModel

@Composable
internal fun NewLocationFoundScreenContent(
    paddingValues: PaddingValues,
    locationModel: State<LocationModel?>,
    dashBoardViewModel: DashboardViewModel,
    onCancelled: () -> Unit,
    onConfirm: () -> Unit,
    isArabic: State<Boolean>,
) {
    // Applies the Scaffold's insets so the content does not sit under its bars.
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(paddingValues),
    ) {
        // Reading the State inside the Box ties recomposition to location changes. The local copy
        // allows a non-null smart cast.
        val locationModel =
            locationModel.value
        // The loader stays visible until a location is available.
        if (locationModel == null) {
            // Nothing else is drawn while loading, so no buttons can be pressed.
            ShowHideAppLoader(true)
        } else {
            // Cancel first sets the cancelled-banner flag to true. Confirm first saves the
            // location captured in this composition, not a later one. Each then calls the caller's
            // callback.
            AdaptiveNewLocationFoundScreen(
                isArabic = isArabic.value,
                locationModel = locationModel,
                onCancelled = {
                    dashBoardViewModel.updateUserCancelledLocationBanner(true)
                    onCancelled()
                },
                onConfirm = {
                    dashBoardViewModel.savedPreferredLocation(locationModel)
                    onConfirm()
                },
            )
        }
    }
}
