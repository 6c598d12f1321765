package ae.soldavik.dialog.qibla_sound;

import ae.soldavik.design_system.util.fold.DeviceStateProviderKt;
import app.ui.image.ImageComposables;

public final class BackImagePlaceholder implements s9.e_2 {
    final boolean $isNormalPosture;

    public BackImagePlaceholder(boolean z) {
        this.$isNormalPosture = z;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((h2.m_2) obj, ((Number) obj2).intValue());
        return f9.p_2.a;
    }

    public final void invoke(h2.m_2 composer, int i) {
        if ((i & 3) == 2) {
            h2.q_2 composerImpl = (h2.q_2) composer;
            if (composerImpl.B()) {
                composerImpl.O();
                return;
            }
        }
        // A null image source draws nothing, only reserving space. It uses the back button's
        // adaptive dimension, so both take the same size.
        ImageComposables.AppAsyncImage_Vb_qNX0(null, "", androidx.compose.foundation.layout.c_2.k(t2.n_2.r, DeviceStateProviderKt.adaptiveDimension_TDGSqEk(this.$isNormalPosture, 2131099755, 26, composer, 384)), null, null, null, null, null, null, null, null, 0.0f, null, 0, false, null, composer, 54, 0, 65528);
    }
}
