/*
 * Provides the composition local that hands an AnalyticsEventLogger down the Compose tree. When
 * nothing is provided, its default comes from AnalyticsSwitchProvider(0), which calls
 * provideAnalyticsLogger and so builds a new AnalyticsEventLoggerImpl.
 */
package ae.soldavik.analytics;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class LocalAnalyticsHelperKt {

    /**
     * A static local: replacing the provided logger recomposes the whole subtree under the
     * provider.
     */
    private final static ProvidableCompositionLocal LocalAnalyticsHelper = new StaticProvidableCompositionLocal(new AnalyticsSwitchProvider(0));

    private static final AnalyticsEventLogger newAnalyticsEventLogger() {
        return new AnalyticsEventLoggerImpl();
    }

    public static AnalyticsEventLogger provideAnalyticsLogger() {
        return newAnalyticsEventLogger();
    }

    /**
     * A [CompositionLocal] used to pass [AnalyticsEventLogger] down the tree.
     */
    public static final ProvidableCompositionLocal getLocalAnalyticsHelper() {
        return LocalAnalyticsHelper;
    }
}
