/*
 * Declares data access for stored prayer types: a suspending bulk upsert and a suspending
 * delete-all that each take a Kotlin continuation, plus blocking reads of all rows or of one row
 * by English title.
 */
package ae.soldavik.database.prayer.prayer_type.dao;

import app.prayer4.EntityPrayerTypeModel;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import java.util.List;

public interface PrayerTypeDao {
    
    Object upsertPrayerType(List<EntityPrayerTypeModel> prayerTypes, Continuation<? super List<Long>> continuation);
    
    List<EntityPrayerTypeModel> getPrayerTypes();
    
    EntityPrayerTypeModel getPrayerType(String titleEng);
    
    Object deleteAllPrayerTypes(Continuation<? super Unit> continuation);
}
