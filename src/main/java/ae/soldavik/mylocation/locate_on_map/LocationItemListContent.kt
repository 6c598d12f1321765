package ae.soldavik.mylocation.locate_on_map

import ae.soldavik.dialog.location.all_location.LocationItemUI
import ae.soldavik.ui_model.user.device_preference.LocationModel
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.google.android.gms.maps.model.LatLng

@Composable
fun LazyItemScope.LocationItemListContent(
    index: Int,
    items: List<LocationModel>,
    searchText: String,
    onMapLongClick: (latLng: LatLng) -> Unit,
) {
    // index must be within items, or this throws.
    val item = items[index]
    // Shows the country alone while searchText is empty; a click passes the item's coordinates to
    // onMapLongClick.
    LocationItemUI(
        countryOnly = searchText.isEmpty(),
        locationModel = item,
        onLocationClicked = {
            onMapLongClick(
                LatLng(item.latitude, item.longitude)
            )
        },
    )
}
