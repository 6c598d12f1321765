/*
 * Builds a CheckUpdatePrayerWorker from the given context and parameters, plus an IO dispatcher,
 * the prayer-by-year store and the location repository from the singleton component.
 */
package ae.soldavik.prayerqibla;

import ae.soldavik.base_util.dispatcher.IODispatcherFactory;
import ae.soldavik.worker.CheckUpdatePrayerWorker;

import ae.soldavik.data.prayer.prayer_by_year.PrayerByYearDao;
import ae.soldavik.data.user.location.LocationPreferenceRepository;
import android.content.Context;

import androidx.work.WorkerParameters;

public final class CheckUpdatePrayerWorkerFactory implements ae.soldavik.worker.CheckUpdatePrayerWorkerFactory {

    final SwitchingProvider switchingProvider;

    @Override
    public CheckUpdatePrayerWorker create(Context context, WorkerParameters parameters) {
        // Positional arguments must keep the worker constructor's order. Both stores are fetched
        // through untyped providers, so a wrong binding fails with ClassCastException when the
        // worker is created.
        return new CheckUpdatePrayerWorker(context, parameters, IODispatcherFactory.providesIODispatcher(),
                (PrayerByYearDao) SingletonComponentImpl.getBindPrayerByYearRepositoryProvider(
                        SwitchingProvider.getSingletonCImpl(switchingProvider)).get(),
                (LocationPreferenceRepository) SingletonComponentImpl.getBindDevicePreferenceRepositoryProvider(
                        SwitchingProvider.getSingletonCImpl(switchingProvider)).get());
    }

    public CheckUpdatePrayerWorkerFactory(SwitchingProvider provider) {
        this.switchingProvider = provider;
    }
}
