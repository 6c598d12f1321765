package ae.soldavik.database;

import dagger.Lazy;
import dagger.MembersInjector;
import h5.t_2;

/**
 * Sets InitialDataCallback.appDatabase after construction. The factory's get method uses the same
 * static helper.
 */
public final class InjectableDatabaseClientMembersInjector implements MembersInjector<InitialDataCallback> {
    private final a9.d_2 appDatabaseProvider;

    public InjectableDatabaseClientMembersInjector(a9.d_2 appDatabaseProvider) {
        this.appDatabaseProvider = appDatabaseProvider;
    }

    /**
     * Stores the Lazy handle itself rather than a database instance.
     */
    public static void injectAppDatabase(InitialDataCallback initialDataCallback, Lazy appDatabase) {
        initialDataCallback.appDatabase = appDatabase;
    }

    public static MembersInjector<InitialDataCallback> create(a9.d_2 provider) {
        return new InjectableDatabaseClientMembersInjector(provider);
    }

    @Override
    public void injectMembers(InitialDataCallback initialDataCallback) {
        // Overwrites any value already set on the field.
        injectAppDatabase(initialDataCallback, a9.b_2.a(appDatabaseProvider));
    }

    public static MembersInjector<InitialDataCallback> create(e9.a_2 rawProvider) {
        return new InjectableDatabaseClientMembersInjector(t_2.g(rawProvider));
    }
}
