/*
 * Stateless composable singleton that renders the add_name string resource as small label text
 * tinted with the theme's label color. Nothing is captured, so the one INSTANCE serves every
 * caller.
 */
package ae.soldavik.dialog.report_error;

import androidx.compose.ui.res.StringResources_androidKt;

import ae.soldavik.design_system.components.text.LabelTextKt;
import res.Strings;
import app.theme.ThemeColors;

public final class AddNameLabelText implements kotlin.jvm.functions.Function2 {
    public static final AddNameLabelText INSTANCE = new AddNameLabelText();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        // Skipping needs both conditions: the low two mask bits equal 2, and the composer reports
        // skipping.
        if ((i & 3) == 2) {
            androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        LabelTextKt.SmallLabelText_8RAFikU(null, StringResources_androidKt.stringResource(Strings.add_name, composer, 0), null, ThemeColors.getLableColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 0, composer, 0, 0, 524277);
    }
}
