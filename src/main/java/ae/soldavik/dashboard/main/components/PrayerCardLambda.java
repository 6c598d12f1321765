/*
 * Captures the sixteen inputs of PrayerTimingItems.NormalPrayerItem and hands them back unchanged,
 * in constructor order, when Compose invokes it with a Composer and an int. There is no kind
 * switch, so every call reaches NormalPrayerItem. The Composer and the unboxed int are appended
 * after the stored flags and index.
 */
package ae.soldavik.dashboard.main.components;

import androidx.compose.runtime.Composer;

import scope.ItemScope;

import java.util.AbstractMap;
import java.util.List;

public final class PrayerCardLambda implements kotlin.jvm.functions.Function2 {
    public final ItemScope prayerData;
    public final float alpha;
    public final boolean isEnabled;
    public final String title;
    public final String subtitle;
    /**
     * Typed as AbstractMap rather than Map, so only AbstractMap subclasses can be passed in.
     */
    public final AbstractMap extras;
    public final List items;
    public final int count;
    /**
     * A primitive long, so it can never be null, unlike the String prayerTime beside it.
     */
    public final long timeMillis;
    public final String prayerTime;
    public final kotlin.jvm.functions.Function1 onClick;
    public final kotlin.jvm.functions.Function1 onLongClick;
    public final List options;
    public final functions.SyderioUpdateCallback onSelect;
    public final int flags;
    public final int index;

    public PrayerCardLambda(
        ItemScope prayerData,
        float alpha,
        boolean isEnabled,
        String title,
        String subtitle,
        AbstractMap extras,
        List items,
        int count,
        long timeMillis,
        String prayerTime,
        kotlin.jvm.functions.Function1 onClick,
        kotlin.jvm.functions.Function1 onLongClick,
        List options,
        functions.SyderioUpdateCallback onSelect,
        int flags,
        int index
    ) {
        this.prayerData = prayerData;
        this.alpha = alpha;
        this.isEnabled = isEnabled;
        this.title = title;
        this.subtitle = subtitle;
        this.extras = extras;
        this.items = items;
        this.count = count;
        this.timeMillis = timeMillis;
        this.prayerTime = prayerTime;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.options = options;
        this.onSelect = onSelect;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // p2 must be a non-null Integer; otherwise the cast or the unboxing throws before
        // NormalPrayerItem is called.
        int intValue = (Integer) p2;
        return PrayerTimingItems.NormalPrayerItem(
            this.prayerData, this.alpha, this.isEnabled, this.title, this.subtitle, this.extras, this.items,
            this.count, this.timeMillis, this.prayerTime, this.onClick, this.onLongClick, this.options, this.onSelect,
            this.flags, this.index, composer, intValue
        );
    }
}
