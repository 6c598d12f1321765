/*
 * Suspend-style calls to read prayer types as a String-keyed HashMap and to sync prayer types with
 * a Boolean result.
 */
package ae.soldavik.data.prayer.prayer_type;

import prayertype.PrayerType;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public interface PrayerTypeDao {
    Object getPrayerTypes(Continuation<? super HashMap<String, PrayerType>> continuation);

    Object syncPrayerTypes(Continuation<? super Boolean> continuation);
}
