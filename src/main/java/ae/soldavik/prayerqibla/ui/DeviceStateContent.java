/*
 * Composable body that sets up DeviceStateProvider around AnalyticsHelperContent, which makes it
 * the outermost layer in the activity's chain of content wrappers.
 */
package ae.soldavik.prayerqibla.ui;

import ae.soldavik.design_system.util.fold.DeviceStateProviderKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;

public final class DeviceStateContent implements Function2 {
    final MainActivity mainActivity;

    public DeviceStateContent(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // The fixed key lets the remembered wrapper be reused across recompositions, although a
        // new AnalyticsHelperContent is still built each time this runs.
        DeviceStateProviderKt.DeviceStateProvider((Function2) ComposableLambdaKt.rememberComposableLambda(-2122107343, true, new AnalyticsHelperContent(this.mainActivity), composer, 54), composer, 6);
    }
}
