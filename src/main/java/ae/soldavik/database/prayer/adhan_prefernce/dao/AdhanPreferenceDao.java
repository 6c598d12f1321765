/*
 * Declares the operations on adhan preference entities: three suspend writes (bulk upsert
 * returning row ids, single update, delete all) that return Object as Kotlin suspend functions do
 * from Java, plus blocking and Flow reads.
 */
package ae.soldavik.database.prayer.adhan_prefernce.dao;

import adhan.EntityAdhanPreference;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface AdhanPreferenceDao {
    Object upsertAdhanPreferences(List<EntityAdhanPreference> entityAdhanPreferences,
                                Continuation<? super List<Long>> continuation);

    Object updateAdhanPreference(EntityAdhanPreference entityAdhanPreference, Continuation<? super Unit> continuation);


    Object deleteAdhanPreferences(Continuation<? super Unit> continuation);


    List<EntityAdhanPreference> getAdhanPreferences();

    Flow<List<EntityAdhanPreference>> getAdhanPreferencesFlow();

    /**
     * Looks up one preference by a single string key and may return null when nothing matches.
     */
    EntityAdhanPreference getAdhanPreference(String prayer);


}
