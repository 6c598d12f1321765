package ae.soldavik.mylocation.locate_on_map;

import E4.a_2;
import M8.N_2;
import h2.W0_2;
import h2.m_2;
import h2.q_2;
import s9.e_2;

public final class MapMarkerContent implements e_2 {
    final W0_2 markerPosition$delegate;

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((m_2) obj, ((Number) obj2).intValue());
        return f9.p_2.a;
    }

    public final void invoke(m_2 composer, int i) {
        if ((i & 3) != 2 || !((q_2) composer).B()) {
            // Draws only when both r and s are non-zero; a value of exactly 0.0 in either one
            // skips the marker.
            if (LocateOnMapScreenKt.MapView$lambda$12(this.markerPosition$delegate).r != 0.0d && LocateOnMapScreenKt.MapView$lambda$12(this.markerPosition$delegate).s != 0.0d) {
                a_2.d(new N_2(LocateOnMapScreenKt.MapView$lambda$12(this.markerPosition$delegate)), 0.0f, 0L, false, false, null, 0L, 0.0f, null, null, null, false, 0.0f, null, null, null, null, composer, 0, 131070);
                return;
            }
            return;
        }
        ((q_2) composer).O();
    }

    public MapMarkerContent(W0_2 markerState) {
        this.markerPosition$delegate = markerState;
    }
}
