package ae.soldavik.dashboard.main;

import java.util.Comparator;

public final class PrayerTimeComparator9 implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        // Both arguments must be Q0.d_2, otherwise the cast throws ClassCastException.
        return p5.f_2.k(((Q0.d_2) t1).getPrayerTime(), ((Q0.d_2) t2).getPrayerTime());
    }
}
