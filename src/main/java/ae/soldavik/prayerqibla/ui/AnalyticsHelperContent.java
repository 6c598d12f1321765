package ae.soldavik.prayerqibla.ui;

import ae.soldavik.analytics.LocalAnalyticsHelperKt;

import util.Unit;

import functions.TwoArgFunction;

import app.compose.ComposeUtils;

import runtime.Composables;

import runtime.Composer;

import runtime.ComposerImpl;

/**
 * Middle wrapper. It provides the activity's analytics helper as a composition local, then renders
 * AppThemeContent inside it.
 */
public final class AnalyticsHelperContent implements TwoArgFunction {
    final MainActivity mainActivity;

    public AnalyticsHelperContent(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.instance;
    }

    public final void invoke(Composer composer, int i) {
        // Same skip rule as the other wrappers: bits equal to 2 plus a skipping composer end the
        // group without running the body.
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // The helper is read from mainActivity each time this body runs, so descendants see the
        // field's value at that moment.
        Composables.CompositionLocalProvider(LocalAnalyticsHelperKt.getLocalAnalyticsHelper().provides(this.mainActivity.getAnalyticsHelper()), ComposeUtils.rememberLambda(-1062876431, new AppThemeContent(this.mainActivity), composer), composer, 56);
    }
}
