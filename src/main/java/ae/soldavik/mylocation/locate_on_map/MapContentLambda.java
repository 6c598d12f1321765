/*
 * Captures every argument a map screen composable needs and replays them into
 * LocateOnMapScreenKt.updateDefaultLocateOnMapScreen when Compose invokes it with a Composer and a
 * changed mask. All fields are final and set once in the constructor, so each call re-renders with
 * the same captured values; only the composer and mask vary per call. The BoxScope receiver is
 * stored under the name mapState.
 */
package ae.soldavik.mylocation.locate_on_map;

import com.google.maps.android.compose.CameraPositionState;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;

public final class MapContentLambda implements Function2 {
    public final BoxScope mapState;
    public final double latitude;
    public final double longitude;
    public final CameraPositionState cameraPosition;
    public final String markerTitle;
    public final List markers;
    public final boolean showMyLocation;
    public final Function1 onCameraMove;
    public final Function1 onMarkerClick;
    public final Function0 onMapLoaded;
    public final Function0 onDismiss;
    public final int paddingTop;
    public final int paddingBottom;

    /**
     * Arguments map in order onto the fields: the first double is latitude, the second longitude,
     * and the two trailing ints are stored as top and bottom padding.
     */
    public MapContentLambda(BoxScope mapState, double d10, double d11, CameraPositionState cameraPosition, String str, List list, boolean z10, Function1 oneArgFunction, Function1 oneArgFunction2, Function0 function0, Function0 function02, int i10, int i11) {
        this.mapState = mapState;
        this.latitude = d10;
        this.longitude = d11;
        this.cameraPosition = cameraPosition;
        this.markerTitle = str;
        this.markers = list;
        this.showMyLocation = z10;
        this.onCameraMove = oneArgFunction;
        this.onMarkerClick = oneArgFunction2;
        this.onMapLoaded = function0;
        this.onDismiss = function02;
        this.paddingTop = i10;
        this.paddingBottom = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument must be an Integer; unboxing throws if it is null, and the cast
        // throws if it is another type.
        int intValue = (Integer) obj2;
        // Returns the callee's result unchanged; order matters because the two doubles and the two
        // ints cannot be told apart by type.
        return LocateOnMapScreenKt.updateDefaultLocateOnMapScreen(this.mapState, this.latitude, this.longitude, this.cameraPosition, this.markerTitle, this.markers, this.showMyLocation, this.onCameraMove, this.onMarkerClick, this.onMapLoaded, this.onDismiss, this.paddingTop, this.paddingBottom, composer, intValue);
    }
}
