/*
 * Supplies AppPreferences to the dependency graph. get() fetches a Context and a
 * CoroutineDispatcher from two untyped providers, casts them, and passes them to
 * provideAppSharedPreference. That method constructs the preferences and checks the result before
 * returning it. Nothing is cached here, so each get() on this factory builds a new AppPreferences.
 */
package preferencemodule;

import ae.soldavik.preference.AppPreferences;
import android.content.Context;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Provides the app-wide preferences, which write on the IO dispatcher.
 */
public final class AppSharedPreferenceModule_ProvideAppSharedPreferenceFactory implements dagger.internal.Factory<AppPreferences> {
    /**
     * These providers are raw. The casts in get() rely on the first yielding a Context and the
     * second a CoroutineDispatcher. Any other value throws ClassCastException when get() runs, not
     * when the factory is created.
     */
    private final Provider contextProvider;
    private final Provider ioDispatcherProvider;

    public AppSharedPreferenceModule_ProvideAppSharedPreferenceFactory(Provider contextProvider, Provider ioDispatcherProvider) {
        this.contextProvider = contextProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    @Override
    public AppPreferences get() {
        return provideAppSharedPreference((Context) this.contextProvider.get(), (CoroutineDispatcher) this.ioDispatcherProvider.get());
    }

    public static AppSharedPreferenceModule_ProvideAppSharedPreferenceFactory create(Provider contextProvider, Provider ioDispatcherProvider) {
        return new AppSharedPreferenceModule_ProvideAppSharedPreferenceFactory(contextProvider, ioDispatcherProvider);
    }

    public static AppSharedPreferenceModule_ProvideAppSharedPreferenceFactory create(javax.inject.Provider contextProvider, javax.inject.Provider ioDispatcherProvider) {
        return new AppSharedPreferenceModule_ProvideAppSharedPreferenceFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(ioDispatcherProvider));
    }

    /**
     * This is static, so it can be called with values already in hand. The arguments are passed to
     * the AppPreferences constructor in the same order, context first.
     */
    public static AppPreferences provideAppSharedPreference(Context context, CoroutineDispatcher ioDispatcher) {
        AppPreferences instance = new AppPreferences(context, ioDispatcher);
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
