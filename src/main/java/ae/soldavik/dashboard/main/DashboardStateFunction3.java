/*
 * Captures nineteen values and, whenever the callback runs, forwards them with its LazyListScope
 * argument to DashBoardFoldContent.buildSectionTwoContent. The constructor copies the references
 * into final fields, and invoke only casts its argument and returns the builder's result, so one
 * instance can serve repeated runs.
 */
package ae.soldavik.dashboard.main;

import java.util.AbstractMap;
import java.util.List;

public final class DashboardStateFunction3 implements kotlin.jvm.functions.Function1 {
    public final List items;
    public final List rows;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean active;
    public final String title;
    public final app.prayer7.PrayerByDaysModel config;
    public final kotlin.jvm.functions.Function0 onPrimary;
    public final kotlin.jvm.functions.Function0 onSecondary;
    public final String labelA;
    public final String labelB;
    public final AbstractMap extras;
    public final List entries;
    public final int count;
    public final long timestamp;
    /**
     * onSelect and onChange are both Function1 and adjacent, just before builder; their order here
     * must match the order buildSectionTwoContent declares.
     */
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function1 onChange;
    public final kotlin.jvm.functions.Function3 builder;
    /**
     * session holds the State object, not its value.
     */
    public final androidx.compose.runtime.State session;

    /**
     * A null arg passes the cast and reaches the builder; any object that is not a LazyListScope
     * throws ClassCastException.
     */
    @Override
    public final Object invoke(Object arg) {
        // arg must be an androidx.compose.foundation.lazy.LazyListScope. Three Lists and two Strings sit near each other here, so only
        // their position keeps them apart.
        return DashBoardFoldContent.buildSectionTwoContent(items, rows, flagOne, flagTwo, active, title, config, onPrimary, onSecondary, labelA, labelB, extras, entries, count, timestamp, onSelect, onChange, builder, session, (androidx.compose.foundation.lazy.LazyListScope) arg);
    }

    /**
     * No argument is checked, and the stored Lists are the caller's own instances, not copies.
     */
    public DashboardStateFunction3(List items, List rows, boolean flagOne, boolean flagTwo, boolean active, String title, app.prayer7.PrayerByDaysModel config, kotlin.jvm.functions.Function0 onPrimary, kotlin.jvm.functions.Function0 onSecondary, String labelA, String labelB, AbstractMap extras, List entries, int count, long timestamp, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function3 builder, androidx.compose.runtime.State session) {
        this.items = items;
        this.rows = rows;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.active = active;
        this.title = title;
        this.config = config;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.labelA = labelA;
        this.labelB = labelB;
        this.extras = extras;
        this.entries = entries;
        this.count = count;
        this.timestamp = timestamp;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.builder = builder;
        this.session = session;
    }

}
