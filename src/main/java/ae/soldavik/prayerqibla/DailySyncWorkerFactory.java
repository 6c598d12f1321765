/*
 * Builds a DailySyncWorker from the context and worker parameters, an IO dispatcher and ten
 * objects from the singleton component, reached through the SwitchingProvider. It passes the same
 * dependency list in the same order as AppStartsSyncWorkerFactory. A change to either worker's
 * constructor must therefore be made in its own factory separately.
 */
package ae.soldavik.prayerqibla;

import ae.soldavik.base_util.dispatcher.IODispatcherFactory;
import ae.soldavik.worker.DailySyncWorker;

import ae.soldavik.data.prayer.prayer_type.PrayerTypeDao;
import ae.soldavik.domain.manager.BrideNiaSyncManager;
import ae.soldavik.domain.manager.DevicePreferenceSyncManager;
import ae.soldavik.domain.manager.PrayerApiManager;
import ae.soldavik.domain.manager.SelviDorAlarmManager;
import ae.soldavik.domain.manager.WeatherSyncManager;
import ae.soldavik.domain.manager.alarm.BrideNiaAlarmSyncer;
import ae.soldavik.preference.AppPreferences;
import callback.AlarmManagerPort;
import callback.WidgetUpdate;
import android.content.Context;

import androidx.work.WorkerParameters;

public final class DailySyncWorkerFactory implements ae.soldavik.worker.DailySyncWorkerFactory {

    /**
     * The factory's only state. getSingletonCImpl is called once per argument, so every provider
     * comes from the component that call returns.
     */
    final SwitchingProvider switchingProvider;

    @Override
    public DailySyncWorker create(Context context, WorkerParameters parameters) {
        // Each call returns a new worker, and argument order matters. It runs: app preferences,
        // prayer-type store, the device-preference, BrideNia, prayer and weather sync managers,
        // the alarm, SelviDor and BrideNia alarm stores, then the widget updater. The providers
        // are raw, so the casts go unchecked at compile time and a binding of the wrong type fails
        // only when create runs.
        return new DailySyncWorker(context, parameters, IODispatcherFactory.providesIODispatcher(),
                (AppPreferences) SingletonComponentImpl.getProvideAppSharedPreferenceProvider(
                        SwitchingProvider.getSingletonCImpl(switchingProvider)).get(),
                (PrayerTypeDao) SingletonComponentImpl.getBindPrayerTypeRepositoryProvider(
                        SwitchingProvider.getSingletonCImpl(switchingProvider)).get(),
                (DevicePreferenceSyncManager) SingletonComponentImpl.getDevicePreferenceApiManagerProvider(
                        SwitchingProvider.getSingletonCImpl(switchingProvider)).get(),
                (BrideNiaSyncManager) SingletonComponentImpl.getBrideNiaApiManagerProvider(
                        SwitchingProvider.getSingletonCImpl(switchingProvider)).get(),
                (PrayerApiManager) SingletonComponentImpl.getPrayerApiManagerProvider(
                        SwitchingProvider.getSingletonCImpl(switchingProvider)).get(),
                (WeatherSyncManager) SingletonComponentImpl.getWeatherApiManagerProvider(
                        SwitchingProvider.getSingletonCImpl(switchingProvider)).get(),
                (AlarmManagerPort) SingletonComponentImpl.getBindAlarmDbManagerProvider(
                        SwitchingProvider.getSingletonCImpl(switchingProvider)).get(),
                (SelviDorAlarmManager) SingletonComponentImpl.getSelviDorDbManagerProvider(
                        SwitchingProvider.getSingletonCImpl(switchingProvider)).get(),
                (BrideNiaAlarmSyncer) SingletonComponentImpl.getBrideNiaAlarmDbManagerProvider(
                        SwitchingProvider.getSingletonCImpl(switchingProvider)).get(),
                (WidgetUpdate) SingletonComponentImpl.getGetWidgetUpdateProvider(
                        SwitchingProvider.getSingletonCImpl(switchingProvider)).get());
    }

    public DailySyncWorkerFactory(SwitchingProvider provider) {
        this.switchingProvider = provider;
    }
}
