package ae.soldavik.prayerqibla.widget.ui.components;

import ae.soldavik.prayerqibla.widget.manager.PrayerWidgetManager;

import kotlin.collections.CollectionsKt;

import java.util.List;

import app.prayer7.PrayerByDaysModel;
import app.prayer7.PrayerTime;

import app.time.PrayerTimeUtilsKt;

/**
 * Returns the next prayer from today's sorted times, or else the first prayer of the next day.
 * Returns null when neither exists.
 */
public final class NextPrayerProvider implements kotlin.jvm.functions.Function0 {

    final PrayerWidgetManager prayerWidgetManager;

    final PrayerByDaysModel currentPrayerData;

    final float timeZoneForPrimaryLocation;

    final PrayerByDaysModel nextDayPrayerData;

    public NextPrayerProvider(PrayerWidgetManager prayerWidgetManager, PrayerByDaysModel prayerByDaysModel, float timeZone, PrayerByDaysModel nextDayPrayerData) {
        this.prayerWidgetManager = prayerWidgetManager;
        this.currentPrayerData = prayerByDaysModel;
        this.timeZoneForPrimaryLocation = timeZone;
        this.nextDayPrayerData = nextDayPrayerData;
    }

    @Override
    public final kotlin.Pair<String, PrayerTime> invoke() {
        List<PrayerTime> prayerTimes = this.currentPrayerData.getPrayerTimes();
        // Today's times are sorted first, so findNextPrayer sees them in time order. The current
        // time is taken in the primary location's time zone, and a null list is replaced by an empty one.
        kotlin.Pair<String, PrayerTime> nextPrayer = this.prayerWidgetManager.findNextPrayer(0, prayerTimes != null ? CollectionsKt.sortedWith((Iterable<PrayerTime>) prayerTimes, new PrayerTimeComparator()) : CollectionsKt.<PrayerTime>emptyList(), PrayerTimeUtilsKt.getCurrentTimeInTimeZone(this.timeZoneForPrimaryLocation, System.currentTimeMillis()));
        if (nextPrayer != null) {
            return nextPrayer;
        }
        // No prayer left today: fall back to the first prayer of the next day.
        PrayerWidgetManager prayerWidgetManager = this.prayerWidgetManager;
        PrayerByDaysModel prayerByDaysModelMainWidgetContainer_lTKPfjQ$lambda$6 = this.nextDayPrayerData;
        if (prayerByDaysModelMainWidgetContainer_lTKPfjQ$lambda$6 == null) {
            return null;
        }
        List<PrayerTime> prayerTimes2 = prayerByDaysModelMainWidgetContainer_lTKPfjQ$lambda$6.getPrayerTimes();
        if (prayerTimes2 == null) {
            return null;
        }
        // The next-day list is sorted like today's list, so its first entry is the earliest prayer.
        PrayerTime prayerTime = (PrayerTime) CollectionsKt.getOrNull(CollectionsKt.sortedWith((Iterable<PrayerTime>) prayerTimes2, new PrayerTimeComparator()), 0);
        if (prayerTime == null) {
            return null;
        }
        // Pairs the prayer's name with the PrayerTime itself.
        return new kotlin.Pair<>(prayerWidgetManager.getPrayerName(prayerTime), prayerTime);
    }
}
