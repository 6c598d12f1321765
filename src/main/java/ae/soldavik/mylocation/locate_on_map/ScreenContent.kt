package ae.soldavik.mylocation.locate_on_map

import androidx.compose.foundation.layout.PaddingValues
import ae.soldavik.ui_model.user.device_preference.LocationModel
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import androidx.compose.runtime.MutableState
import h2.d_2
import androidx.compose.runtime.Composer
class ScreenContent(
    val latitude: Double,
    val longitude: Double,
    val cameraPositionState: CameraPositionState,
    val searchText: String,
    val locationListState: List<LocationModel>,
    val onMapLongClick: (LatLng) -> Unit,
    val onQueryChange: (String) -> Unit,
    val onSearch: () -> Unit,
    val requestLocationSettingDelegate: MutableState,
    val isLoadingDelegate: MutableState,
) : (PaddingValues, Composer, Int) -> Unit {

    override fun invoke(p1: PaddingValues, p2: Composer, p3: Int) {
        val paddingValues = p1
        // If the caller passed no change info for paddingValues, it is compared here: 4 marks it
        // changed and 2 marks it unchanged.
        val dirty = if ((p3 and 6) == 0) p3 or (if ((p2 as Composer).g(paddingValues)) 4 else 2) else p3
        // Skips only when the padding is unchanged and the composer allows skipping.
        if ((dirty and 0x13) == 18) {
            val skippingComposer = p2 as Composer
            if (skippingComposer.B()) {
                skippingComposer.O()
                return
            }
        }

        val modifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.c, paddingValues)

        // Box layout node emitted inline
        val measurePolicy = N1.o_2.e(t2.b_2.r, false)
        val composerImpl = p2 as Composer
        val compoundKeyHash = composerImpl.P
        val localMap = composerImpl.getCurrentCompositionLocalMap()
        val materializedModifier = t2.a_2.d(p2, modifier)
        val factory = R2.j_2.b
        composerImpl.startReusableNode()
        // When inserting, a new node is created from the factory. Otherwise the existing node is
        // reused.
        if (composerImpl.O) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        d_2.a0(p2, measurePolicy, R2.j_2.g)
        d_2.a0(p2, localMap, R2.j_2.f)
        val setCompositeKeyHash = R2.j_2.i
        // The composite key hash is written only on insert or when the stored one differs.
        if (composerImpl.O || composerImpl.rememberedValue() != compoundKeyHash) {
            W9.b_2.w(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
        }
        d_2.a0(p2, materializedModifier, R2.j_2.d)
        val boxScope = androidx.compose.foundation.layout.a_2.a

        val isLoading = getLoading(isLoadingDelegate)

        // Group for the remembered callbacks, closed by r(false) below.
        composerImpl.startReplaceGroup(1127555246)
        val longClickInvalid = composerImpl.changed(onMapLongClick)
        var onLongClick: Any? = composerImpl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (longClickInvalid || onLongClick == empty) {
            onLongClick = { latLng: LatLng -> onMapLongClick(latLng) }
            composerImpl.updateRememberedValue(onLongClick)
        }
        val onLongLocationSelect = onLongClick as (LatLng) -> Unit

        val requestInvalid = W9.b_2.z(composerImpl, false, 1127561732, requestLocationSettingDelegate)
        var onShowLoading: Any? = composerImpl.rememberedValue()
        if (requestInvalid || onShowLoading == empty) {
            // Only sets the request flag. Acting on it happens wherever the delegate is read.
            onShowLoading = { setRequestLocationSetting(requestLocationSettingDelegate, true) }
            composerImpl.updateRememberedValue(onShowLoading)
        }
        val onRequestLocationSetting = onShowLoading as () -> Unit
        composerImpl.endReplaceGroup()

        DefaultLocateOnMapScreen(
            boxScope,
            latitude,
            longitude,
            cameraPositionState,
            searchText,
            locationListState,
            isLoading,
            onLongLocationSelect,
            onQueryChange,
            onSearch,
            onRequestLocationSetting,
            p2,
            6,
            0
        )
        // Closes the Box node started by Z above. Without it the node tree stays unbalanced.
        composerImpl.endNode()
    }
}
