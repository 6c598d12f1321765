/*
 * A Compose content lambda that shows the invalid-email message under an email field while its
 * captured flag is false. The typed invoke checks Compose's skip condition first, then checks the
 * flag. Only when the email is invalid does it read the localized string and the ambient content
 * colour and pass both to the design system's small body text.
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

/* Shows the email error text while the entered email is invalid. */
public final class EmailValidErrorContent implements Function2 {
    /**
     * This value is read on each composition but never changes for this instance, so callers
     * rebuild the lambda when validity changes.
     */
    final boolean isEmailValidState;

    public EmailValidErrorContent(boolean z) {
        this.isEmailValidState = z;
    }

    /**
     * Bridges the generic two-argument call: the first argument must be an Composer and the second a
     * Number, whose int value becomes the change flags.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        if (($changed & 3) == 2) {
            Composer $composer2 = (Composer) $composer;
            if ($composer2.getSkipping()) {
                // Calling skipToGroupEnd keeps the composer's group structure intact while this
                // content is left as last composed.
                $composer2.skipToGroupEnd();
                return;
            }
        }
        if (this.isEmailValidState) {
            return;
        }
        String stringResource = StringResources_androidKt.stringResource(R.string.please_enter_a_valid_email_address, $composer, 0);
        // The colour comes from the nearest provided content colour, so the message matches
        // whatever surface encloses it.
        DynamicProvidableCompositionLocal compositionLocal = (DynamicProvidableCompositionLocal) ContentColorKt.getLocalContentColor();
        Composer $composer3 = (Composer) $composer;
        BodyTextKt.SmallBodyText_8RAFikU(null, stringResource, null, ColorValues.colorValue($composer3.consume(compositionLocal)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 0, $composer3, 0, 0, 524277);
    }
}
