/*
 * Draws the prompt shown when a new location is detected: a title and a question, a map centred on
 * the location's coordinates, the city and country names, and confirm and cancel buttons. The
 * caller supplies the location, the language flag and both callbacks. Beyond the map camera, the
 * screen keeps no state of its own. Confirm and cancel are wired straight to onConfirm and
 * onCancelled, so any saving or dismissal happens in the caller.
 */
package ae.soldavik.dashboard.new_location

import ae.soldavik.ui_model.user.device_preference.LocationAddressFormatter
import ae.soldavik.design_system.components.text.LargeTitleText
import ae.soldavik.design_system.components.text.MediumTitleText
import ae.soldavik.design_system.components.text.SmallBodyText
import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.ui_model.user.device_preference.LocationModel
import ae.soldavik.dashboard.R.string as Strings
import app.session.invoke.AppFilledButton
import ae.soldavik.design_system.components.image.AppAsyncImage
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState

@Composable
fun NewLocationFoundDefaultScreen(
    isArabic: Boolean,
    locationModel: LocationModel,
    onCancelled: () -> Unit,
    onConfirm: () -> Unit
) {
    // Read once per composition and passed to every adaptiveDimension call below, so all paddings,
    // spacers and heights follow the same posture flag.
    val isNormalPosture = LocalIsNormalPosture.current

    // remember is keyed on the coordinates, so a later locationModel with other coordinates gives a
    // new camera position. The arguments are zoom 11.5, tilt 0 and bearing 0.
    val cameraPosition = remember(locationModel.latitude, locationModel.longitude) {
        mutableStateOf(
            CameraPosition(
                LatLng(
                    locationModel.latitude,
                    locationModel.longitude
                ),
                11.5f,
                0f,
                0f
            )
        )
    }
    // This initializer runs only when the state is first created; the effect below moves the
    // camera when the position changes.
    val cameraPositionState = rememberCameraPositionState {
        position = cameraPosition.value
    }
    // Keyed on the position value, so it reruns only when the remembered position is replaced,
    // which happens when the coordinates change. The first run sets the same position the
    // initializer already set.
    LaunchedEffect(cameraPosition.value) {
        cameraPositionState.position = cameraPosition.value
    }

    // The ten Boolean flags are passed by position, so each one's meaning follows MapUiSettings'
    // parameter order, and reordering or inserting an argument changes which setting it controls.
    // A new instance is built on every recomposition.
    val uiSettings = MapUiSettings(
        false,
        true,
        false,
        false,
        true,
        true,
        true,
        true,
        false,
        true,
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = adaptiveDimension(isNormalPosture, 2131099719, 22.dp)),
    ) {
        // With weight(1f), this block gets the height left after the confirm button, the spacer
        // and the cancel button, so the buttons stay at the bottom of the outer column.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(top = adaptiveDimension(isNormalPosture, 2131099841, 38.dp))
        ) {
            LargeTitleText(text = stringResource(Strings.a_new_location_has_been_detected))

            SmallBodyText(text = stringResource(Strings.would_you_like_to_add_the_new_location_and_update_your_prayer_times_now))

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center
            ) {
                // Because fillMaxSize(0.45f) follows fillMaxWidth, the map keeps the full width
                // but its height is limited to 45% of the height offered. With 600dp available,
                // the map is about 270dp tall before it is clipped to the small shape.
                GoogleMap(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxSize(0.45f)
                        .clip(MaterialTheme.shapes.small),
                    cameraPositionState = cameraPositionState,
                    uiSettings = uiSettings,
                    contentPadding = PaddingValues(adaptiveDimension(isNormalPosture, 2131100302, 10.dp)),
                    // Taps on the map are ignored.
                    onMapClick = remember { { latLng: LatLng -> } }
                )

                Spacer(modifier = Modifier.height(adaptiveDimension(isNormalPosture, 2131099659, 15.dp)))

                Row(
                    horizontalArrangement = Arrangement.spacedBy(adaptiveDimension(isNormalPosture, 2131100302, 10.dp))
                ) {
                    // The icon height uses the same adaptiveDimension arguments as the outer
                    // horizontal padding, so the two change together.
                    AppAsyncImage(
                        R.drawable.location_icon_dark,
                        "Location Icon",
                        Modifier.height(adaptiveDimension(isNormalPosture, 2131099719, 22.dp))
                    )

                    Column {
                        // City and country text come from LocationAddressFormatter, which is given
                        // isArabic together with the model.
                        MediumTitleText(
                            text = LocationAddressFormatter.getLocalizedCityName(isArabic, locationModel)
                        )
                        Spacer(modifier = Modifier.height(adaptiveDimension(isNormalPosture, 2131099891, 3.dp)))
                        SmallBodyText(
                            text = LocationAddressFormatter.getLocalizedCountryName(isArabic, locationModel)
                        )
                    }
                }
            }
        }

        // Confirm comes first and is filled. Both buttons get the same full width and the same
        // height arguments, so they line up.
        AppFilledButton(
            onClick = onConfirm,
            modifier = Modifier
                .fillMaxWidth()
                .height(adaptiveDimension(isNormalPosture, 2131099963, 52.dp)),
            content = { AddLocationButtonContent() }
        )

        Spacer(modifier = Modifier.height(adaptiveDimension(isNormalPosture, 2131099659, 15.dp)))

        // Cancel only calls onCancelled; nothing in this screen resets the camera or the location.
        OutlinedButton(
            onClick = onCancelled,
            modifier = Modifier
                .fillMaxWidth()
                .height(adaptiveDimension(isNormalPosture, 2131099963, 52.dp)),
            shape = MaterialTheme.shapes.medium,
            content = { CancelButtonContent() },
        )
    }
}
