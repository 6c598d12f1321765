/*
 * Declares the data access for special_prayer rows: an observed list of all rows, an observed and
 * a blocking lookup by date, and suspending upsert and delete-all calls, which BrideNiaDao_Impl
 * implements on Room.
 */
package ae.soldavik.database.prayer.special_prayer.dao;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import bridenia.EntityBrideNia;

import java.util.List;

public interface BrideNiaDao {

    public Flow<List<EntityBrideNia>> getSpecialPrayers();

    public Flow<EntityBrideNia> getBrideNiaByDateFlow(String date);

    public EntityBrideNia getBrideNiaByDate(String date);

    /**
     * The Continuation parameter and Object return are the Java form of a Kotlin suspend function;
     * the completed value is one row id per entity.
     */
    Object upsertSpecialPrayers(List<EntityBrideNia> entityPrayerByDaysModel, Continuation<? super List<Long>> $completion);

    Object deleteSpecialPrayers(Continuation<? super Unit> $completion);
}
