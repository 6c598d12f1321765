/*
 * Sorts PrayerTime entries by their prayer time in ascending order, used to put a day's prayers in
 * time order.
 */
package ae.soldavik.prayerqibla.widget.ui.components;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.prayer7.PrayerTime;

public final class PrayerTimeComparator implements Comparator {
    @Override
    public final int compare(Object o, Object o2) {
        PrayerTime prayerTime = (PrayerTime) o;
        PrayerTime prayerTime2 = (PrayerTime) o2;
        // compareValues places a null time before any non-null one, so entries without a time sort
        // first.
        return ComparisonsKt.compareValues(prayerTime.getPrayerTime(), prayerTime2.getPrayerTime());
    }
}
