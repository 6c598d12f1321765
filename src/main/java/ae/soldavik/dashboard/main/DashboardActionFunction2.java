/*
 * Captures a BoxScope and twenty-nine further values and, when invoked with a Composer and an int,
 * passes them to DashBoardFoldContentKt.DashBoardFoldSectionOne in a single call. Unlike the
 * variant 1 path of DashboardActionFunction, which calls DashBoardFoldSectionTwo, this call also
 * forwards a Function0 right after builder. The constructor, the fields and the call all list the
 * values in one order, and every field is final, so each invocation repeats the same arguments.
 */
package ae.soldavik.dashboard.main;

import ae.soldavik.ui_model.user.device_preference.LocationModel;
import java.util.AbstractMap;
import java.util.List;

public final class DashboardActionFunction2 implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.foundation.layout.BoxScope screen;
    public final boolean enabled;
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
    /**
     * onChange and onSelect are both Function1 and sit in the slots that DashboardActionFunction
     * fills with onSelect and onChange respectively, so match callers by position, not by name.
     */
    public final kotlin.jvm.functions.Function1 onChange;
    public final kotlin.jvm.functions.Function0 onPrimary;
    public final kotlin.jvm.functions.Function0 onSecondary;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final List rows;
    public final kotlin.jvm.functions.Function3 builder;
    /**
     * captured is typed Function0 here, so unlike the Object field of DashboardActionFunction it
     * needs no cast at the call.
     */
    public final kotlin.jvm.functions.Function0 captured;
    /**
     * widthPx is the only trailing int that gets bit 0 set before updateChangedFlags: 2 becomes 3,
     * and 3 stays 3.
     */
    public final int widthPx;
    public final int heightPx;
    public final int depth;

    /**
     * arg1 is unboxed through (int), so null throws NullPointerException and a non-Integer throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) arg0;
        int changedFlags = (int) arg1;
        // screen goes first, and the composer and changed flags go last. Neighbours share types
        // (Strings, booleans, ints, kotlin.jvm.functions.Function0, kotlin.jvm.functions.Function1), so a swapped pair compiles silently.
        DashBoardFoldContentKt.DashBoardFoldSectionOne(screen, enabled, title, subtitle, source, provider, extras, items, index, count, flagOne, flagTwo, timestamp, labelA, labelB, scale, store, config, entries, cache, onChange, onPrimary, onSecondary, onSelect, rows, builder, captured, composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(widthPx | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(heightPx), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(depth));
        // The result is always kotlin.Unit.INSTANCE, whatever DashBoardFoldSectionOne does.
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Parameters arrive in the same order the call forwards them, so a value inserted here must go
     * in at the same position in the field list and in the call.
     */
    public DashboardActionFunction2(androidx.compose.foundation.layout.BoxScope screen, boolean enabled, String title, String subtitle, weather.WeatherTempUnit source, LocationModel provider, AbstractMap extras, List items, int index, int count, boolean flagOne, boolean flagTwo, long timestamp, String labelA, String labelB, float scale, kotlin.Pair store, app.prayer7.PrayerByDaysModel config, List entries, app.weather2.DaysWeatherList cache, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function0 onPrimary, kotlin.jvm.functions.Function0 onSecondary, kotlin.jvm.functions.Function1 onSelect, List rows, kotlin.jvm.functions.Function3 builder, kotlin.jvm.functions.Function0 captured, int widthPx, int heightPx, int depth) {
        this.screen = screen;
        this.enabled = enabled;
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
