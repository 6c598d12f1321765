/*
 * A Compose content lambda that shows the password error message when its captured flag says the
 * password is invalid. Each call passes through the generic bridge, the Compose skip check and the
 * validity check before the text is emitted.
 */
package ae.soldavik.profile.registration;

import ae.soldavik.design_system.util.ColorValues;

import ae.soldavik.profile.R;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ae.soldavik.design_system.components.text.BodyTextKt;
import androidx.compose.material3.ContentColorKt;

/* Shows the password error text while the entered password is invalid. */
public final class PasswordErrorContent implements Function2 {
    final boolean isPasswordValidState;

    public PasswordErrorContent(boolean z) {
        this.isPasswordValidState = z;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException unless the first argument is a Composer and the second a
        // Number; the result is always Unit.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        if (($changed & 3) == 2) {
            Composer $composer2 = (Composer) $composer;
            if ($composer2.getSkipping()) {
                $composer2.skipToGroupEnd();
                return;
            }
        }
        // A valid password emits no text at all.
        if (this.isPasswordValidState) {
            return;
        }
        // The string is resolved from the composition's current resources, so it follows the
        // active locale.
        String stringResource = StringResources_androidKt.stringResource(R.string.password_error_message, $composer, 0);
        DynamicProvidableCompositionLocal compositionLocal = (DynamicProvidableCompositionLocal) ContentColorKt.getLocalContentColor();
        Composer $composer3 = (Composer) $composer;
        BodyTextKt.SmallBodyText_8RAFikU(null, stringResource, null, ColorValues.colorValue($composer3.consume(compositionLocal)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 0, $composer3, 0, 0, 524277);
    }
}
