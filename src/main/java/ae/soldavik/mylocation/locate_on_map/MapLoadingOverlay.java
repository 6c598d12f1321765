package ae.soldavik.mylocation.locate_on_map;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import ae.soldavik.design_system.util.fold.DeviceStateProviderKt;
import app.ui.Q_2;
import e2.T_2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
/**
 * Location icon whose size follows the posture flag and whose tint dims while loading.
 */
public final class MapLoadingOverlay implements Function2 {
    final boolean isNormalPosture;
    final boolean isLoading;

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) != 2 || !((Composer) composer).getSkipping()) {
            // The padding value comes from an adaptive dimension, so it depends on the posture
            // flag.
            androidx.compose.ui.Modifier modifiers = androidx.compose.foundation.layout.b_2.i(androidx.compose.ui.Modifier.Companion, DeviceStateProviderKt.adaptiveDimension_TDGSqEk(this.isNormalPosture, 2131100302, 10, composer, 384));
            int i10 = R.drawable.location_direction;
            long baseColor = ((Q_2) ((Composer) composer).consume(T_2.a)).q;
            // Alpha is 0.5 while loading and 1.0 otherwise, applied to the theme colour.
            long tint = androidx.compose.ui.graphics.Color.b(this.isLoading ? 0.5f : 1.0f, baseColor);
            // API 29+ builds the platform filter directly; older versions use a PorterDuff filter.
            A2.m_2 colorFilter = new A2.m_2(tint, 5, Build.VERSION.SDK_INT >= 29 ? A2.n_2.a.a(tint, 5) : new PorterDuffColorFilter(A2.T_2.E(tint), A2.T_2.H(5)));
            // The description string is fixed and is not localised.
            U.a_2.AppAsyncImage_Vb_qNX0(i10, "My Location", modifiers, null, null, null, null, null, null, null, null, 0.0f, colorFilter, 0, false, null, composer, 48, 0, 61432);
            return;
        }
        ((Composer) composer).skipToGroupEnd();
    }

    public MapLoadingOverlay(boolean z10, boolean z11) {
        this.isNormalPosture = z10;
        this.isLoading = z11;
    }
}
