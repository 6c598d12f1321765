/*
 * Supplies the composable content that AppThemeContent nests inside the theme. It calls
 * app.ui.E1_2.a with mostly null and zero arguments and passes AlertTonesContentLambda, built for
 * the same activity, as the innermost content.
 */
package ae.soldavik.prayerqibla;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MainScaffoldContent implements Function2 {

    final AlertTonesActivity activity;

    @Override
    public Object invoke(Object composer, Object changed) {
        // The boxed change flag is unboxed through Number before it reaches the typed overload,
        // which does the work. Unit is returned to satisfy Function2.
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

        app.ui.E1_2.a(null, null, null, null, null,
                0, 0L, 0L, null, p2.b_2.c(-954518196, new AlertTonesContentLambda(this.activity), $composer), $composer, 805306368, 511);
    }

    public MainScaffoldContent(AlertTonesActivity alertTonesActivity) {
        // The activity is only handed on to AlertTonesContentLambda.
        this.activity = alertTonesActivity;
    }
}
