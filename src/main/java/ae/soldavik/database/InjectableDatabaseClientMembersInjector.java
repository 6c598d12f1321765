/*
 * Sets the appDatabase field on an InitialDataCallback to a Lazy wrapper around a provider. The
 * factory calls the static injectAppDatabase directly, and injectMembers does the same for an
 * existing instance. Each injectMembers call creates a new Lazy, so the provider is queried at
 * most once per injected instance.
 */
package ae.soldavik.database;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class InjectableDatabaseClientMembersInjector implements MembersInjector<InitialDataCallback> {
    private final Provider appDatabaseProvider;

    public InjectableDatabaseClientMembersInjector(Provider appDatabaseProvider) {
        this.appDatabaseProvider = appDatabaseProvider;
    }

    /**
     * Writes the field directly and does no null check on either argument.
     */
    public static void injectAppDatabase(InitialDataCallback initialDataCallback, Lazy appDatabase) {
        initialDataCallback.appDatabase = appDatabase;
    }

    public static MembersInjector<InitialDataCallback> create(Provider provider) {
        return new InjectableDatabaseClientMembersInjector(provider);
    }

    @Override
    public void injectMembers(InitialDataCallback initialDataCallback) {
        injectAppDatabase(initialDataCallback, DoubleCheck.lazy(appDatabaseProvider));
    }

    /**
     * Accepts a javax.inject provider and converts it with Providers.asDaggerProvider before
     * wrapping.
     */
    public static MembersInjector<InitialDataCallback> create(javax.inject.Provider rawProvider) {
        return new InjectableDatabaseClientMembersInjector(Providers.asDaggerProvider(rawProvider));
    }
}
