/*
 * Declares the reads and writes on the syderio_preference table: a flow of all rows, a blocking
 * lookup by adhkar type, suspend upserts of one or many entities, and a suspend delete of every
 * row. Results of the suspend methods arrive through the Continuation.
 */
package ae.soldavik.database.prayer.syderio_preference.dao;

import app.syderio.EntitySyderioPreference;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import java.util.List;

/**
 * The DAO (data access object) for the syderio preferences table.
 */
public interface SyderioPreferenceDao {

    public Flow<List<EntitySyderioPreference>> getSyderioPreferences();


    public EntitySyderioPreference getSyderioPreference(String adhkarType);

    public Object upsertSyderioPreference(EntitySyderioPreference entitySyderioPreference, Continuation<? super Long> $completion);

    public Object upsertSyderioPreferences(List<EntitySyderioPreference> entitySyderioPreferences, Continuation<? super List<Long>> $completion);

    public Object deleteSyderioPreferences(Continuation<? super Unit> $completion);


}
