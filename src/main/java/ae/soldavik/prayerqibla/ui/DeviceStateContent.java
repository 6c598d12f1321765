package ae.soldavik.prayerqibla.ui;

import ae.soldavik.design_system.util.fold.DeviceStateProviderKt;

import util.Unit;

import functions.TwoArgFunction;

import app.compose.ComposeUtils;

import runtime.Composer;

import runtime.ComposerImpl;

/**
 * Outermost wrapper. The nesting is DeviceStateProvider, then the analytics local, then the theme,
 * then the dashboard, and reordering changes which locals each layer can read.
 */
public final class DeviceStateContent implements TwoArgFunction {
    final MainActivity mainActivity;

    public DeviceStateContent(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.instance;
    }

    public final void invoke(Composer composer, int i) {
        // Skips the body and closes the group when the bits equal 2 and the composer is skipping.
        if ((i & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        DeviceStateProviderKt.DeviceStateProvider(ComposeUtils.rememberLambda(-2122107343, new AnalyticsHelperContent(this.mainActivity), composer), composer, 6);
    }
}
