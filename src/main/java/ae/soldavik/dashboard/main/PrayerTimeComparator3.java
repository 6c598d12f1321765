package ae.soldavik.dashboard.main;

import java.util.Comparator;

public final class PrayerTimeComparator3 implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        // Both arguments must be app.prayer7.PrayerTime, otherwise the cast throws ClassCastException.
        return kotlin.comparisons.ComparisonsKt.compareValues(((app.prayer7.PrayerTime) t1).getPrayerTime(), ((app.prayer7.PrayerTime) t2).getPrayerTime());
    }
}
