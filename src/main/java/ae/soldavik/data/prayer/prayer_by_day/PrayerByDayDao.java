/*
 * Suspend-style contract for daily prayer data. It reads every day's PrayerByDaysModel or one
 * day's by schedule date, and each read is also available as a Flow. It stores PrayerByDaysEntity
 * rows for a date and syncs from a RequestPrayerByDayModel with a Boolean result. Each call
 * returns its value or the suspension marker.
 */
package ae.soldavik.data.prayer.prayer_by_day;

import app.prayer7.PrayerByDaysModel;

import app.prayer2.PrayerByDaysEntity;

import app.request2.RequestPrayerByDayModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface PrayerByDayDao {
    Object getPrayerByDays(Continuation<? super List<PrayerByDaysModel>> continuation);

    Object getPrayerDataByDay(String scheduleDate, Continuation<? super PrayerByDaysModel> continuation);

    Object getPrayerByDaysFlow(Continuation<? super Flow<List<PrayerByDaysModel>>> continuation);

    Object getPrayerDataByDayFlow(String today, Continuation<? super Flow<PrayerByDaysModel>> continuation);

    Object onPrayerByDaySuccess(String scheduleDate, List<PrayerByDaysEntity> prayerData, Continuation<? super Unit> continuation);

    Object syncPrayerByDays(RequestPrayerByDayModel requestPrayerByDayModel, Continuation<? super Boolean> continuation);
}
