/*
 * Stateless composable singleton that renders the add_email_address string resource as small body
 * text with default styling. The generic invoke unboxes the composer and the changed mask for the
 * typed invoke.
 */
package ae.soldavik.dialog.report_error;

import androidx.compose.ui.res.StringResources_androidKt;

import ae.soldavik.design_system.components.text.BodyTextKt;
import res.Strings;

public final class EmailBodyText implements kotlin.jvm.functions.Function2 {
    public static final EmailBodyText INSTANCE = new EmailBodyText();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        // This is skipped only when the changed mask's low bits equal 2 and the composer allows
        // skipping; otherwise the text is composed again.
        if ((i & 3) == 2) {
            androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        BodyTextKt.SmallBodyText_8RAFikU(null, StringResources_androidKt.stringResource(Strings.add_email_address, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 0, composer, 0, 0, 524285);
    }
}
