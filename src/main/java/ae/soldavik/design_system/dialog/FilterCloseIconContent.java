/*
 * Draws the close icon of a filter dialog. The icon is sized from a posture flag captured as a
 * plain boolean at construction and rendered through the shared async image component.
 */
package ae.soldavik.design_system.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ae.soldavik.design_system.R.drawable;

import ae.soldavik.design_system.components.image.AppAsyncImageKt;

import ae.soldavik.design_system.util.DpModifiers;

import ae.soldavik.design_system.util.fold.DeviceStateProviderKt;

public final class FilterCloseIconContent implements Function2 {
    /**
     * A plain boolean, unlike the toolbar icons' State, so a posture change takes effect only
     * through a new instance of this class.
     */
    final boolean isNormalPosture;

    @Override
    public Object invoke(Object composer, Object changed)
    {
        this.invoke((Composer)composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(
            Composer $composer,
            int $changed
    ) {
        if (($changed & 3) != 2 || !((Composer)$composer).getSkipping()) {
            // Uses a different pair of dimension arguments from the toolbar icons, so this icon's
            // size is set separately.
            Modifier $this$size$iv$iv = DpModifiers.size(Modifier.Companion,
                    DeviceStateProviderKt.adaptiveDimension_TDGSqEk(this.isNormalPosture, 2131099719, 22, $composer,
                    384));
            AppAsyncImageKt.AppAsyncImage_Vb_qNX0(drawable.close, (String)"Close Filter Dialog", (Modifier)$this$size$iv$iv, null,
                    null, null, null, null, null, null, null, 0.0f, null, 0, (boolean)false, null, (Composer)$composer, (int)48,
                    (int)0, (int)65528);
        } else {
            ((Composer)$composer).skipToGroupEnd();
        }
    }

    public FilterCloseIconContent(boolean isNormalPosture) {
        this.isNormalPosture = isNormalPosture;
    }
}
