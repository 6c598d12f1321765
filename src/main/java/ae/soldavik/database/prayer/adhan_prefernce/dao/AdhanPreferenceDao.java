package ae.soldavik.database.prayer.adhan_prefernce.dao;

import adhan.EntityAdhanPreference;

import F9.i_2;

import util.p_2;

import coroutine.context.c_2;

import java.util.List;

/**
 * Access to the `adhan_preference` table. Rows are looked up and updated by the TitleEng column.
 */
public interface AdhanPreferenceDao {
    /**
     * Returns one row id per entity, in list order.
     */
    Object upsertAdhanPreferences(List<EntityAdhanPreference> entityAdhanPreferences,
                                c_2<? super List<Long>> continuation);

    Object updateAdhanPreference(EntityAdhanPreference entityAdhanPreference, c_2<? super p_2> continuation);


    Object deleteAdhanPreferences(c_2<? super p_2> continuation);


    List<EntityAdhanPreference> getAdhanPreferences();

    i_2 getAdhanPreferencesFlow();

    /**
     * Matches on TitleEng and returns null when no row has that title.
     */
    EntityAdhanPreference getAdhanPreference(String prayer);


}
