/*
 * Single function object whose behaviour is chosen by arity. With 0, it casts the clicked LatLng
 * and the captured values and forwards them to onMapLatLngClicked, returning that call's result.
 * With any other value, it builds a rectangle from the element's packed size and position, widened
 * by padding converted to pixels, and stores a new entry under key P2 in layoutInfo.f, returning
 * Unit. Each branch casts P0 to P5 to different types, so the caller must fill the slots in the
 * order the chosen branch reads them. Otherwise a ClassCastException is thrown before any work is
 * done.
 */
package ae.soldavik.mylocation.locate_on_map

import H9.e_2
import P2.s_2
import androidx.compose.ui.platform.SoftwareKeyboardController
import ae.soldavik.notification.core.FunctionDispatcher
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import androidx.compose.runtime.MutableDoubleState
class LocateOnMapLambda(
    val P0: Any?,
    val P1: Any?,
    val P2: Any?,
    val P3: Any?,
    val P4: Any?,
    val P5: Any?,
    val arity: Int, // 0 = map click handler, any other value = tooltip layout callback
) : (Any?) -> Any? {

    override fun invoke(params: Any?): Any? {
        when (arity) {
            0 -> {
                // params must be a LatLng in this branch, or the cast throws before
                // onMapLatLngClicked is reached.
                val latLng = params as LatLng
                val scope = P0 as e_2
                val viewModel = P2 as LocationSearchViewModel
                val cameraPositionState = P3 as CameraPositionState
                val state = P4 as MutableDoubleState
                return onMapLatLngClicked(scope, P1 as SoftwareKeyboardController, viewModel, cameraPositionState, state, P5 as MutableDoubleState, latLng)
            }
            else -> {
                val coordinates = params as s_2
                val tooltipState = P0 as k1.b_2
                val layoutInfo = P1 as m1.b_2
                val layoutDirection = layoutInfo.c
                val padding = tooltipState.b
                // The start and end padding are resolved against layoutInfo.c, so which physical
                // side counts as start depends on that direction.
                val startPadding = androidx.compose.foundation.layout.b_2.e(padding, layoutDirection)
                val density = layoutInfo.b
                val startPx = X9.l_2.G(startPadding, density)
                val topPx = density.u(padding.b())
                val endPx = density.u(androidx.compose.foundation.layout.b_2.d(padding, layoutInfo.c))
                val bottomPx = density.u(padding.a())
                val contentMap = layoutInfo.f
                // Bounds of the element grown by the padding, shifted back by the start and top padding
                val width = (coordinates.Z() shr 32).toInt() + startPx.toInt() + endPx.toInt()
                val height = (coordinates.Z() and 0xffffffffL).toInt() + topPx.toInt() + bottomPx.toInt()
                // a0(0L) gives the element's origin; subtracting startPx and topPx moves the
                // rectangle's corner up and toward the start by the padding.
                val offsetX = z2.c_2.d(coordinates.a0(0L)) - startPx
                val offsetY = z2.c_2.e(coordinates.a0(0L)) - topPx
                val rect = k1.f_2(width, height, offsetX, offsetY)
                val dispatcher = FunctionDispatcher(27)
                val animationState = k1.e_2(0.0f, 0.0f, P3 as H1.l_2, dispatcher)
                val element = P4 as k1.d_2
                val content = P5 as Function2<*, *, *>
                val key = P2 as X0.a_2
                contentMap.put(key, k1.g_2(rect, element, key, tooltipState.a, animationState, content))
                return Unit
            }
        }
    }
}
