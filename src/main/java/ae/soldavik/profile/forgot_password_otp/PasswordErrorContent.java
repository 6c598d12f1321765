/*
 * Shows the password error message, from R.string.password_error_message, beneath the new password
 * field. Whether the password is valid is fixed when the object is built. The generic invoke
 * unboxes the composer and flags, and the typed invoke either skips the group or draws the text in
 * the surrounding content color.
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

public final class PasswordErrorContent implements Function2 {
    /**
     * True means the password passed validation. The value cannot change after construction, so a
     * new validity result needs a new instance.
     */
    final boolean isPasswordValidState;
    public PasswordErrorContent(boolean z) {
        isPasswordValidState = z;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The flag is cast to Number, so any boxed numeric type is accepted and narrowed with
        // intValue.
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skipping happens only when the low two bits equal 2 and the composer permits it. Flags 2
        // may skip, while flags 0 always run the validity check below. A skip keeps whatever was
        // drawn before.
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }

        // The error text is shown only while the password is invalid
        if (!isPasswordValidState) {
            // Unlike the label contents, the fourth argument is set here, read from LocalContentColor through
            // the composer. When the flag is true, nothing is emitted.
            BodyTextKt.SmallBodyText_8RAFikU(
                    null,
                    StringResources_androidKt.stringResource(R.string.password_error_message, composer, 0),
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
