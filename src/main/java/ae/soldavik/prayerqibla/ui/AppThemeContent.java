package ae.soldavik.prayerqibla.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;

import app.theme.ThemeWrapper;

/**
 * Innermost wrapper. It applies AppTheme around DashboardScreenContent for this activity.
 */
public final class AppThemeContent implements Function2 {
    final MainActivity mainActivity;

    public AppThemeContent(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // When the low two bits of i equal 2 and the composer reports skipping, the body is not
        // run and the group is closed.
        if ((i & 3) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // The dashboard content is wrapped through rememberComposableLambda under a fixed key, so
        // the same key is used on every composition. DashboardScreenContent's composable invoke
        // takes the composer and the changed flags.
        DashboardScreenContent dashboardScreenContent = new DashboardScreenContent(this.mainActivity);
        ThemeWrapper.AppTheme(false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(-1431299544, true, (Function2<Composer, Integer, Unit>) (content, changed) -> {
            dashboardScreenContent.invoke(content, changed);
            return Unit.INSTANCE;
        }, composer, 54), composer, 384, 3);
    }
}
