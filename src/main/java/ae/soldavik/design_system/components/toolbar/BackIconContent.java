/*
 * Draws the toolbar's back arrow as a Compose content lambda. On each run it reads the posture
 * flag from the captured State, turns it into an adaptive size and rotates the image by a value
 * the device utilities supply. It then renders the back drawable through the shared async image
 * component. The Object-typed invoke casts the composer, unboxes the flags, calls the typed invoke
 * and returns Unit.
 */
package ae.soldavik.design_system.components.toolbar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ae.soldavik.design_system.R.drawable;

import ae.soldavik.design_system.components.image.AppAsyncImageKt;

import androidx.compose.runtime.State;


import androidx.compose.ui.draw.RotateKt;

import ae.soldavik.design_system.util.DpModifiers;

import ae.soldavik.design_system.util.DeviceUtilsKt;
import ae.soldavik.design_system.util.fold.DeviceStateProviderKt;

public final class BackIconContent implements Function2 {
    /**
     * Unwrapped with getValue() and cast to Boolean on every run, so the State must hold a
     * Boolean.
     */
    final State isNormalPostureDelegate;

    @Override
    public Object invoke(
            Object $composer,
            Object changed
    ) {
        this.invoke((Composer)$composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(
            Composer $composer,
            final int $changed
    ) {
        // The body is skipped only when the low two bits of $changed equal 2 and the composer
        // reports it may skip; any other combination emits the icon again.
        if (($changed & 3) != 2 || !((Composer)$composer).getSkipping()) {
            // Sized for the current posture and rotated to match the layout direction.
            Modifier $this$rotate$iv = RotateKt.rotate(DpModifiers.size(Modifier.Companion,
                    DeviceStateProviderKt.adaptiveDimension_TDGSqEk(((Boolean) this.isNormalPostureDelegate.getValue()),
                    2131099755, 27, $composer, 384)), DeviceUtilsKt.getBackImageRotation($composer, 0));
            // Every optional image argument is passed as null, zero or false, so only the
            // drawable, description and modifier vary.
            AppAsyncImageKt.AppAsyncImage_Vb_qNX0(drawable.back, (String)"Back to previous page", (Modifier)$this$rotate$iv, null, null, null, null, null, null, null, null, 0.0f, null, 0, (boolean)false, null, (Composer)$composer, (int)48, (int)0, (int)65528);
        } else {
            ((Composer)$composer).skipToGroupEnd();
        }
    }

    public BackIconContent(State isNormalPostureDelegate) {
        this.isNormalPostureDelegate = isNormalPostureDelegate;
    }
}
