/*
 * Compose content lambda, called with a Composer and a change mask, that draws the back drawable
 * through AppAsyncImage with an empty content description. The image is rotated by the angle from
 * getBackImageRotation and sized by adaptiveDimension, which receives the posture flag fixed at
 * construction together with the navigation icon dimension resource.
 */
package ae.soldavik.dialog.system_tone;

import ae.soldavik.design_system.util.DpModifiers;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.RotateKt;


import ae.soldavik.design_system.components.image.AppAsyncImageKt;



import kotlin.Unit;

import androidx.compose.runtime.Composer;



import kotlin.jvm.functions.Function2;

import ae.soldavik.design_system.util.DeviceUtilsKt;
import ae.soldavik.design_system.util.fold.DeviceStateProviderKt;

public final class BackButtonImageContent implements Function2 {
    /**
     * Posture flag captured once and passed to adaptiveDimension on every recomposition; it is
     * final, so another posture needs a new instance.
     */
    final boolean isNormalPosture;

    public BackButtonImageContent(boolean isNormalPosture) {
        this.isNormalPosture = isNormalPosture;
    }

    /**
     * Generic Function2 entry: casts both arguments, hands them to the typed overload and returns
     * Unit; a changed argument that is not a Number fails the cast.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        Composer composerImpl;
        // When the low two bits of changed equal 2 and getSkipping() returns true, skipToGroupEnd() is called and no
        // image is emitted.
        if ((changed & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
            return;
        }
        AppAsyncImageKt.AppAsyncImage_Vb_qNX0(R.drawable.back, "", DpModifiers.size(RotateKt.rotate(Modifier.Companion, DeviceUtilsKt.getBackImageRotation(composer, 0)), DeviceStateProviderKt.adaptiveDimension_TDGSqEk(this.isNormalPosture, R.dimen.navigation_back_close_icon_size, 26, composer, 384)), null, null, null, null, null, null, null, null, 0.0f, null, 0, false, null, composer, 48, 0, 65528);
    }
}
