package ae.soldavik.prayerqibla;

import ae.soldavik.base_util.dispatcher.IODispatcherFactory;
import ae.soldavik.worker.DailySyncWorker;

import android.content.Context;

import androidx.work.WorkerParameters;

/**
 * Builds DailySyncWorker with the same ten singleton dependencies, in the same order, as
 * AppStartsSyncWorkerFactory.
 */
public final class DailySyncWorkerFactory implements ae.soldavik.worker.DailySyncWorkerAssistedFactory {

    final SwitchingProvider switchingProvider;

    @Override
    public DailySyncWorker create(Context context, WorkerParameters parameters) {
        // Every provider is read afresh per create(). Reordering these arguments would break the
        // match with the worker constructor.
        return new DailySyncWorker(context, parameters, IODispatcherFactory.providesIODispatcher(),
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

    public DailySyncWorkerFactory(SwitchingProvider provider) {
        this.switchingProvider = provider;
    }
}
