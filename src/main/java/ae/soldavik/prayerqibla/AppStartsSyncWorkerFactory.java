/*
 * Builds an AppStartsSyncWorker by resolving ten dependencies from the singleton component through
 * the SwitchingProvider. It passes them along with the context, the worker parameters and an IO
 * dispatcher. Every create() call resolves the providers again and returns a new worker.
 */
package ae.soldavik.prayerqibla;

import ae.soldavik.base_util.dispatcher.IODispatcherFactory;
import ae.soldavik.worker.AppStartsSyncWorker;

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

public final class AppStartsSyncWorkerFactory implements ae.soldavik.worker.AppStartsSyncWorkerFactory {

    /**
     * Held only for its singleton component. The factory has no other state, so one instance can
     * serve many create() calls.
     */
    final SwitchingProvider switchingProvider;

    @Override
    public AppStartsSyncWorker create(Context context, WorkerParameters parameters) {
        // The dispatcher comes straight from IODispatcherFactory rather than from a provider. The
        // remaining arguments are positional and must match the worker constructor in order and
        // type: the preferences, the prayer-type store, four sync managers, three alarm stores and
        // the widget updater. The providers are untyped, so a mismatch shows up only as a
        // ClassCastException when this runs.
        return new AppStartsSyncWorker(context, parameters, IODispatcherFactory.providesIODispatcher(),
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

    /**
     * Each factory keeps its own reference to the SwitchingProvider it is given.
     */
    public AppStartsSyncWorkerFactory(SwitchingProvider provider) {
        this.switchingProvider = provider;
    }
}
