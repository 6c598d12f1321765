/*
 * Bundles twenty-nine constructor values into a callback that takes a Composer and an int and
 * passes exactly those values on to one of two composable functions. The constructor that ran
 * fixes variant, and invoke switches on it to pick the target, while captured carries the one
 * value whose type differs between the two targets. Both branches pass the same twenty-five shared
 * fields in the same order, add the composer, and end with the three trailing ints run through
 * updateChangedFlags. Every field is final, so each invocation forwards the same references the
 * instance was built with.
 */
package ae.soldavik.dashboard.main;

import ae.soldavik.ui_model.user.device_preference.LocationModel;
import java.util.AbstractMap;
import java.util.List;

// Composable content callback; variant 0 draws the default dashboard, variant 1 the fold section.
public final class DashboardActionFunction implements kotlin.jvm.functions.Function2 {
    /**
     * Set only by the constructors: 0 by the one ending in kotlin.jvm.functions.Function0 captured and three ints, 1 by
     * the one starting with androidx.compose.foundation.layout.BoxScope.
     */
    public final int variant;
    /**
     * Holds an kotlin.jvm.functions.Function0 for variant 0 and an androidx.compose.foundation.layout.BoxScope for variant 1. Each branch casts to its own
     * type, so a mismatch throws ClassCastException.
     */
    public final Object captured;

    /**
     * arg0 is cast to Composer and arg1 is unboxed through (int), so a null arg1 throws
     * NullPointerException and a non-Integer throws ClassCastException before either target is
     * called. Both branches end by returning kotlin.Unit.INSTANCE, which is what a Function2 with
     * no real result hands back.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Only 0 selects DashBoardDefaultUI; every other value, which from the shown constructors
        // can only be 1, falls to the default branch.
        switch (variant) {
            case 0: {
                androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) arg0;
                int changedFlags = (int) arg1;
                // captured goes right after builder and before the composer, the same slot it
                // takes in the variant 0 constructor. widthPx | 1 sets bit 0 before
                // updateChangedFlags, so 4 becomes 5 and 5 stays 5, while heightPx and depth pass
                // through without that bit forced.
                DashboardScreenKt2.DashBoardDefaultUI(enabled, title, subtitle, source, provider, extras, items, index, count, flagOne, flagTwo, timestamp, labelA, labelB, scale, store, config, entries, cache, onSelect, onPrimary, onSecondary, onChange, rows, builder, (kotlin.jvm.functions.Function0) captured, composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(widthPx | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(heightPx), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(depth));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) arg0;
                int changedFlags = (int) arg1;
                // Here captured leads as the BoxScope, and no Function0 follows builder, so this
                // call has one argument fewer between builder and the composer than the variant 0
                // call.
                DashBoardFoldContentKt.DashBoardFoldSectionTwo((androidx.compose.foundation.layout.BoxScope) captured, enabled, title, subtitle, source, provider, extras, items, index, count, flagOne, flagTwo, timestamp, labelA, labelB, scale, store, config, entries, cache, onSelect, onPrimary, onSecondary, onChange, rows, builder, composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(widthPx | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(heightPx), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(depth));
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Constructor for variant 0; captured is the kotlin.jvm.functions.Function0 passed after builder.
     */
    public DashboardActionFunction(boolean enabled, String title, String subtitle, weather.WeatherTempUnit source, LocationModel provider, AbstractMap extras, List items, int index, int count, boolean flagOne, boolean flagTwo, long timestamp, String labelA, String labelB, float scale, kotlin.Pair store, app.prayer7.PrayerByDaysModel config, List entries, app.weather2.DaysWeatherList cache, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onPrimary, kotlin.jvm.functions.Function0 onSecondary, kotlin.jvm.functions.Function1 onChange, List rows, kotlin.jvm.functions.Function3 builder, kotlin.jvm.functions.Function0 captured, int widthPx, int heightPx, int depth) {
        // variant is set before anything else; invoke relies on it alone, never on the runtime
        // type of captured, to choose the branch.
        this.variant = 0;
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
        this.onSelect = onSelect;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onChange = onChange;
        this.rows = rows;
        this.builder = builder;
        this.captured = captured;
        // widthPx, heightPx and depth are only ever read as the three updateChangedFlags inputs in
        // invoke, never as sizes.
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.depth = depth;
    }

    /**
     * The twenty-five fields from enabled to builder are passed in this declaration order by both
     * branches of invoke, so adding or moving one means changing both calls and both constructors.
     */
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
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onPrimary;
    public final kotlin.jvm.functions.Function0 onSecondary;
    public final kotlin.jvm.functions.Function1 onChange;
    public final List rows;
    public final kotlin.jvm.functions.Function3 builder;
    public final int widthPx;
    public final int heightPx;
    public final int depth;

    /**
     * Constructor for variant 1. Leading with androidx.compose.foundation.layout.BoxScope is what separates this overload from the
     * variant 0 one.
     */
    public DashboardActionFunction(androidx.compose.foundation.layout.BoxScope captured, boolean enabled, String title, String subtitle, weather.WeatherTempUnit source, LocationModel provider, AbstractMap extras, List items, int index, int count, boolean flagOne, boolean flagTwo, long timestamp, String labelA, String labelB, float scale, kotlin.Pair store, app.prayer7.PrayerByDaysModel config, List entries, app.weather2.DaysWeatherList cache, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onPrimary, kotlin.jvm.functions.Function0 onSecondary, kotlin.jvm.functions.Function1 onChange, List rows, kotlin.jvm.functions.Function3 builder, int widthPx, int heightPx, int depth) {
        // Variant 1 stores captured first to match its leading BoxScope parameter; the assignment
        // order has no effect on invoke, which reads the fields only after construction finishes.
        this.variant = 1;
        this.captured = captured;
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
        this.onSelect = onSelect;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onChange = onChange;
        this.rows = rows;
        this.builder = builder;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.depth = depth;
    }

}
