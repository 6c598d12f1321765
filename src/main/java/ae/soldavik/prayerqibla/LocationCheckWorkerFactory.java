/*
 * Builds a LocationCheckWorker from the context and worker parameters, an IO dispatcher and five
 * objects from the singleton component. Those are the app and user preferences, the location
 * repository, the location-change callbacks and the city-name repository. Each create() call
 * resolves them again and returns a new worker.
 */
package ae.soldavik.prayerqibla;

import ae.soldavik.base_util.dispatcher.IODispatcherFactory;
import ae.soldavik.worker.location.LocationCheckWorker;

import ae.soldavik.data.user.location.CityNameRepository;
import ae.soldavik.data.user.location.LocationPreferenceRepository;
import ae.soldavik.preference.AppPreferences;
import ae.soldavik.preference.UserInfoPreferences;
import callback.LocationChangeCallbacks;
import android.content.Context;

import androidx.work.WorkerParameters;

public final class LocationCheckWorkerFactory implements ae.soldavik.worker.location.LocationCheckWorkerFactory {

    final SwitchingProvider switchingProvider;

    @Override
    public LocationCheckWorker create(Context context, WorkerParameters parameters) {
        // Arguments are positional and must match the worker constructor. Here the user
        // preferences come third, after the location repository, whereas
        // AdhanNotificationSyncWorkerFactory passes them second. Each cast fails with
        // ClassCastException if a provider returns another type.
        return new LocationCheckWorker(context, parameters, IODispatcherFactory.providesIODispatcher(),
                (AppPreferences) SingletonComponentImpl.getProvideAppSharedPreferenceProvider(
                        SwitchingProvider.getSingletonCImpl(switchingProvider)).get(),
                (LocationPreferenceRepository) SingletonComponentImpl.getBindDevicePreferenceRepositoryProvider(
                        SwitchingProvider.getSingletonCImpl(switchingProvider)).get(),
                (UserInfoPreferences) SingletonComponentImpl.getProvideUserSharedPreferenceProvider(
                        SwitchingProvider.getSingletonCImpl(switchingProvider)).get(),
                (LocationChangeCallbacks) SingletonComponentImpl.getBindingLocationSyncDataProvider(
                        SwitchingProvider.getSingletonCImpl(switchingProvider)).get(),
                (CityNameRepository) SingletonComponentImpl.getLocationLocalizationProvider(
                        SwitchingProvider.getSingletonCImpl(switchingProvider)).get());
    }

    public LocationCheckWorkerFactory(SwitchingProvider provider) {
        this.switchingProvider = provider;
    }
}
