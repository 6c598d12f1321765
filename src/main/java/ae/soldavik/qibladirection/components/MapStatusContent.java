/*
 * Draws the map's minimize/maximize status icon as composable content. invoke takes a Composer and
 * a change mask and returns early when composition may be skipped. Otherwise it sizes the icon by
 * device posture and picks the icon and its description from the minimize flag. Both flags are
 * fixed at construction and read again on each composition.
 */
package ae.soldavik.qibladirection.components;

import ae.soldavik.design_system.util.DpModifiers;
import ae.soldavik.design_system.util.fold.DeviceStateProviderKt;
import ae.soldavik.qibladirection.QiblaDrawableIds;
import ae.soldavik.qibladirection.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import ae.soldavik.design_system.components.image.AppAsyncImageKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MapStatusContent implements Function2 {
    final boolean $isNormalPosture;
    final boolean $isMapInMinimizeState;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // nothing changed since the last composition: skip this group
        if ((changed & 3) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // The icon's edge comes from adaptiveDimension, which gets the posture flag, the padding
        // dimen resource, 45 and the mask 384 as passed here, so posture changes resize the icon.
        Modifier modifier = DpModifiers.size(Modifier.Companion, DeviceStateProviderKt.adaptiveDimension_TDGSqEk(this.$isNormalPosture, R.dimen.minimize_maximize_padding, 45, composer, 384));
        boolean isMinimized = this.$isMapInMinimizeState;
        // a minimized map offers the maximize icon and the other way round
        int iconRes = isMinimized ? QiblaDrawableIds.maximize : QiblaDrawableIds.minimize;
        // For example, a minimized map yields "Map is in Minimize mode" together with the maximize
        // icon.
        String description = "Map is in " + (isMinimized ? "Minimize" : "Maximize") + " mode";
        // Only the icon, description, modifier and composer carry real values; every other
        // optional argument goes in as null, zero or false.
        AppAsyncImageKt.AppAsyncImage_Vb_qNX0(iconRes, description, modifier, null, null, null, null, null, null, null, null, 0.0f, null, 0, false, null, composer, 0, 0, 65528);
    }

    public MapStatusContent(boolean isNormalPosture, boolean isMapInMinimizeState) {
        this.$isNormalPosture = isNormalPosture;
        this.$isMapInMinimizeState = isMapInMinimizeState;
    }
}
