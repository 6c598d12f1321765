/*
 * Supplies the outermost Compose content for AlertTonesActivity. It applies the app theme and
 * nests MainScaffoldContent for the same activity inside it.
 */
package ae.soldavik.prayerqibla;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.theme.ThemeWrapper;

public final class AppThemeContent implements Function2 {

    final AlertTonesActivity activity;

    @Override
    public Object invoke(Object composer, Object changed) {
        // Callers use the untyped Function2 form. The int flag arrives boxed, so it is unboxed
        // through Number, and Unit is returned because the function must yield a value.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Nothing changed and the composer may skip: jump to the end of the group
        if (($changed & 3) == 2) {
            androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) $composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }

        ThemeWrapper.AppTheme(false, false,
                p2.b_2.c(55305213, new MainScaffoldContent(this.activity), $composer), $composer, 384, 3);
    }

    public AppThemeContent(AlertTonesActivity alertTonesActivity) {
        this.activity = alertTonesActivity;
    }
}
