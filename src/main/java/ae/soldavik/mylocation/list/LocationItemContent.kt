/*
 * Draws one saved-location row by looking up the model at the given index in the list captured at
 * construction. It passes that model, the posture, language and time values and both callbacks on
 * to LocationSwipeAbleItem.
 */
package ae.soldavik.mylocation.list

import ae.soldavik.ui_model.user.device_preference.LocationModel
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class LocationItemContent(
    private val items: List<LocationModel>,
    private val isNormalPosture: Boolean,
    private val isArabic: Boolean,
    private val currentTime: Long,
    private val onLocationItemDeleted: (LocationModel) -> Unit,
    private val onLocationItemClicked: (Int, LocationModel) -> Unit,
) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // An index outside the captured list throws, so the holder must be rebuilt whenever the
        // list changes size.
        val item = items[index]

        LocationSwipeAbleItem(
            isNormalPosture = isNormalPosture,
            index = index,
            isArabic = isArabic,
            timeMillis = currentTime,
            item = item,
            onLocationItemDeleted = onLocationItemDeleted,
            onLocationItemClicked = onLocationItemClicked,
        )
    }
}
