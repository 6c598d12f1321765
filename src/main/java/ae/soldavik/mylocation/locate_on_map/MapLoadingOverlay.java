package ae.soldavik.mylocation.locate_on_map;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import ae.soldavik.design_system.util.fold.DeviceStateProviderKt;
import app.ui.Q_2;
import e2.T_2;
import h2.m_2;
import h2.q_2;
import s9.e_2;

/**
 * Location icon whose size follows the posture flag and whose tint dims while loading.
 */
public final class MapLoadingOverlay implements e_2 {
    final boolean isNormalPosture;
    final boolean isLoading;

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((m_2) obj, ((Number) obj2).intValue());
        return f9.p_2.a;
    }

    public final void invoke(m_2 composer, int i) {
        if ((i & 3) != 2 || !((q_2) composer).B()) {
            // The padding value comes from an adaptive dimension, so it depends on the posture
            // flag.
            t2.q_2 modifiers = androidx.compose.foundation.layout.b_2.i(t2.n_2.r, DeviceStateProviderKt.adaptiveDimension_TDGSqEk(this.isNormalPosture, 2131100302, 10, composer, 384));
            int i10 = R.drawable.location_direction;
            long baseColor = ((Q_2) ((q_2) composer).l(T_2.a)).q;
            // Alpha is 0.5 while loading and 1.0 otherwise, applied to the theme colour.
            long tint = A2.v_2.b(this.isLoading ? 0.5f : 1.0f, baseColor);
            // API 29+ builds the platform filter directly; older versions use a PorterDuff filter.
            A2.m_2 colorFilter = new A2.m_2(tint, 5, Build.VERSION.SDK_INT >= 29 ? A2.n_2.a.a(tint, 5) : new PorterDuffColorFilter(A2.T_2.E(tint), A2.T_2.H(5)));
            // The description string is fixed and is not localised.
            U.a_2.AppAsyncImage_Vb_qNX0(i10, "My Location", modifiers, null, null, null, null, null, null, null, null, 0.0f, colorFilter, 0, false, null, composer, 48, 0, 61432);
            return;
        }
        ((q_2) composer).O();
    }

    public MapLoadingOverlay(boolean z10, boolean z11) {
        this.isNormalPosture = z10;
        this.isLoading = z11;
    }
}
