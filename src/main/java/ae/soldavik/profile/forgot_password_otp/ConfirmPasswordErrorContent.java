/*
 * Shows the "password and confirm password are not the same" message beneath the confirm password
 * field. The match result is fixed when the object is built. The generic invoke unboxes the
 * composer and flags, and the typed invoke either skips the group or draws the text in the
 * surrounding content color.
 */
package ae.soldavik.profile.forgot_password_otp;

import ae.soldavik.design_system.util.ColorValues;

import ae.soldavik.profile.R;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.graphics.Color;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import ae.soldavik.design_system.components.text.BodyTextKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfirmPasswordErrorContent implements Function2 {
    /**
     * True means the two passwords match. The value cannot change after construction, so a new
     * match result needs a new instance.
     */
    final boolean isConfirmPasswordValidState;
    public ConfirmPasswordErrorContent(boolean z) {
        isConfirmPasswordValidState = z;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The flag is cast to Number, so any boxed numeric type is accepted and narrowed with
        // intValue.
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skipping happens only when the low two bits equal 2 and the composer permits it. Flags 6
        // give 6 & 3 = 2 and may skip, while flags 1 never skip. A skip leaves the previous output
        // in place even if the flag would now differ.
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }

        // The error text is shown only while the confirmation does not match
        if (!isConfirmPasswordValidState) {
            // The fourth argument is read from LocalContentColor through the composer, and the text comes
            // from R.string.password_and_confirm_password_are_not_same. When the flag is true, nothing
            // is emitted.
            BodyTextKt.SmallBodyText_8RAFikU(
                    null,
                    StringResources_androidKt.stringResource(R.string.password_and_confirm_password_are_not_same, composer, 0),
                    null,
                    ColorValues.colorValue(composer.consume(ContentColorKt.getLocalContentColor())),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    0,
                    composer,
                    0,
                    0,
                    524277
            );
        }
    }
}
