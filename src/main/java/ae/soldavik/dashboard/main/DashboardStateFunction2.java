/*
 * Captures thirteen values and, each time the callback runs, hands them together with its
 * LazyListScope argument to DashBoardFoldContent.buildSectionOneContent. All the fields are final
 * and set once, and invoke returns whatever that builder returns.
 */
package ae.soldavik.dashboard.main;

import ae.soldavik.ui_model.user.device_preference.LocationModel;

public final class DashboardStateFunction2 implements kotlin.jvm.functions.Function1 {
    public final boolean enabled;
    public final app.prayer7.PrayerByDaysModel config;
    public final kotlin.Pair store;
    public final weather.WeatherTempUnit source;
    public final LocationModel provider;
    public final long timestamp;
    public final app.weather2.DaysWeatherList cache;
    public final kotlin.jvm.functions.Function0 onPrimary;
    /**
     * session holds the State object itself, so the builder receives the holder, not a snapshot of
     * its value.
     */
    public final androidx.compose.runtime.State session;
    public final int count;
    public final float scale;
    public final String label;
    public final kotlin.jvm.functions.Function1 onChange;

    @Override
    public final Object invoke(Object arg) {
        // arg must be an androidx.compose.foundation.lazy.LazyListScope. The captured values go first, in the exact order
        // buildSectionOneContent declares.
        return DashBoardFoldContent.buildSectionOneContent(enabled, config, store, source, provider, timestamp, cache, onPrimary, session, count, scale, label, onChange, (androidx.compose.foundation.lazy.LazyListScope) arg);
    }

    /**
     * Parameters, fields and call arguments share one order; a null passes straight through, since
     * nothing is checked here.
     */
    public DashboardStateFunction2(boolean enabled, app.prayer7.PrayerByDaysModel config, kotlin.Pair store, weather.WeatherTempUnit source, LocationModel provider, long timestamp, app.weather2.DaysWeatherList cache, kotlin.jvm.functions.Function0 onPrimary, androidx.compose.runtime.State session, int count, float scale, String label, kotlin.jvm.functions.Function1 onChange) {
        this.enabled = enabled;
        this.config = config;
        this.store = store;
        this.source = source;
        this.provider = provider;
        this.timestamp = timestamp;
        this.cache = cache;
        this.onPrimary = onPrimary;
        this.session = session;
        this.count = count;
        this.scale = scale;
        this.label = label;
        this.onChange = onChange;
    }

}
