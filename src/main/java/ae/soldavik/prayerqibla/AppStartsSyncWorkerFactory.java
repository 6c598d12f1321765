package ae.soldavik.prayerqibla;

import ae.soldavik.base_util.dispatcher.IODispatcherFactory;
import ae.soldavik.worker.AppStartsSyncWorker;

import android.content.Context;

import androidx.work.WorkerParameters;

/**
 * Builds AppStartsSyncWorker. Its dependency list matches, in the same order, the list
 * DailySyncWorkerFactory passes, so the two factories must be kept in step.
 */
public final class AppStartsSyncWorkerFactory implements ae.soldavik.worker.AppStartsSyncWorkerAssistedFactory {

    final SwitchingProvider switchingProvider;

    @Override
    public AppStartsSyncWorker create(Context context, WorkerParameters parameters) {
        // After the context, the parameters and an IO dispatcher come ten singleton dependencies.
        // All ten are fetched afresh on each create().
        return new AppStartsSyncWorker(context, parameters, IODispatcherFactory.providesIODispatcher(),
                SingletonComponentImpl.getProvideAppSharedPreferenceProvider(
                        SwitchingProvider.getSingletonCImpl(switchingProvider)).get(),
                SingletonComponentImpl.getBindPrayerTypeRepositoryProvider(
                        SwitchingProvider.getSingletonCImpl(switchingProvider)).get(),
                SingletonComponentImpl.getDevicePreferenceApiManagerProvider(
                        SwitchingProvider.getSingletonCImpl(switchingProvider)).get(),
                SingletonComponentImpl.getBrideNiaApiManagerProvider(
                        SwitchingProvider.getSingletonCImpl(switchingProvider)).get(),
                SingletonComponentImpl.getPrayerApiManagerProvider(
                        SwitchingProvider.getSingletonCImpl(switchingProvider)).get(),
                SingletonComponentImpl.getWeatherApiManagerProvider(
                        SwitchingProvider.getSingletonCImpl(switchingProvider)).get(),
                SingletonComponentImpl.getBindAlarmDbManagerProvider(
                        SwitchingProvider.getSingletonCImpl(switchingProvider)).get(),
                SingletonComponentImpl.getSelviDorDbManagerProvider(
                        SwitchingProvider.getSingletonCImpl(switchingProvider)).get(),
                SingletonComponentImpl.getBrideNiaAlarmDbManagerProvider(
                        SwitchingProvider.getSingletonCImpl(switchingProvider)).get(),
                SingletonComponentImpl.getGetWidgetUpdateProvider(
                        SwitchingProvider.getSingletonCImpl(switchingProvider)).get());
    }

    public AppStartsSyncWorkerFactory(SwitchingProvider provider) {
        this.switchingProvider = provider;
    }
}
