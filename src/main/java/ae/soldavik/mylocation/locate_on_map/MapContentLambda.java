package ae.soldavik.mylocation.locate_on_map;

import M8.i_2;
import N1.s_2;
import h2.m_2;
import s9.a_2;
import s9.c_2;
import s9.e_2;

import java.util.List;

/**
 * Captures every screen argument so the screen call can be replayed later with only a new composer
 * and flags.
 */
public final class MapContentLambda implements e_2 {
    public final s_2 mapState;
    public final double latitude;
    public final double longitude;
    public final i_2 cameraPosition;
    public final String markerTitle;
    public final List markers;
    public final boolean showMyLocation;
    public final c_2 onCameraMove;
    public final c_2 onMarkerClick;
    public final a_2 onMapLoaded;
    public final a_2 onDismiss;
    public final int paddingTop;
    public final int paddingBottom;

    public MapContentLambda(s_2 mapState, double d10, double d11, i_2 cameraPosition, String str, List list, boolean z10, c_2 oneArgFunction, c_2 oneArgFunction2, a_2 function0, a_2 function02, int i10, int i11) {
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
        m_2 composer = (m_2) obj;
        // Throws if the second argument is null or not an Integer.
        int intValue = (Integer) obj2;
        // Arguments go out in the order they were captured; keep this order in step with the
        // target's parameter list.
        return LocateOnMapScreenKt.updateDefaultLocateOnMapScreen(this.mapState, this.latitude, this.longitude, this.cameraPosition, this.markerTitle, this.markers, this.showMyLocation, this.onCameraMove, this.onMarkerClick, this.onMapLoaded, this.onDismiss, this.paddingTop, this.paddingBottom, composer, intValue);
    }
}
