package ae.soldavik.prayerqibla.di;

import adapters.ResultUtils;

import android.content.Context;

import checks.LazyFactory;

import http.CallFactory;

import images.ImageLoader;

import injection.Provider;

import source.ProviderSource;

public final class ImageLoaderFactory implements Provider {
    private final Provider applicationProvider;
    private final Provider okHttpCallFactoryProvider;

    /**
     * Parameter order is call factory first, then application. create() keeps that order, and
     * swapping the arguments would hand get() the wrong object to cast.
     */
    public ImageLoaderFactory(Provider provider, Provider provider2) {
        this.okHttpCallFactoryProvider = provider;
        this.applicationProvider = provider2;
    }

    public static ImageLoaderFactory create(Provider okHttpCallFactoryProvider, Provider applicationProvider) {
        return new ImageLoaderFactory(okHttpCallFactoryProvider, applicationProvider);
    }

    /**
     * A null loader from the module fails in checkNotNull instead of being returned.
     */
    public static ImageLoader imageLoader(CallFactory okHttpCallFactory, Context application) {
        ImageLoader loader = ImageLoaderModule.INSTANCE.imageLoader(okHttpCallFactory, application);
        LazyFactory.checkNotNull(loader);
        return loader;
    }

    @Override
    public ImageLoader get() {
        // Both dependencies are resolved and the module is called again on every get(). No loader
        // is kept here.
        return imageLoader((CallFactory) this.okHttpCallFactoryProvider.get(), (Context) this.applicationProvider.get());
    }

    public static ImageLoaderFactory create(ProviderSource okHttpCallFactoryProvider, ProviderSource applicationProvider) {
        return new ImageLoaderFactory(ResultUtils.requireProvider(okHttpCallFactoryProvider), ResultUtils.requireProvider(applicationProvider));
    }
}
