/*
 * Composable content lambda that receives PaddingValues and emits a Box node that fills the size
 * and is inset by that padding. It remembers a long-click handler and a location-setting request
 * handler in their own replace groups, then renders DefaultLocateOnMapScreen inside the Box with
 * the captured values and the current loading flag. The node is opened, configured and closed
 * inline, so startReusableNode and endNode must stay paired.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ae.soldavik.mylocation.locate_on_map

import androidx.compose.foundation.layout.PaddingValues
import ae.soldavik.ui_model.user.device_preference.LocationModel
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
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
    val requestLocationSettingDelegate: MutableState<Boolean>,
    val isLoadingDelegate: MutableState<Boolean>,
) : (PaddingValues, Composer, Int) -> Unit {

    @OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: PaddingValues, p2: Composer, p3: Int) {
        val paddingValues = p1
        // When bits 1–2 of p3 are clear, the padding's change state is unknown, so the composer is
        // asked: 4 marks it changed, 2 unchanged. For example, p3 = 16 with unchanged padding
        // gives dirty = 18.
        val dirty = if ((p3 and 6) == 0) p3 or (if ((p2 as Composer).changed(paddingValues)) 4 else 2) else p3
        // The mask passes only when bits 1 and 4 are set and bit 0 is clear. In the example above,
        // 18 and 0x13 = 18, so the whole body may be skipped when the composer allows it.
        if ((dirty and 0x13) == 18) {
            val skippingComposer = p2 as Composer
            if (skippingComposer.skipping) {
                skippingComposer.skipToGroupEnd()
                return
            }
        }

        val modifier = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), paddingValues)

        // Box layout node emitted inline
        // The companions are read through locals: in this compiled form a qualified
        // Alignment.Companion / ComposeUiNode.Companion names the nested class, not the instance.
        val alignments = Alignment.Companion
        val uiNode = ComposeUiNode.Companion
        // TopStart alignment with propagateMinConstraints false.
        val measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignments.TopStart, false)
        val composerImpl = p2 as Composer
        val compoundKeyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = ComposedModifierKt.materializeModifier(p2, modifier)
        val factory = uiNode.Constructor
        composerImpl.startReusableNode()
        // On first composition the node is created; on recomposition the existing node is reused
        // and only its properties are updated below.
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        Updater.`set-impl`<Any?>(p2, measurePolicy, uiNode.SetMeasurePolicy as Function2<Any?, Any?, Unit>)
        Updater.`set-impl`<Any?>(p2, localMap, uiNode.SetResolvedCompositionLocals as Function2<Any?, Any?, Unit>)
        val setCompositeKeyHash = uiNode.SetCompositeKeyHash
        // The key hash is applied only when inserting or when it differs from the value remembered
        // in this slot, which avoids a redundant apply on every recomposition.
        if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
            composerImpl.updateRememberedValue(compoundKeyHash)
            composerImpl.apply(compoundKeyHash, setCompositeKeyHash)
        }
        Updater.`set-impl`<Any?>(p2, materializedModifier, uiNode.SetModifier as Function2<Any?, Any?, Unit>)
        val boxScope = BoxScopeInstance.INSTANCE

        // Reading the state's value during composition makes a later change to the loading flag
        // recompose this content.
        val isLoading = isLoadingDelegate.value

        // Group for the remembered callbacks, closed by endReplaceGroup() below.
        composerImpl.startReplaceGroup(1127555246)
        val longClickInvalid = composerImpl.changed(onMapLongClick)
        var onLongClick: Any? = composerImpl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        // A new wrapper is built only when onMapLongClick changed or the slot is empty. Otherwise
        // the same lambda instance is reused across recompositions.
        if (longClickInvalid || onLongClick == empty) {
            onLongClick = { latLng: LatLng -> onMapLongClick(latLng) }
            composerImpl.updateRememberedValue(onLongClick)
        }
        val onLongLocationSelect = onLongClick as (LatLng) -> Unit

        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(1127561732)
        val requestInvalid = composerImpl.changed(requestLocationSettingDelegate)
        var onShowLoading: Any? = composerImpl.rememberedValue()
        // Rebuilt only when the captured MutableState instance changes. The lambda writes true to
        // that state rather than calling a passed callback.
        if (requestInvalid || onShowLoading == empty) {
            onShowLoading = { requestLocationSettingDelegate.value = true }
            composerImpl.updateRememberedValue(onShowLoading)
        }
        val onRequestLocationSetting = onShowLoading as () -> Unit
        composerImpl.endReplaceGroup()

        LocateOnMapScreenKt.DefaultLocateOnMapScreen(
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
        // Closes the Box node started by startReusableNode() above. Without it the node tree stays unbalanced.
        composerImpl.endNode()
    }

    /**
     * enableLocationSetting performs the same write as the remembered onRequestLocationSetting
     * lambda, as a static call on a given state.
     */
    companion object {
        /** Sets the location-setting request flag (DashboardGetterTask kind 26). */
        @JvmStatic
        fun enableLocationSetting(state: MutableState<Boolean>): Any {
            state.value = true
            return Unit
        }
    }
}
