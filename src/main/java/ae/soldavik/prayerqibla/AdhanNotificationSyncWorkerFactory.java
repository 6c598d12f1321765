/*
 * Builds an AdhanNotificationSyncWorker by pairing the given context and parameters with an IO
 * dispatcher and three objects from the singleton component, reached through the
 * SwitchingProvider.
 */
package ae.soldavik.prayerqibla;

import ae.soldavik.base_util.dispatcher.IODispatcherFactory;
import ae.soldavik.worker.post.AdhanNotificationSyncWorker;

import ae.soldavik.data.user.location.LocationPreferenceRepository;
import ae.soldavik.preference.AppPreferences;
import ae.soldavik.preference.UserInfoPreferences;
import android.content.Context;

import androidx.work.WorkerParameters;

public final class AdhanNotificationSyncWorkerFactory implements ae.soldavik.worker.post.AdhanNotificationSyncWorkerFactory {

    /**
     * Used only to reach the singleton component, which is looked up again for each dependency.
     */
    final SwitchingProvider switchingProvider;

    @Override
    public AdhanNotificationSyncWorker create(Context context, WorkerParameters parameters) {
        // Returns a new worker per call. Arguments are positional, so the app preferences, user
        // preferences and location repository must stay in the constructor's order. The casts
        // throw ClassCastException if a provider returns another type.
        return new AdhanNotificationSyncWorker(context, parameters, IODispatcherFactory.providesIODispatcher(),
                (AppPreferences) SingletonComponentImpl.getProvideAppSharedPreferenceProvider(
                        SwitchingProvider.getSingletonCImpl(switchingProvider)).get(), (UserInfoPreferences) SingletonComponentImpl.getProvideUserSharedPreferenceProvider(
                SwitchingProvider.getSingletonCImpl(switchingProvider)).get(), (LocationPreferenceRepository) SingletonComponentImpl.getBindDevicePreferenceRepositoryProvider(
                SwitchingProvider.getSingletonCImpl(switchingProvider)).get());
    }

    public AdhanNotificationSyncWorkerFactory(SwitchingProvider provider) {
        this.switchingProvider = provider;
    }
}
