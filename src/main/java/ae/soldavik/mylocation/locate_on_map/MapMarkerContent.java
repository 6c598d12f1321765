/*
 * Composable map content that places one marker at a position read from a shared State. The
 * position is read through LocateOnMapScreenKt.MapView$lambda$12 on every render, so a change to
 * the State moves the marker on the next recomposition.
 */
package ae.soldavik.mylocation.locate_on_map;

import com.google.maps.android.compose.MarkerKt;
import com.google.maps.android.compose.MarkerState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
public final class MapMarkerContent implements Function2 {
    final State markerPosition$delegate;

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) != 2 || !((Composer) composer).getSkipping()) {
            // Draws nothing when either coordinate is exactly 0.0; for example, (25.2, 0.0) is
            // skipped even though only the longitude is zero.
            if (LocateOnMapScreenKt.MapView$lambda$12(this.markerPosition$delegate).latitude != 0.0d && LocateOnMapScreenKt.MapView$lambda$12(this.markerPosition$delegate).longitude != 0.0d) {
                // A new MarkerState is built from the current position on each draw, and the
                // default mask leaves the other marker options at their defaults.
                MarkerKt.Marker(new MarkerState(LocateOnMapScreenKt.MapView$lambda$12(this.markerPosition$delegate)), 0.0f, 0L, false, false, null, 0L, 0.0f, null, null, null, false, 0.0f, null, null, null, null, composer, 0, 0, 131070);
                return;
            }
            return;
        }
        ((Composer) composer).skipToGroupEnd();
    }

    public MapMarkerContent(State markerState) {
        this.markerPosition$delegate = markerState;
    }
}
