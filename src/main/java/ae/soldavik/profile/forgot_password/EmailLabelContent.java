/*
 * Renders the email field's label as small body text, using the R.string.email resource.
 * ForgotPasswordLambdas wraps the shared INSTANCE in a ComposableLambdaImpl, and that wrapper
 * calls the generic invoke with a composer and a boxed flag. The generic invoke passes both to the
 * typed invoke, which either skips the group or emits the text.
 */
package ae.soldavik.profile.forgot_password;

import ae.soldavik.profile.R;
import androidx.compose.ui.res.StringResources_androidKt;

import ae.soldavik.design_system.components.text.BodyTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmailLabelContent implements Function2 {
    /**
     * The class has no fields, so one shared instance serves every caller.
     */
    public static final EmailLabelContent INSTANCE = new EmailLabelContent();

    @Override
    public Object invoke(Object o, Object o1) {
        // The flag is cast to Number rather than Integer, so any boxed numeric type is accepted
        // and narrowed with intValue.
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skipping happens only when the low two bits equal 2 and the composer permits it. Flags 2
        // or 6 can skip, while 0, 1 or 3 always emit the text.
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }

        // Only the text and the composer carry real values. The text comes from the R.string.email
        // resource through the composer, and the other arguments are left as zeros and nulls.
        BodyTextKt.SmallBodyText_8RAFikU(
                null,
                StringResources_androidKt.stringResource(R.string.email, composer, 0),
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
