package ae.soldavik.dialog.location.all_location

import ae.soldavik.design_system.R
import ae.soldavik.design_system.components.textFields.AppTextField
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.ui_model.user.device_preference.LocationModel
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Body of the location search dialog: a search field, then the locations matching its text. A tap
 * on a row reports that location.
 */
@Composable
fun ColumnScope.LocationDialogContent(
    isNormalPosture: Boolean,
    viewModel: LocationViewModel,
    locationListState: List<LocationModel>,
    searchText: String,
    onLocationClicked: (LocationModel) -> Unit
) {
    // Loads the list for the current search text once, when the dialog opens.
    LaunchedEffect(Unit) {
        LocationDialogContent.refreshLocationList(viewModel)
    }
    // Each change of the text starts a new search in the view model.
    AppTextField(
        searchText,
        { viewModel.onSearchTextChange(it) },
        Modifier
            .fillMaxWidth()
            .padding(horizontal = adaptiveDimension(isNormalPosture, R.dimen.std_16, 15.dp)),
        placeholder = { Text(stringResource(R.string.search)) },
        leadingIcon = { Icon(imageVector = Icons.Filled.Search, contentDescription = null) },
        singleLine = true
    )
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        LocationDialogContent.buildLocationList(locationListState, onLocationClicked, isNormalPosture, searchText, this)
    }
}

object LocationDialogContent {
    /** Asks the view model for the locations matching the current search text. */
    fun refreshLocationList(viewModel: LocationViewModel) {
        viewModel.getLocationList()
    }

    /**
     * One row per location, in list order; a tap on a row reports its location. While the search
     * text is empty the rows show the country alone.
     */
    fun buildLocationList(
        locationListState: List<LocationModel>,
        onLocationClicked: (LocationModel) -> Unit,
        isNormalPosture: Boolean,
        searchText: String,
        scope: LazyListScope
    ) {
        scope.items(locationListState) { item ->
            LocationItemUI(
                isNormalPosture = isNormalPosture,
                countryOnly = searchText.isEmpty(),
                locationModel = item,
                onLocationClicked = onLocationClicked
            )
        }
    }
}
