package ae.soldavik.database.prayer.prayer_by_year.dao;

import app.prayer3.PrayerByYearModel;

import util.p_2;

import java.util.List;

public interface PrayerByYearDao {

    /**
     * Dates and city are passed as text. How the range is matched is set by the implementing
     * query.
     */
    Object getPrayersFor14Days(String startDate, String endDate, String city, j9.c_2<? super List<PrayerByYearModel>> $completion);

    Object upsertPrayerByYear(final List<PrayerByYearModel> entityPrayerByYearModels, final j9.c_2<? super List<Long>> $completion);

    Object deletePrayerByYear(final j9.c_2<? super p_2> $completion);

    PrayerByYearModel getPrayerDataByDate(String date, String city);

    /**
     * Rows are compared with the date as text, so the stored format must sort in date order.
     */
    Object deleteOldRecords(String date, final j9.c_2<? super p_2> $completion);

    F9.i_2 getPrayerByYear();
}
