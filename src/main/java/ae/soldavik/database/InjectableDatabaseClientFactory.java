/*
 * Builds InitialDataCallback objects for dependency injection. The instance is created with a
 * coroutine dispatcher and then receives a lazy AppDatabase handle through
 * InjectableDatabaseClientMembersInjector. Each get call makes a new callback and a new Lazy
 * wrapper, so instances never share a database handle.
 */
package ae.soldavik.database;

import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class InjectableDatabaseClientFactory implements dagger.internal.Factory<InitialDataCallback> {
    private final Provider appDatabaseProvider;
    private final Provider ioDispatcherProvider;

    /**
     * The order is reversed from the field order: the first provider must supply the dispatcher
     * and the second the database.
     */
    public InjectableDatabaseClientFactory(Provider provider, Provider provider2) {
        this.ioDispatcherProvider = provider;
        this.appDatabaseProvider = provider2;
    }

    public static InitialDataCallback newInstance(CoroutineDispatcher coroutineDispatcher) {
        return new InitialDataCallback(coroutineDispatcher);
    }

    @Override
    public InitialDataCallback get() {
        // The dispatcher is taken from its provider right away, but the database is not.
        InitialDataCallback newInstance = newInstance((CoroutineDispatcher) ioDispatcherProvider.get());
        // DoubleCheck.lazy defers the provider call until the Lazy is first read, then returns
        // that same value on later reads.
        InjectableDatabaseClientMembersInjector.injectAppDatabase(newInstance, DoubleCheck.lazy(appDatabaseProvider));
        return newInstance;
    }

    public static InjectableDatabaseClientFactory create(Provider provider, Provider provider2) {
        return new InjectableDatabaseClientFactory(provider, provider2);
    }


    /**
     * This overload accepts javax.inject providers and converts each with Providers.asDaggerProvider.
     */
    public static InjectableDatabaseClientFactory create(javax.inject.Provider rawProvider, javax.inject.Provider rawProvider2) {
        return new InjectableDatabaseClientFactory(Providers.asDaggerProvider(rawProvider), Providers.asDaggerProvider(rawProvider2));
    }
}
