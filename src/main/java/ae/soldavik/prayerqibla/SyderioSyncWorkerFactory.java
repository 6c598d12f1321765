/*
 * Creates a SyderioSyncWorker on each call. It combines the context and worker parameters, an IO
 * dispatcher, and the app preferences, user preferences and notification-settings store taken from
 * the singleton component through the SwitchingProvider.
 */
package ae.soldavik.prayerqibla;

import ae.soldavik.base_util.dispatcher.IODispatcherFactory;
import ae.soldavik.worker.post.SyderioSyncWorker;

import ae.soldavik.data.notification.NotificationSettingsStore;
import ae.soldavik.preference.AppPreferences;
import ae.soldavik.preference.UserInfoPreferences;
import android.content.Context;

import androidx.work.WorkerParameters;

/**
 * Builds SyderioSyncWorker from singleton bindings. The arguments must stay in the worker
 * constructor's order.
 */
public final class SyderioSyncWorkerFactory implements ae.soldavik.worker.post.SyderioSyncWorkerFactory {

    /**
     * Used only to reach the singleton component; the factory keeps no other state.
     */
    final SwitchingProvider switchingProvider;

    @Override
    public SyderioSyncWorker create(Context context, WorkerParameters parameters) {
        // The three providers are untyped, so each cast throws ClassCastException if its binding
        // yields another type. The dispatcher is obtained directly, not through the component.
        return new SyderioSyncWorker(context, parameters, IODispatcherFactory.providesIODispatcher(),
                (AppPreferences) SingletonComponentImpl.getProvideAppSharedPreferenceProvider(
                        SwitchingProvider.getSingletonCImpl(switchingProvider)).get(), (UserInfoPreferences) SingletonComponentImpl.getProvideUserSharedPreferenceProvider(
                SwitchingProvider.getSingletonCImpl(switchingProvider)).get(), (NotificationSettingsStore) SingletonComponentImpl.getBindNotificationRepositoryProvider(
                SwitchingProvider.getSingletonCImpl(switchingProvider)).get());
    }

    public SyderioSyncWorkerFactory(SwitchingProvider provider) {
        this.switchingProvider = provider;
    }
}
