package ae.soldavik.prayerqibla.widget.ui.components;

import ae.soldavik.prayerqibla.widget.manager.PrayerWidgetManager;

import g9.t_2;

import h2.W0_2;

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

    final W0_2 timeZoneForPrimaryLocationDelegate;

    final W0_2 nextDayPrayerDataDelegate;

    public NextPrayerProvider(PrayerWidgetManager prayerWidgetManager, PrayerByDaysModel prayerByDaysModel, W0_2 timeZoneState, W0_2 nextDayState) {
        this.prayerWidgetManager = prayerWidgetManager;
        this.currentPrayerData = prayerByDaysModel;
        this.timeZoneForPrimaryLocationDelegate = timeZoneState;
        this.nextDayPrayerDataDelegate = nextDayState;
    }

    @Override
    public final kotlin.Pair invoke() {
        List<PrayerTime> prayerTimes = this.currentPrayerData.getPrayerTimes();
        // Today's times are sorted first, so findNextPrayer sees them in time order. The current
        // time is taken in the primary location's time zone, and a null list is replaced by t_2.r.
        kotlin.Pair nextPrayer = this.prayerWidgetManager.findNextPrayer(0, prayerTimes != null ? g9.l_2.K0((Iterable) prayerTimes, new PrayerTimeComparator()) : t_2.r, PrayerTimeUtilsKt.getCurrentTimeInTimeZone(PrayerWidgetComponentsKt.MainWidgetContainer_lTKPfjQ$lambda$3(this.timeZoneForPrimaryLocationDelegate), System.currentTimeMillis()));
        if (nextPrayer != null) {
            return nextPrayer;
        }
        // No prayer left today: fall back to the first prayer of the next day.
        W0_2 nextDayState = this.nextDayPrayerDataDelegate;
        PrayerWidgetManager prayerWidgetManager = this.prayerWidgetManager;
        PrayerByDaysModel prayerByDaysModelMainWidgetContainer_lTKPfjQ$lambda$6 = PrayerWidgetComponentsKt.MainWidgetContainer_lTKPfjQ$lambda$6(nextDayState);
        if (prayerByDaysModelMainWidgetContainer_lTKPfjQ$lambda$6 == null) {
            return null;
        }
        List<PrayerTime> prayerTimes2 = prayerByDaysModelMainWidgetContainer_lTKPfjQ$lambda$6.getPrayerTimes();
        if (prayerTimes2 == null) {
            return null;
        }
        // The next-day list is used in its stored order and is not sorted like today's list.
        PrayerTime prayerTime = (PrayerTime) g9.l_2.w0(prayerTimes2, 0);
        if (prayerTime == null) {
            return null;
        }
        // Pairs the prayer's name with the PrayerTime itself.
        return new kotlin.Pair(prayerWidgetManager.getPrayerName(prayerTime), prayerTime);
    }
}
