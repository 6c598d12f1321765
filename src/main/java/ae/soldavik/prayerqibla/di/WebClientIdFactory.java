/*
 * Supplies the web client ID string by passing the application Context from its provider to
 * AppConfigModule on each get() call, and rejects a null result.
 */
package ae.soldavik.prayerqibla.di;

import dagger.internal.Providers;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Provider;


public final class WebClientIdFactory implements dagger.internal.Factory {
    private final Provider applicationProvider;

    public WebClientIdFactory(Provider provider) {
        this.applicationProvider = provider;
    }

    public static WebClientIdFactory create(Provider applicationProvider) {
        return new WebClientIdFactory(applicationProvider);
    }

    /**
     * Static so the graph can call it directly with a Context and skip the provider; it throws
     * rather than return null.
     */
    public static String provideWebClientId(Context application) {
        String webClientId = AppConfigModule.INSTANCE.provideWebClientId(application);
        Preconditions.checkNotNullFromProvides(webClientId);
        return webClientId;
    }

    @Override
    public String get() {
        // The provider must yield a Context, or this cast fails with a ClassCastException.
        return provideWebClientId((Context) this.applicationProvider.get());
    }

    /**
     * Overload for a javax.inject.Provider, which asDaggerProvider adapts first.
     */
    public static WebClientIdFactory create(javax.inject.Provider applicationProvider) {
        return new WebClientIdFactory(Providers.asDaggerProvider(applicationProvider));
    }
}
