/*
 * Supplies UserInfoPreferences to the dependency graph. get() reads a Context and a
 * CoroutineDispatcher from their providers at once. Gson is passed only as a DoubleCheck lazy, so
 * its provider is not invoked until the preferences first call get() on it.
 * provideUserSharedPreference then constructs the instance and checks it is not null.
 */
package preferencemodule;

import ae.soldavik.preference.UserInfoPreferences;
import android.content.Context;
import com.google.gson.Gson;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Provides the signed-in user's preferences; the user info is stored as Gson JSON.
 */
public final class UserSharedPreferenceModule_ProvidesUserSharedPreferenceFactory implements dagger.internal.Factory<UserInfoPreferences> {
    private final Provider contextProvider;
    /**
     * This is kept as a provider rather than resolved in get(), because only a lazy wrapper around
     * it is handed on.
     */
    private final Provider gsonProvider;
    private final Provider ioDispatcherProvider;

    public UserSharedPreferenceModule_ProvidesUserSharedPreferenceFactory(Provider contextProvider, Provider gsonProvider, Provider ioDispatcherProvider) {
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    @Override
    public UserInfoPreferences get() {
        // A fresh lazy is created on each call, and each lazy caches the first Gson it obtains.
        // Whether two UserInfoPreferences end up with the same Gson depends on what the gson
        // provider returns.
        return provideUserSharedPreference((Context) this.contextProvider.get(), DoubleCheck.lazy(this.gsonProvider), (CoroutineDispatcher) this.ioDispatcherProvider.get());
    }

    public static UserSharedPreferenceModule_ProvidesUserSharedPreferenceFactory create(Provider contextProvider, Provider gsonProvider, Provider ioDispatcherProvider) {
        return new UserSharedPreferenceModule_ProvidesUserSharedPreferenceFactory(contextProvider, gsonProvider, ioDispatcherProvider);
    }

    public static UserSharedPreferenceModule_ProvidesUserSharedPreferenceFactory create(javax.inject.Provider contextProvider, javax.inject.Provider gsonProvider, javax.inject.Provider ioDispatcherProvider) {
        return new UserSharedPreferenceModule_ProvidesUserSharedPreferenceFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(gsonProvider), Providers.asDaggerProvider(ioDispatcherProvider));
    }

    public static UserInfoPreferences provideUserSharedPreference(Context context, Lazy<Gson> gson, CoroutineDispatcher ioDispatcher) {
        // The order is swapped here: the constructor takes the dispatcher before the Lazy<Gson>,
        // the reverse of this method's own parameters.
        UserInfoPreferences instance = new UserInfoPreferences(context, ioDispatcher, gson);
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
