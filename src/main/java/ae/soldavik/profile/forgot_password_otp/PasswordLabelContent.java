/*
 * Renders the password field's label as small body text, using the R.string.password resource.
 * OtpLambdas wraps the shared INSTANCE in a ComposableLambdaImpl with its own key.
 */
package ae.soldavik.profile.forgot_password_otp;

import ae.soldavik.profile.R;
import androidx.compose.ui.res.StringResources_androidKt;

import ae.soldavik.design_system.components.text.BodyTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PasswordLabelContent implements Function2 {
    /**
     * The class has no fields, so a single shared instance is enough.
     */
    public static final PasswordLabelContent INSTANCE = new PasswordLabelContent();

    @Override
    public Object invoke(Object o, Object o1) {
        // The flag is cast to Number rather than Integer, so any boxed numeric type is accepted.
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skipping happens only when the low two bits equal 2 and the composer allows it. For
        // example, flags 6 can skip, while flags 3 always emit the label.
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }

        // Only the text from R.string.password and the composer carry real values. The rest are left as
        // zeros and nulls.
        BodyTextKt.SmallBodyText_8RAFikU(
                null,
                StringResources_androidKt.stringResource(R.string.password, composer, 0),
                null,
                0L,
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
                524285
        );
    }
}
