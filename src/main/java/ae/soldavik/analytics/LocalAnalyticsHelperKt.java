package ae.soldavik.analytics;

import h2.X0_2;
import h2.n0_2;

/**
 * Static-only holder; the abstract modifier keeps it from being instantiated.
 */
public abstract class LocalAnalyticsHelperKt {

    /**
     * Built with provider index 0, so its default value comes from provideAnalyticsLogger().
     */
    private final static n0_2 LocalAnalyticsHelper = new X0_2(new AnalyticsSwitchProvider(0));

    private static final AnalyticsEventLogger newAnalyticsEventLogger() {
        return new AnalyticsEventLoggerImpl();
    }

    /**
     * Returns a new AnalyticsEventLoggerImpl on every call; loggers are never shared by this
     * method.
     */
    public static AnalyticsEventLogger provideAnalyticsLogger() {
        return newAnalyticsEventLogger();
    }

    /**
     * A [CompositionLocal] used to pass [AnalyticsEventLogger] down the tree.
     */
    public static final n0_2 getLocalAnalyticsHelper() {
        return LocalAnalyticsHelper;
    }
}
