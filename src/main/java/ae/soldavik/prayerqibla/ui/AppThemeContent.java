package ae.soldavik.prayerqibla.ui;

import util.Unit;

import functions.TwoArgFunction;

import app.compose.ComposeUtils;

import runtime.Composer;

import runtime.ComposerImpl;

import app.theme.ThemeWrapper;

/**
 * Innermost wrapper. It applies AppTheme around DashboardScreenContent for this activity.
 */
public final class AppThemeContent implements TwoArgFunction {
    final MainActivity mainActivity;

    public AppThemeContent(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.instance;
    }

    public final void invoke(Composer composer, int i) {
        // When the low two bits of i equal 2 and the composer reports skipping, the body is not
        // run and the group is closed.
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // The dashboard content is wrapped through rememberLambda under a fixed key, so the same
        // key is used on every composition.
        ThemeWrapper.AppTheme(false, false, ComposeUtils.rememberLambda(-1431299544, new DashboardScreenContent(this.mainActivity), composer), composer, 384, 3);
    }
}
