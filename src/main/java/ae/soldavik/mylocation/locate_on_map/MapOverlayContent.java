package ae.soldavik.mylocation.locate_on_map;

import M8.i_2;
import h2.m_2;
import s9.a_2;
import s9.c_2;
import s9.e_2;

import java.util.List;

/**
 * Captures every argument so the screen can be recomposed later with only a new composer and
 * flags.
 */
public final class MapOverlayContent implements e_2 {
    public final a_2 onInit;
    public final double latitude;
    public final double longitude;
    public final i_2 cameraPosition;
    public final e_2 content;
    public final String label;
    public final List items;
    public final c_2 onClick;
    public final c_2 onLongClick;
    public final a_2 onReady;
    public final int flags;

    public MapOverlayContent(a_2 function0, double d10, double d11, i_2 cameraPosition, e_2 metricCardContent, String str, List list, c_2 oneArgFunction, c_2 oneArgFunction2, a_2 function02, int i10) {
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
        m_2 composer = (m_2) obj;
        // Throws if the second argument is null or not an Integer.
        int intValue = (Integer) obj2;
        // Arguments are forwarded in capture order; keep this in step with the target's parameter
        // list.
        return LocateOnMapScreenKt2.recomposeLocateOnMapScreen(this.onInit, this.latitude, this.longitude, this.cameraPosition, this.content, this.label, this.items, this.onClick, this.onLongClick, this.onReady, this.flags, composer, intValue);
    }
}
