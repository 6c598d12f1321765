/*
 * Supplies an OkHttp Cache: get() pulls a Context from the wrapped provider and passes it to
 * NetworkModule.provideCache, rejecting a null result. No Cache is kept here, so each get() asks
 * the provider and the module again.
 */
package ae.soldavik.basenetwork.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import okhttp3.Cache;
import android.content.Context;

public final class CacheFactory implements Provider {
    private final Provider contextProvider;

    public CacheFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static Cache provideCache(Context context) {
        Cache cache = NetworkModule.INSTANCE.provideCache(context);
        Preconditions.checkNotNullFromProvides(cache);
        return cache;
    }

    /**
     * This overload passes the provider through Providers.asDaggerProvider; the Provider overload below keeps it as
     * given.
     */
    public static CacheFactory create(javax.inject.Provider provider) {
        return new CacheFactory(Providers.asDaggerProvider(provider));
    }

    @Override
    public Cache get() {
        // The cast to Context is checked only here, because the field is a raw Provider. A
        // provider wired to another type throws ClassCastException at get(), not at construction.
        return provideCache((Context) this.contextProvider.get());
    }

    public static CacheFactory create(Provider contextProvider) {
        return new CacheFactory(contextProvider);
    }
}
