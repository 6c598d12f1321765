/*
 * Shows the alert drawable in a dialog, tinted with the theme's onBackground color, but only when
 * an icon value was supplied. The captured Integer acts only as a switch: it decides whether to
 * draw, and the image drawn is always drawable.alerticon.
 */
package ae.soldavik.design_system.dialog;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ae.soldavik.design_system.R.drawable;

import ae.soldavik.design_system.components.image.AppAsyncImageKt;

import ae.soldavik.design_system.util.ColorFilters;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import app.theme.ColorSchemeColors;

import androidx.compose.runtime.CompositionLocal;

public final class AlertIconContent implements Function2 {
    /**
     * Nullable; null hides the icon just as -1 does, and any other number, for example 3, draws
     * the same alert drawable.
     */
    final Integer icon;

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
        if (($changed & 3) != 2 || !((Composer)$composer).getSkipping()) {
            Integer alertIcon = this.icon;
            // -1 means no icon is shown.
            if (alertIcon != null && alertIcon.intValue() != -1) {
                Integer num1 = drawable.alerticon;
                CompositionLocal $this$collectAsState$iv$iv = ColorSchemeKt.getLocalColorScheme();
                // The tint is looked up from the current ColorScheme each time the icon is drawn,
                // rather than being stored in this object.
                long l = ColorSchemeColors.getOnBackground((ColorScheme) ((Composer)$composer).consume($this$collectAsState$iv$iv));
                // Tinted with the theme content color (ColorFilter.tint, blend mode SrcIn = 5).
                AppAsyncImageKt.AppAsyncImage_Vb_qNX0(num1, "Alert Icon", null, null, null, null, null, null, null, null,
                        null, 0.0f,
                        ColorFilters.tint(l),
                        0, false, null, $composer, 0x30, 0,
                        61436);
            }
        } else {
            ((Composer)$composer).skipToGroupEnd();
        }
    }

    public AlertIconContent(Integer icon) {
        this.icon = icon;
    }
}
