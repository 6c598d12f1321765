/*
 * Dagger factory that turns the LocationDatabase from its provider into the LocationDao returned
 * by LocationDaoModule's provideAllLocationDao. Each get first asks the provider for the database
 * and casts it, then calls the module and rejects a null result. The two create overloads differ
 * only in wrapping a javax.inject provider as a Dagger provider.
 */
package location.di;

import ae.soldavik.database.all_location.LocationDatabase;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dao.LocationDao;

/**
 * Provides the DAO of the all-locations database through the LocationDaoModule instance.
 */
public final class LocationDaoModule_ProvideAllLocationDaoFactory implements dagger.internal.Factory<LocationDao> {
    private final LocationDaoModule module;
    /**
     * Raw provider, so get casts its value to LocationDatabase, and a value of another type fails
     * there with a ClassCastException.
     */
    private final Provider locationDatabaseProvider;

    public LocationDaoModule_ProvideAllLocationDaoFactory(LocationDaoModule module, Provider locationDatabaseProvider) {
        this.module = module;
        this.locationDatabaseProvider = locationDatabaseProvider;
    }

    @Override
    public LocationDao get() {
        return provideAllLocationDao(this.module, (LocationDatabase) this.locationDatabaseProvider.get());
    }

    public static LocationDaoModule_ProvideAllLocationDaoFactory create(LocationDaoModule module, Provider locationDatabaseProvider) {
        return new LocationDaoModule_ProvideAllLocationDaoFactory(module, locationDatabaseProvider);
    }

    public static LocationDaoModule_ProvideAllLocationDaoFactory create(LocationDaoModule module, javax.inject.Provider locationDatabaseProvider) {
        return new LocationDaoModule_ProvideAllLocationDaoFactory(module, Providers.asDaggerProvider(locationDatabaseProvider));
    }

    public static LocationDao provideAllLocationDao(LocationDaoModule instance, LocationDatabase locationDatabase) {
        LocationDao dao = instance.provideAllLocationDao(locationDatabase);
        // A null DAO from the module throws here instead of reaching the injection site.
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }
}
