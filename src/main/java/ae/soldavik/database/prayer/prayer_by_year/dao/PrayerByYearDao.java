/*
 * Declares the prayer_by_year operations. The ranged read, the upsert and both deletes are suspend
 * functions taking a Continuation, while the lookup by date and city blocks and returns one model,
 * and the whole table is offered as a Flow.
 */
package ae.soldavik.database.prayer.prayer_by_year.dao;

import app.prayer3.EntityPrayerByYearModel;

import kotlin.Unit;

import java.util.List;

public interface PrayerByYearDao {

    Object getPrayersFor14Days(String startDate, String endDate, String city, kotlin.coroutines.Continuation<? super List<EntityPrayerByYearModel>> $completion);

    /**
     * The upsert completes with a list of row ids.
     */
    Object upsertPrayerByYear(final List<EntityPrayerByYearModel> entityPrayerByYearModels, final kotlin.coroutines.Continuation<? super List<Long>> $completion);

    Object deletePrayerByYear(final kotlin.coroutines.Continuation<? super Unit> $completion);

    EntityPrayerByYearModel getPrayerDataByDate(String date, String city);

    Object deleteOldRecords(String date, final kotlin.coroutines.Continuation<? super Unit> $completion);

    kotlinx.coroutines.flow.Flow getPrayerByYear();
}
