/*
 * Bundles the arguments for LocateOnMapScreenKt2.recomposeLocateOnMapScreen and forwards them each
 * time Compose invokes it with a Composer and a changed mask. Unlike MapContentLambda, it carries
 * a nested composable content lambda and one flags int in place of padding values.
 */
package ae.soldavik.mylocation.locate_on_map;

import com.google.maps.android.compose.CameraPositionState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;

public final class MapOverlayContent implements Function2 {
    public final Function0 onInit;
    public final double latitude;
    public final double longitude;
    public final CameraPositionState cameraPosition;
    public final Function2 content;
    public final String label;
    public final List items;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final Function0 onReady;
    public final int flags;

    /**
     * Argument order is the init callback, latitude, longitude, camera state, content lambda,
     * label, item list, two one-argument callbacks, a ready callback and flags; swapping the
     * doubles would transpose the coordinates.
     */
    public MapOverlayContent(Function0 function0, double d10, double d11, CameraPositionState cameraPosition, Function2 metricCardContent, String str, List list, Function1 oneArgFunction, Function1 oneArgFunction2, Function0 function02, int i10) {
        this.onInit = function0;
        this.latitude = d10;
        this.longitude = d11;
        this.cameraPosition = cameraPosition;
        this.content = metricCardContent;
        this.label = str;
        this.items = list;
        this.onClick = oneArgFunction;
        this.onLongClick = oneArgFunction2;
        this.onReady = function02;
        this.flags = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxes the changed mask; a null or non-Integer argument throws.
        int intValue = (Integer) obj2;
        // Returns the callee's result directly; the captured flags and the per-call mask are
        // separate ints, passed in that order.
        return LocateOnMapScreenKt2.recomposeLocateOnMapScreen(this.onInit, this.latitude, this.longitude, this.cameraPosition, this.content, this.label, this.items, this.onClick, this.onLongClick, this.onReady, this.flags, composer, intValue);
    }
}
