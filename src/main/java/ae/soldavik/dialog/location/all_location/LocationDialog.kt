/*
 * Shows a searchable location picker in a bottom sheet. ShowLocationDialog collects the search
 * text and list state from LocationViewModel as Compose state. It hands them, along with the view
 * model, to LocationDialogContent inside ShowBottomDialog. Taps on an entry are passed straight
 * back through onLocationClicked. LocationItemUI draws one tappable row per LocationModel. Both
 * composables size themselves by passing the posture flag to adaptiveDimension.
 */
package ae.soldavik.dialog.location.all_location

import ae.soldavik.design_system.R
import ae.soldavik.design_system.components.text.MediumTitleText
import ae.soldavik.design_system.dialog.ShowBottomDialog
import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.ui_model.user.device_preference.LocationModel
import app.screenview.TrackScreenViewEvent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * The whole full-width row is the click target, so a tap anywhere on it reports this row's
 * locationModel. Its height and text padding come from adaptiveDimension, given the posture flag
 * together with a resource dimension and a fixed dp value.
 */
@Composable
fun LocationItemUI(
    isNormalPosture: Boolean = LocalIsNormalPosture.current,
    countryOnly: Boolean,
    locationModel: LocationModel,
    onLocationClicked: (LocationModel) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(height = adaptiveDimension(isNormalPosture, R.dimen.std_76, 75.dp))
            .clickable {
                onLocationClicked(locationModel)
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // countryOnly picks the label: only the country, or locality and country; a null country
        // shows "-" in both cases.
        if (countryOnly) {
            MediumTitleText(
                modifier = Modifier.padding(
                    horizontal = adaptiveDimension(isNormalPosture, R.dimen.std_16, 15.dp)
                ),
                text = locationModel.country ?: "-"
            )
        } else {
            // Each missing part becomes "-", so the comma always appears; for example, locality
            // null and country "France" gives "-, France".
            val name = "${locationModel.locality ?: "-"}, ${locationModel.country ?: "-"}"
            MediumTitleText(
                modifier = Modifier.padding(
                    horizontal = adaptiveDimension(isNormalPosture, R.dimen.std_16, 15.dp)
                ),
                text = name
            )
        }
    }
}


@Composable
fun ShowLocationDialog(
    isNormalPosture: Boolean = LocalIsNormalPosture.current,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    topPadding: Float = 0f,
    bottomPadding: Float = 0f,
    onDismissRequest: () -> Unit,
    isExpanded: Boolean = true,
    viewModel: LocationViewModel = hiltViewModel(),
    onLocationClicked: (LocationModel) -> Unit
) {
    // collectAsState with no initial value requires these to be StateFlows; each new emission
    // recomposes the dialog with the latest text and list.
    val searchText by viewModel.searchText.collectAsState()
    val locationListState by viewModel.locationListState.collectAsState()

    ShowBottomDialog(
        verticalPadding = topPadding.dp,
        horizontalPadding = bottomPadding.dp,
        isFullWidthBottomSheet = isExpanded,
        backgroundColor = containerColor,
        onDismissRequest = onDismissRequest,
        content = {
            LocationDialogContent(
                isNormalPosture = isNormalPosture,
                viewModel = viewModel,
                locationListState = locationListState,
                searchText = searchText,
                onLocationClicked = {
                    onLocationClicked.invoke(it)
                }
            )
        },
    )
    // Reports the screen view under a fixed name, separately from the sheet itself.
    TrackScreenViewEvent(screenName = "Search Location Dialog")
}
