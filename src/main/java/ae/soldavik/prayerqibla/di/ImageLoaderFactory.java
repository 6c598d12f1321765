/*
 * Builds a Coil ImageLoader for the graph from an OkHttpClient and an application Context. Each
 * comes from its own provider on every get() and is passed to ImageLoaderModule. Nothing is cached
 * here, so each call asks the module again, and a null result from the module is rejected.
 */
package ae.soldavik.prayerqibla.di;

import dagger.internal.Providers;

import android.content.Context;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import coil.ImageLoader;

import dagger.internal.Provider;


public final class ImageLoaderFactory implements dagger.internal.Factory {
    private final Provider applicationProvider;
    private final Provider okHttpCallFactoryProvider;

    /**
     * The HTTP client provider comes first and the context provider second. Both create overloads
     * pass them in that order, and swapping them would make get() cast each value to the wrong
     * type.
     */
    public ImageLoaderFactory(Provider provider, Provider provider2) {
        this.okHttpCallFactoryProvider = provider;
        this.applicationProvider = provider2;
    }

    public static ImageLoaderFactory create(Provider okHttpCallFactoryProvider, Provider applicationProvider) {
        return new ImageLoaderFactory(okHttpCallFactoryProvider, applicationProvider);
    }

    public static ImageLoader imageLoader(OkHttpClient okHttpCallFactory, Context application) {
        ImageLoader loader = ImageLoaderModule.INSTANCE.imageLoader(okHttpCallFactory, application);
        Preconditions.checkNotNullFromProvides(loader);
        return loader;
    }

    @Override
    public ImageLoader get() {
        return imageLoader((OkHttpClient) this.okHttpCallFactoryProvider.get(), (Context) this.applicationProvider.get());
    }

    public static ImageLoaderFactory create(javax.inject.Provider okHttpCallFactoryProvider, javax.inject.Provider applicationProvider) {
        return new ImageLoaderFactory(Providers.asDaggerProvider(okHttpCallFactoryProvider), Providers.asDaggerProvider(applicationProvider));
    }
}
