/*
 * Builds a value from the stored Android Configuration each time it is invoked, with kind choosing
 * which factory runs.
 */
package ae.soldavik.dashboard.main;

import android.content.res.Configuration;

import kotlin.jvm.functions.Function0;

public final class ConfigurationProvider implements Function0 {
    public final int kind;
    public final Configuration configuration;

    public ConfigurationProvider(Configuration configuration, int kind) {
        this.kind = kind;
        this.configuration = configuration;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 pick the dashboard screen and layout factories, and any other value,
        // negatives included, goes to z0.d_2.b. The result is not kept here, so every invoke calls
        // the factory again.
        switch (kind) {
            case 0:
                return DashboardScreenConfig.from(configuration);
            case 1:
                return DashboardLayoutConfig.from(configuration);
            default:
                return z0.d_2.b(configuration);
        }
    }
}
