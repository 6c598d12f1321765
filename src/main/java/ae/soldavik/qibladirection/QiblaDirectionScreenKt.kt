/*
 * Lays out the qibla direction screen from values passed in: a location search bar, a turn prompt,
 * the compass, location info and a map, with a calibration screen stacked over them. The
 * isMapMinimized flag switches between two layouts. When true, the column scrolls and the turn,
 * compass and info block shows at full width. When false, that block collapses to zero width and
 * height, leaving the space to the map. Data flows one way from the parameters into child
 * composables, and onMapSizeIconClicked is handed to the map as the only upward event.
 */
@file:JvmName("QiblaDirectionScreenKt")

package ae.soldavik.qibladirection

import ae.soldavik.calibration.CompassCalibrationScreen
import ae.soldavik.design_system.components.text.LargeBodyText
import ae.soldavik.design_system.components.text.textDimensionResource
import ae.soldavik.design_system.manager.FontScale
import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.qibladirection.components.CompassUI
import ae.soldavik.qibladirection.components.LocationInfo
import ae.soldavik.qibladirection.components.LocationSearch
import ae.soldavik.qibladirection.components.QiblaMapComponent
import ae.soldavik.ui_model.user.device_preference.LocationModel
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.gms.maps.model.LatLng

@Composable
fun DefaultQiblaDirectionScreen(
    isLocationEnabled: Boolean,
    isCalibrationVisible: Boolean,
    turnDirection: TurnDirection,
    qiblaBearing: Double,
    qiblaDirectionString: String,
    locationModel: LocationModel,
    compassHeading: Double,
    isSearchExpanded: Boolean,
    mapZoom: Float,
    userLatLng: LatLng,
    makkahLatLng: LatLng,
    isMapMinimized: Boolean,
    onMapSizeIconClicked: () -> Unit
) {
    // Captured here because the remembered direction text below reads strings through it instead
    // of stringResource.
    val context = LocalContext.current
    val isNormalPosture = LocalIsNormalPosture.current

    // The Box lets the calibration screen, drawn last, sit over the whole column.
    Box(modifier = Modifier.fillMaxSize()) {
        // Scrolling is added only while the map is minimized. In the expanded layout the column
        // just fills the screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .then(if (isMapMinimized) Modifier.verticalScroll(rememberScrollState()) else Modifier)

        ) {
            // 1. Search Bar at the top of Column
            LocationSearch(
                isEnabled = isLocationEnabled,
                locationModel = locationModel,
                showFull = isSearchExpanded
            )


            // 2. Turn to your direction
            Column(
                modifier = Modifier
                    .fillMaxWidth(if (isMapMinimized) 1f else 0f)
                    .then(
                        if (isMapMinimized) {
                            Modifier.wrapContentHeight()
                        } else {
                            // Collapsed while the map is expanded
                            Modifier.fillMaxHeight(0f)
                        }
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Keyed on the enum name, so the string is rebuilt only when the turn direction
                // changes. NONE yields an empty string, which hides the prompt through the alpha
                // below.
                val direction by remember(turnDirection.name) {
                    mutableStateOf(
                        when (turnDirection) {
                            TurnDirection.LEFT -> context.getString(R.string.left)
                            TurnDirection.RIGHT -> context.getString(R.string.right)
                            TurnDirection.NONE -> ""
                        }
                    )
                }

                // Dimension resources are referenced by their raw ids
                Spacer(modifier = Modifier.height(adaptiveDimension(isNormalPosture, 2131099659, 15.dp)))
                // The direction is inserted into the turn_to_your_s template. For NONE the text
                // still lays out but is drawn at alpha 0, so the compass below does not shift.
                // Outside normal posture, fixed sizes of 18sp and 22sp replace the dimension
                // resources.
                LargeBodyText(
                    text = stringResource(R.string.turn_to_your_s, direction),
                    // Hidden (but still taking space) when there is no direction to turn to
                    modifier = Modifier.alpha(if (direction.isEmpty()) 0f else 1f),
                    fontSize = if (isNormalPosture) textDimensionResource(2131099720) else 18.sp,
                    lineHeight = if (isNormalPosture) textDimensionResource(2131099768) else 22.sp,
                    fontScalePercentage = FontScale.FONT_125.fontScalePercentage
                )
                // 3. centered compass(Qible detection)
                CompassUI(isLocationEnabled, turnDirection, compassHeading, qiblaBearing)

                // 4. Location Information
                LocationInfo(locationModel, qiblaDirectionString)
            }

            // Passes the same arguments as the spacer above the turn prompt, separating the
            // compass block from the map.
            Spacer(modifier = Modifier.height(adaptiveDimension(isNormalPosture, 2131099659, 15.dp)))

            // 5. Map Component
            QiblaMapComponent(
                userLocation = userLatLng,
                qiblaLocation = makkahLatLng,
                angle = mapZoom,
                isMapMinimized = isMapMinimized,
                onMapSizeIconClicked = onMapSizeIconClicked
            )

            // Bottom gap after the map, using a different id and a 50dp fallback instead of 15dp.
            Spacer(modifier = Modifier.height(adaptiveDimension(isNormalPosture, 2131100282, 50.dp)))
        }

        // 6. Calibration Screen
        CompassCalibrationScreen(
            isCalibrationVisible,
            remember { {} }
        )
    }
}
