/*
 * A Compose content lambda that shows the password-mismatch message as small body text, or
 * nothing, based on a flag fixed when the instance is built. The generic invoke unboxes its
 * arguments and hands them to the typed invoke. The typed invoke first honours Compose skipping.
 * It then returns early when the flag is true, and otherwise loads the string resource and colours
 * it with the current content colour.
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

/* Shows the mismatch error text while both passwords differ. */
public final class ConfirmPasswordErrorContent implements Function2 {
    /**
     * Because this flag is final, a different validity value needs a new instance.
     */
    final boolean isConfirmPasswordValidState;

    public ConfirmPasswordErrorContent(boolean z) {
        this.isConfirmPasswordValidState = z;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // The body is skipped only when the two low flag bits equal 2 and the composer reports
        // skipping. For example, $changed 6 gives 6 & 3 = 2 and may skip, while $changed 1 always
        // composes.
        if (($changed & 3) == 2) {
            Composer $composer2 = (Composer) $composer;
            if ($composer2.getSkipping()) {
                $composer2.skipToGroupEnd();
                return;
            }
        }
        if (this.isConfirmPasswordValidState) {
            return;
        }
        String stringResource = StringResources_androidKt.stringResource(R.string.password_and_confirm_password_are_not_same, $composer, 0);
        DynamicProvidableCompositionLocal compositionLocal = (DynamicProvidableCompositionLocal) ContentColorKt.getLocalContentColor();
        Composer $composer3 = (Composer) $composer;
        BodyTextKt.SmallBodyText_8RAFikU(null, stringResource, null, ColorValues.colorValue($composer3.consume(compositionLocal)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 0, $composer3, 0, 0, 524277);
    }
}
