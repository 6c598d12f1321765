/*
 * Draws the toolbar's close icon. It sizes the close drawable from the posture flag held in a
 * State and passes it to the shared async image component, with no rotation. The Object-typed
 * invoke casts the composer, unboxes the flags and returns Unit after the typed invoke runs.
 */
package ae.soldavik.design_system.components.toolbar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ae.soldavik.design_system.R.drawable;

import ae.soldavik.design_system.components.image.AppAsyncImageKt;

import androidx.compose.runtime.State;


import ae.soldavik.design_system.util.DpModifiers;

import ae.soldavik.design_system.util.fold.DeviceStateProviderKt;

public final class CloseIconContent implements Function2 {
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
            int $changed
    ) {
        // Skipped only when the low two bits of the flags equal 2 and the composer allows
        // skipping; any other combination redraws.
        if (($changed & 3) != 2 || !((Composer)$composer).getSkipping()) {
            // Uses the same dimension arguments as the back icon, so both toolbar icons get one
            // size for a given posture.
            Modifier $this$size$iv$iv = DpModifiers.size(Modifier.Companion,
                    DeviceStateProviderKt.adaptiveDimension_TDGSqEk(((Boolean) this.isNormalPostureDelegate.getValue()),
                    2131099755, 27, $composer, 384));
            AppAsyncImageKt.AppAsyncImage_Vb_qNX0(drawable.close, (String)"Back to previous page", (Modifier)$this$size$iv$iv, null,
                    null, null, null, null, null, null, null, 0.0f, null, 0, (boolean)false, null, (Composer)$composer, (int)48,
                    (int)0, (int)65528);
        } else {
            ((Composer)$composer).skipToGroupEnd();
        }
    }

    public CloseIconContent(State isNormalPostureDelegate) {
        this.isNormalPostureDelegate = isNormalPostureDelegate;
    }
}
