package ae.soldavik.database.prayer.syderio_preference.dao;

import app.syderio.EntitySyderioPreference;

import F9.i_2;

import coroutine.context.c_2;

import util.p_2;

import java.util.List;

/**
 * The DAO (data access object) for the syderio preferences table.
 */
public interface SyderioPreferenceDao {

    public i_2 getSyderioPreferences();


    /**
     * Returns the row whose adhkar_type equals adhkarType, or null when none matches. It runs on
     * the calling thread.
     */
    public EntitySyderioPreference getSyderioPreference(String adhkarType);

    public Object upsertSyderioPreference(EntitySyderioPreference entitySyderioPreference, c_2<? super Long> $completion);

    public Object upsertSyderioPreferences(List<EntitySyderioPreference> entitySyderioPreferences, c_2<? super List<Long>> $completion);

    public Object deleteSyderioPreferences(c_2<? super p_2> $completion);


}
