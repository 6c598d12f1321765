/*
 * Dagger factory that builds the all-locations LocationDatabase from a Context by calling the
 * LocationDatabaseModule singleton object. get takes the context from its provider and casts it.
 * It then delegates to the static provideLocationDataBase, which rejects a null database. Nothing
 * is kept here, so each get call asks the module again.
 */
package location.di;

import ae.soldavik.database.all_location.LocationDatabase;
import android.content.Context;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Builds the all-locations Room database through LocationDatabaseModule.
 */
public final class LocationDatabaseModule_ProvideLocationDataBaseFactory implements dagger.internal.Factory<LocationDatabase> {
    private final Provider contextProvider;

    public LocationDatabaseModule_ProvideLocationDataBaseFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public LocationDatabase get() {
        return provideLocationDataBase((Context) this.contextProvider.get());
    }

    public static LocationDatabaseModule_ProvideLocationDataBaseFactory create(Provider contextProvider) {
        return new LocationDatabaseModule_ProvideLocationDataBaseFactory(contextProvider);
    }

    public static LocationDatabaseModule_ProvideLocationDataBaseFactory create(javax.inject.Provider contextProvider) {
        // javax.inject providers are wrapped, so both create overloads end with the same Dagger
        // provider type.
        return new LocationDatabaseModule_ProvideLocationDataBaseFactory(Providers.asDaggerProvider(contextProvider));
    }

    public static LocationDatabase provideLocationDataBase(Context context) {
        LocationDatabase instance = LocationDatabaseModule.INSTANCE.provideLocationDataBase(context);
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
