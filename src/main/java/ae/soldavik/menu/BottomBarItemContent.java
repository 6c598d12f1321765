package ae.soldavik.menu;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

/**
 * Draws one bottom bar icon, tinted from the theme only while its item is selected.
 */
public final class BottomBarItemContent implements s9.e_2 {
    final t2.q_2 modifier;
    final boolean isNormalPosture;
    final ScreenItem bottomBarItem;
    final boolean isSelected;

    public BottomBarItemContent(t2.q_2 modifier, boolean isNormalPosture, ScreenItem bottomBarItem, boolean isSelected) {
        this.modifier = modifier;
        this.isNormalPosture = isNormalPosture;
        this.bottomBarItem = bottomBarItem;
        this.isSelected = isSelected;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((h2.m_2) obj, ((Number) obj2).intValue());
        return f9.p_2.a;
    }

    public final void invoke(h2.m_2 composer, int i10) {
        // Returns early after O() when the low two bits of i10 equal 2 and B() is true.
        if ((i10 & 3) == 2) {
            h2.q_2 composerImpl = (h2.q_2) composer;
            if (composerImpl.B()) {
                composerImpl.O();
                return;
            }
        }
        t2.q_2 contentModifier = androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.b_2.i(modifier, ae.soldavik.design_system.util.fold.DeviceStateProviderKt.adaptiveDimension_TDGSqEk(isNormalPosture, 2131100257, 5, composer, 384)), ae.soldavik.design_system.util.fold.DeviceStateProviderKt.adaptiveDimension_TDGSqEk(isNormalPosture, 2131099903, 30, composer, 384));
        int icon = bottomBarItem.getIcon();
        String content = t6.f_2.Y(composer, bottomBarItem.getLabel());
        h2.q_2 composerImpl = (h2.q_2) composer;
        // V here is matched by r(false) below on both the selected and unselected paths.
        composerImpl.V(55698936);
        A2.m_2 colorFilter;
        if (isSelected) {
            long background = ((app.ui.Q_2) composerImpl.l(app.ui.T_2.a)).d;
            // API 29 and up builds the filter through A2.n_2. Older releases use
            // PorterDuffColorFilter.
            colorFilter = new A2.m_2(background, 5, Build.VERSION.SDK_INT >= 29 ? A2.n_2.a.a(background, 5) : new PorterDuffColorFilter(A2.T_2.E(background), A2.T_2.H(5)));
        } else {
            // Unselected items pass a null colorFilter.
            colorFilter = null;
        }
        composerImpl.r(false);
        U.a_2.AppAsyncImage_Vb_qNX0(icon, content, contentModifier, null, null, null, null, null, null, null, null, 0.0f, colorFilter, 0, false, null, composerImpl, 0, 0, 61432);
    }
}
