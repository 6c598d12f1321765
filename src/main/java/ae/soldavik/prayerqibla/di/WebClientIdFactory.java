package ae.soldavik.prayerqibla.di;

import adapters.ResultUtils;

import android.content.Context;

import checks.LazyFactory;

import injection.Provider;

import source.ProviderSource;

/**
 * Reads the web client id from the application Context on each get(), and caches nothing.
 */
public final class WebClientIdFactory implements Provider {
    private final Provider applicationProvider;

    public WebClientIdFactory(Provider provider) {
        this.applicationProvider = provider;
    }

    public static WebClientIdFactory create(Provider applicationProvider) {
        return new WebClientIdFactory(applicationProvider);
    }

    /**
     * A null id from AppConfigModule fails in checkNotNull, so callers always get a non-null
     * string.
     */
    public static String provideWebClientId(Context application) {
        String webClientId = AppConfigModule.INSTANCE.provideWebClientId(application);
        LazyFactory.checkNotNull(webClientId);
        return webClientId;
    }

    @Override
    public String get() {
        return provideWebClientId((Context) this.applicationProvider.get());
    }

    /**
     * Overload for a ProviderSource, which requireProvider adapts first.
     */
    public static WebClientIdFactory create(ProviderSource applicationProvider) {
        return new WebClientIdFactory(ResultUtils.requireProvider(applicationProvider));
    }
}
