package ae.soldavik.mylocation.list

import ae.soldavik.ui_model.user.device_preference.LocationModel
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape

class LocationItemContent2(
    private val isNormalPosture: Boolean,
    private val isArabic: Boolean,
    private val currentTime: Long,
    private val location: LocationModel,
) {
    // The shape handed in by the swipe container is not used by the item.
    @Composable
    fun Render(shape: Shape) {
        // The constructor values are passed through unchanged.
        LocationItem(isNormalPosture, isArabic, currentTime, location)
    }
}
