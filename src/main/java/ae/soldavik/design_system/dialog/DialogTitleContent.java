/*
 * Renders a dialog's title with MediumTitleText in the theme's onBackground color and forwards the
 * captured font scale value. Apart from the text style, it matches the body text lambda.
 */
package ae.soldavik.design_system.dialog;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import app.theme.ColorSchemeColors;

import androidx.compose.runtime.CompositionLocal;

public final class DialogTitleContent implements Function2 {
    final String dialogTitle;

    final int fontScaleState;

    @Override
    public Object invoke(
            Object $composer,
            Object changed
    ) {
        this.invoke((Composer)$composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(
            Composer $composer,
            int $changed
    ) {
        // Redraws unless the low two bits of $changed equal 2 and the composer reports it can
        // skip.
        if (($changed & 3) != 2 || !((Composer)$composer).getSkipping()) {
            String title = this.dialogTitle;
            CompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
            // Looked up through the composition local each time, so the title follows the active
            // color scheme.
            long l = ColorSchemeColors.getOnBackground((ColorScheme) ((Composer)$composer).consume(colorSchemeLocal));
            ae.soldavik.design_system.components.text.TitleTextKt.MediumTitleText_8RAFikU(null, title, null, l, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, this.fontScaleState, $composer, 0, 0, 0x3FFF5);
        } else {
            ((Composer)$composer).skipToGroupEnd();
        }
    }

    /**
     * Both values are stored as given; neither is validated.
     */
    public DialogTitleContent(String dialogTitle, int fontScaleState) {
        this.dialogTitle = dialogTitle;
        this.fontScaleState = fontScaleState;
    }
}
