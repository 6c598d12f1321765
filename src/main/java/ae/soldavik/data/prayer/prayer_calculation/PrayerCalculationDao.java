/*
 * Suspend-style contract for one PrayerCalculationModel: read it, write it through
 * updatePrayerCalculation, or obtain a Flow of it. Each call returns its value or the suspension
 * marker.
 */
package ae.soldavik.data.prayer.prayer_calculation;

import app.prayer.config.PrayerCalculationModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface PrayerCalculationDao {
    Object getPrayerCalculation(Continuation<? super PrayerCalculationModel> continuation);

    Object updatePrayerCalculation(PrayerCalculationModel prayerCalculation, Continuation<? super Unit> continuation);

    Object getPrayerCalculationFlow(Continuation<? super Flow<PrayerCalculationModel>> continuation);
}
