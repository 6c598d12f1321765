package ae.soldavik.database;

import kotlinx.coroutines.CoroutineDispatcher;
import h5.t_2;

/**
 * Despite its name, this produces InitialDataCallback. It is constructed with the IO dispatcher,
 * then its appDatabase field is set.
 */
public final class InjectableDatabaseClientFactory implements a9.d_2 {
    private final a9.d_2 appDatabaseProvider;
    private final a9.d_2 ioDispatcherProvider;

    /**
     * Dispatcher comes first, database second. Both have the same type, so swapping them compiles
     * but mixes the providers.
     */
    public InjectableDatabaseClientFactory(a9.d_2 provider, a9.d_2 provider2) {
        this.ioDispatcherProvider = provider;
        this.appDatabaseProvider = provider2;
    }

    public static InitialDataCallback newInstance(CoroutineDispatcher coroutineDispatcher) {
        return new InitialDataCallback(coroutineDispatcher);
    }

    @Override
    public InitialDataCallback get() {
        InitialDataCallback newInstance = newInstance((CoroutineDispatcher) ioDispatcherProvider.get());
        // The database is injected as a field after construction, not through the constructor.
        InjectableDatabaseClientMembersInjector.injectAppDatabase(newInstance, a9.b_2.a(appDatabaseProvider));
        return newInstance;
    }

    public static InjectableDatabaseClientFactory create(a9.d_2 provider, a9.d_2 provider2) {
        return new InjectableDatabaseClientFactory(provider, provider2);
    }


    /**
     * This overload accepts e9.a_2 providers and converts each with t_2.g.
     */
    public static InjectableDatabaseClientFactory create(e9.a_2 rawProvider, e9.a_2 rawProvider2) {
        return new InjectableDatabaseClientFactory(t_2.g(rawProvider), t_2.g(rawProvider2));
    }
}
