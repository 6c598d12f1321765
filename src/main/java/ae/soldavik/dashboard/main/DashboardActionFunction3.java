/*
 * Captures thirty values and, when invoked with a Composer and an int, passes them to
 * DashBoardFoldContentKt.DashBoardFoldUI in a single call. Two leading booleans, visible and
 * active, take the place that the BoxScope and enabled hold in DashboardActionFunction2, and the
 * remaining values follow that class's order. All fields are final and set once by the
 * constructor, so each invocation forwards the same values.
 */
package ae.soldavik.dashboard.main;

import ae.soldavik.ui_model.user.device_preference.LocationModel;
import java.util.AbstractMap;
import java.util.List;

public final class DashboardActionFunction3 implements kotlin.jvm.functions.Function2 {
    /**
     * visible and active are adjacent booleans in the first two slots of the call, so swapping
     * them still compiles and passes the flags exchanged.
     */
    public final boolean visible;
    public final boolean active;
    public final String title;
    public final String subtitle;
    public final weather.WeatherTempUnit source;
    public final LocationModel provider;
    public final AbstractMap extras;
    public final List items;
    public final int index;
    public final int count;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final long timestamp;
    public final String labelA;
    public final String labelB;
    public final float scale;
    public final kotlin.Pair store;
    public final app.prayer7.PrayerByDaysModel config;
    public final List entries;
    public final app.weather2.DaysWeatherList cache;
    public final kotlin.jvm.functions.Function1 onChange;
    public final kotlin.jvm.functions.Function0 onPrimary;
    public final kotlin.jvm.functions.Function0 onSecondary;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final List rows;
    public final kotlin.jvm.functions.Function3 builder;
    public final kotlin.jvm.functions.Function0 captured;
    public final int widthPx;
    public final int heightPx;
    public final int depth;

    /**
     * The Composer cast and the (int) unboxing of arg1 run before the call, so a null arg1 throws
     * NullPointerException and a wrong type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) arg0;
        int changedFlags = (int) arg1;
        // Only widthPx gets bit 0 forced on before updateChangedFlags, for example 8 becomes 9;
        // heightPx and depth are passed through as stored.
        DashBoardFoldContentKt.DashBoardFoldUI(visible, active, title, subtitle, source, provider, extras, items, index, count, flagOne, flagTwo, timestamp, labelA, labelB, scale, store, config, entries, cache, onChange, onPrimary, onSecondary, onSelect, rows, builder, captured, composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(widthPx | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(heightPx), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(depth));
        // Always kotlin.Unit.INSTANCE, whatever DashBoardFoldUI does.
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Each parameter is stored unchanged in the field of the same name; nothing is validated, so
     * nulls reach DashBoardFoldUI as given.
     */
    public DashboardActionFunction3(boolean visible, boolean active, String title, String subtitle, weather.WeatherTempUnit source, LocationModel provider, AbstractMap extras, List items, int index, int count, boolean flagOne, boolean flagTwo, long timestamp, String labelA, String labelB, float scale, kotlin.Pair store, app.prayer7.PrayerByDaysModel config, List entries, app.weather2.DaysWeatherList cache, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function0 onPrimary, kotlin.jvm.functions.Function0 onSecondary, kotlin.jvm.functions.Function1 onSelect, List rows, kotlin.jvm.functions.Function3 builder, kotlin.jvm.functions.Function0 captured, int widthPx, int heightPx, int depth) {
        this.visible = visible;
        this.active = active;
        this.title = title;
        this.subtitle = subtitle;
        this.source = source;
        this.provider = provider;
        this.extras = extras;
        this.items = items;
        this.index = index;
        this.count = count;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.timestamp = timestamp;
        this.labelA = labelA;
        this.labelB = labelB;
        this.scale = scale;
        this.store = store;
        this.config = config;
        this.entries = entries;
        this.cache = cache;
        this.onChange = onChange;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onSelect = onSelect;
        this.rows = rows;
        this.builder = builder;
        this.captured = captured;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.depth = depth;
    }

}
