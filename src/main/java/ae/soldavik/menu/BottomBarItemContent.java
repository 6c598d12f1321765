package ae.soldavik.menu;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

/**
 * Draws one bottom bar icon, tinted from the theme only while its item is selected.
 */
public final class BottomBarItemContent implements kotlin.jvm.functions.Function2 {
    final androidx.compose.ui.Modifier modifier;
    final boolean isNormalPosture;
    final ScreenItem bottomBarItem;
    final boolean isSelected;

    public BottomBarItemContent(androidx.compose.ui.Modifier modifier, boolean isNormalPosture, ScreenItem bottomBarItem, boolean isSelected) {
        this.modifier = modifier;
        this.isNormalPosture = isNormalPosture;
        this.bottomBarItem = bottomBarItem;
        this.isSelected = isSelected;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i10) {
        // Returns early after skipToGroupEnd() when the low two bits of i10 equal 2 and getSkipping() is true.
        if ((i10 & 3) == 2) {
            androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        androidx.compose.ui.Modifier contentModifier = androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.b_2.i(modifier, ae.soldavik.design_system.util.fold.DeviceStateProviderKt.adaptiveDimension_TDGSqEk(isNormalPosture, 2131100257, 5, composer, 384)), ae.soldavik.design_system.util.fold.DeviceStateProviderKt.adaptiveDimension_TDGSqEk(isNormalPosture, 2131099903, 30, composer, 384));
        int icon = bottomBarItem.getIcon();
        String content = t6.f_2.Y(composer, bottomBarItem.getLabel());
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        // startReplaceGroup here is matched by endReplaceGroup() below on both the selected and unselected paths.
        composerImpl.startReplaceGroup(55698936);
        A2.m_2 colorFilter;
        if (isSelected) {
            long background = ((app.ui.Q_2) composerImpl.consume(app.ui.T_2.a)).d;
            // API 29 and up builds the filter through A2.n_2. Older releases use
            // PorterDuffColorFilter.
            colorFilter = new A2.m_2(background, 5, Build.VERSION.SDK_INT >= 29 ? A2.n_2.a.a(background, 5) : new PorterDuffColorFilter(A2.T_2.E(background), A2.T_2.H(5)));
        } else {
            // Unselected items pass a null colorFilter.
            colorFilter = null;
        }
        composerImpl.endReplaceGroup();
        U.a_2.AppAsyncImage_Vb_qNX0(icon, content, contentModifier, null, null, null, null, null, null, null, null, 0.0f, colorFilter, 0, false, null, composerImpl, 0, 0, 61432);
    }
}
