/*
 * Renders a dialog's body text with MediumBodyText in the theme's onBackground color. The captured
 * font scale value is passed through unchanged.
 */
package ae.soldavik.design_system.dialog;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import app.theme.ColorSchemeColors;

import androidx.compose.runtime.CompositionLocal;

public final class DialogTextContent implements Function2 {
    final String dialogText;

    /**
     * Handed to the text component as is; this class neither reads nor changes it.
     */
    final int fontScaleState;

    @Override
    public Object invoke(Object composer, Object changed)
    {
        this.invoke((Composer)composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(
            Composer $composer,
            final int $changed
    ) {
        // The skip test is written inverted here, but the result matches the other content
        // lambdas: it skips only when the low two bits are 2 and the composer allows it.
        if (($changed & 3) == 2 && ((Composer)$composer).getSkipping()) {
            ((Composer)$composer).skipToGroupEnd();
        } else {
            String text = this.dialogText;
            CompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
            // The color is taken from the current ColorScheme in the composition on each run
            // rather than stored.
            long textColor = ColorSchemeColors.getOnBackground((ColorScheme) ((Composer)$composer).consume(colorSchemeLocal));

            ae.soldavik.design_system.components.text.BodyTextKt.MediumBodyText_8RAFikU(null, text, null, textColor, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, this.fontScaleState, $composer, 0, 0, 262133);
        }
    }

    public DialogTextContent(String dialogText, int fontScaleState) {
        this.dialogText = dialogText;
        this.fontScaleState = fontScaleState;
    }
}
