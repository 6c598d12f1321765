/*
 * Draws the icon for a password field: the filled visibility icon when the shared visibility state
 * reads true, and the visibility-off icon otherwise. The icon size is an adaptive dimension
 * computed from isNormalPosture. The state is the same MutableState that
 * PasswordVisibilityToggleComposable flips in its click handler.
 */
package ae.soldavik.design_system.components.textFields;

import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ae.soldavik.design_system.util.fold.DeviceStateProviderKt;

import app.ui.IconKt;
import ae.soldavik.design_system.util.DpModifiers;

public final class PasswordVisibilityIconComposable implements Function2 {
    final boolean isNormalPosture;
    final MutableState passwordVisibilityDelegate;

    /**
     * Generic entry point. It adapts the arguments to the typed overload and always returns Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Does the actual drawing. It first takes the skip path below, and otherwise reads the state
     * and emits a single Icon.
     */
    public final void invoke(Composer composer, int changed) {
        // Skip composition when nothing changed and the composer allows skipping
        if ((changed & 3) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // The size comes from adaptiveDimension_TDGSqEk for this posture flag, which is also
        // called with fixed constant arguments.
        Modifier iconModifier = DpModifiers.size(Modifier.Companion, DeviceStateProviderKt.adaptiveDimension_TDGSqEk(this.isNormalPosture, 2131099719, 22, composer, 384));
        boolean visible = TextFieldsKt.PasswordTextField$lambda$4(this.passwordVisibilityDelegate);
        Icons.Filled icons = Icons.Filled.INSTANCE;
        // The content description is a fixed English string. ColorKt.UnspecifiedColor fills the
        // color position of the Icon call.
        IconKt.Icon(visible ? androidx.compose.material.icons.filled.VisibilityKt.getVisibility(icons) : androidx.compose.material.icons.filled.VisibilityOffKt.getVisibilityOff(icons), "Toggle Password Visibility", iconModifier, androidx.compose.ui.graphics.ColorKt.UnspecifiedColor, composer, 3120, 0);
    }

    public PasswordVisibilityIconComposable(boolean isNormalPosture, MutableState passwordVisibilityDelegate) {
        this.isNormalPosture = isNormalPosture;
        this.passwordVisibilityDelegate = passwordVisibilityDelegate;
    }
}
