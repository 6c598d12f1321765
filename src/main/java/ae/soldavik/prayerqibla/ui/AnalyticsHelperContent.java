/*
 * Composable body that puts the activity's analytics helper into LocalAnalyticsHelper and composes
 * AppThemeContent inside it, so content under the theme can read that helper. DeviceStateContent
 * wraps this class, and this class wraps AppThemeContent.
 */
package ae.soldavik.prayerqibla.ui;

import ae.soldavik.analytics.LocalAnalyticsHelperKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.CompositionLocalKt;

import androidx.compose.runtime.Composer;

public final class AnalyticsHelperContent implements Function2 {
    final MainActivity mainActivity;

    public AnalyticsHelperContent(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // When the changed bits report unchanged inputs and the composer is skipping, the whole
        // group is skipped and no provider or content lambda is built.
        if ((i & 3) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        CompositionLocalKt.CompositionLocalProvider(LocalAnalyticsHelperKt.getLocalAnalyticsHelper().provides(this.mainActivity.getAnalyticsHelper()), (Function2) ComposableLambdaKt.rememberComposableLambda(-1062876431, true, new AppThemeContent(this.mainActivity), composer, 54), composer, 56);
    }
}
