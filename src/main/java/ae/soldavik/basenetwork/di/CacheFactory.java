package ae.soldavik.basenetwork.di;

import android.content.Context;

import g5.K_2;

import h5.t_2;

/**
 * Cache depends on a Context, which is resolved from contextProvider on every get().
 */
public final class CacheFactory implements a9.d_2 {
    private final a9.d_2 contextProvider;

    public CacheFactory(a9.d_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static P9.g_2 provideCache(Context context) {
        P9.g_2 cache = NetworkModule.INSTANCE.provideCache(context);
        K_2.m(cache);
        return cache;
    }

    /**
     * This overload passes the provider through t_2.g; the a9.d_2 overload below keeps it as
     * given.
     */
    public static CacheFactory create(e9.a_2 provider) {
        return new CacheFactory(t_2.g(provider));
    }

    @Override
    public P9.g_2 get() {
        // A provider yielding anything but a Context fails here with ClassCastException.
        return provideCache((Context) this.contextProvider.get());
    }

    public static CacheFactory create(a9.d_2 contextProvider) {
        return new CacheFactory(contextProvider);
    }
}
