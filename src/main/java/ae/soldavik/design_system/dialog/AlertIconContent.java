package ae.soldavik.design_system.dialog;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ae.soldavik.design_system.R.drawable;

import app.ui.image.ImageComposables;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import graphics.BlendModeFilters;
import graphics.ColorTint;
import graphics.GraphicsConversions;

import app.ui.ColorSchemeFactory;
import material.ThemeColorScheme;

import runtime.CompositionLocalKey;

public final class AlertIconContent implements Function2 {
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
                // The Integer only decides visibility; the image drawn is always
                // drawable.alerticon.
                Integer num1 = drawable.alerticon;
                CompositionLocalKey $this$collectAsState$iv$iv = ColorSchemeFactory.localColorScheme;
                long l = ((ThemeColorScheme) ((Composer)$composer).consume($this$collectAsState$iv$iv)).contentColor;
                // Tinted with the theme content color: API 29 and up use the blend-mode filter,
                // older releases a PorterDuff filter with the same color and mode 5.
                ImageComposables.AppAsyncImage_Vb_qNX0(num1, "Alert Icon", null, null, null, null, null, null, null, null,
                        null, 0.0f,
                        new ColorTint(l, 5,
                        Build.VERSION.SDK_INT >= 29 ? BlendModeFilters.INSTANCE.create(l, 5)
                                : new PorterDuffColorFilter(GraphicsConversions.toArgb(l), GraphicsConversions.toPorterDuffMode(5))),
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
