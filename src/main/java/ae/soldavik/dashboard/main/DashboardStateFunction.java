/*
 * Captures the twenty-eight values handed to DashboardScreenKt2.lazyColumnContent, from lists and
 * models to click handlers and two Compose State holders, and replays them into it each time the
 * callback runs. The constructor stores each argument unchanged in a final field, so every run
 * passes the same references. The two State fields keep the State objects themselves rather than a
 * value read from them at construction. invoke returns whatever lazyColumnContent returns instead
 * of a fixed kotlin.Unit.
 */
package ae.soldavik.dashboard.main;

import ae.soldavik.ui_model.user.device_preference.LocationModel;
import java.util.AbstractMap;
import java.util.List;

/**
 * Single-argument callback that passes every captured value, followed by its androidx.compose.foundation.lazy.LazyListScope argument, to
 * DashboardScreenKt2.lazyColumnContent.
 */
public final class DashboardStateFunction implements kotlin.jvm.functions.Function1 {
    /**
     * firstList and secondList fill the first two slots of lazyColumnContent; items is a third
     * List further along, at slot twenty-four.
     */
    public final List firstList;
    public final List secondList;
    public final boolean enabled;
    public final app.prayer7.PrayerByDaysModel config;
    public final kotlin.Pair source;
    public final weather.WeatherTempUnit provider;
    public final LocationModel deviceInfo;
    public final long timestamp;
    public final app.weather2.DaysWeatherList session;
    public final kotlin.jvm.functions.Function0 loadAction;
    public final androidx.compose.runtime.State repository;
    public final int count;
    public final float scale;
    public final String label;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final boolean visible;
    public final boolean active;
    public final String subtitle;
    public final kotlin.jvm.functions.Function0 onClickFirst;
    public final kotlin.jvm.functions.Function0 onClickSecond;
    public final String title;
    public final String tag;
    public final AbstractMap extras;
    public final List items;
    public final int index;
    public final kotlin.jvm.functions.Function1 onChange;
    public final kotlin.jvm.functions.Function3 onUpdate;
    public final androidx.compose.runtime.State fallbackRepository;

    /**
     * arg is cast to LazyListScope only as the last argument, after every field has been read; a
     * null arg passes the cast and is forwarded, while an object of another type throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object arg) {
        // Position alone binds each value. Neighbours share types (two Lists, two kotlin.jvm.functions.Function0 handlers,
        // two androidx.compose.runtime.State, several Strings and booleans), so a swap still compiles but passes the
        // wrong value.
        return DashboardScreenKt2.lazyColumnContent(firstList, secondList, enabled, config, source, provider, deviceInfo, timestamp, session, loadAction, repository, count, scale, label, onSelect, visible, active, subtitle, onClickFirst, onClickSecond, title, tag, extras, items, index, onChange, onUpdate, fallbackRepository, (androidx.compose.foundation.lazy.LazyListScope) arg);
    }

    /**
     * Parameter order matches both the field order and the argument order of lazyColumnContent, so
     * a new value must be inserted at one matching position in all three places.
     */
    public DashboardStateFunction(List firstList, List secondList, boolean enabled, app.prayer7.PrayerByDaysModel config, kotlin.Pair source, weather.WeatherTempUnit provider, LocationModel deviceInfo, long timestamp, app.weather2.DaysWeatherList session, kotlin.jvm.functions.Function0 loadAction, androidx.compose.runtime.State repository, int count, float scale, String label, kotlin.jvm.functions.Function1 onSelect, boolean visible, boolean active, String subtitle, kotlin.jvm.functions.Function0 onClickFirst, kotlin.jvm.functions.Function0 onClickSecond, String title, String tag, AbstractMap extras, List items, int index, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function3 onUpdate, androidx.compose.runtime.State fallbackRepository) {
        this.firstList = firstList;
        this.secondList = secondList;
        this.enabled = enabled;
        this.config = config;
        this.source = source;
        this.provider = provider;
        this.deviceInfo = deviceInfo;
        this.timestamp = timestamp;
        this.session = session;
        this.loadAction = loadAction;
        this.repository = repository;
        this.count = count;
        this.scale = scale;
        this.label = label;
        this.onSelect = onSelect;
        this.visible = visible;
        this.active = active;
        this.subtitle = subtitle;
        this.onClickFirst = onClickFirst;
        this.onClickSecond = onClickSecond;
        this.title = title;
        this.tag = tag;
        this.extras = extras;
        this.items = items;
        this.index = index;
        this.onChange = onChange;
        this.onUpdate = onUpdate;
        this.fallbackRepository = fallbackRepository;
    }
}
