package ae.soldavik.network.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import retrofit2.Retrofit;
import api.NotificationApi;

/**
 * Supplies NotificationApi built from the retrofit provider; this class does no caching of its own.
 */
public final class NotificationRetroApiFactory implements Provider {
    private final Provider retrofitProvider;

    public NotificationRetroApiFactory(Provider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public NotificationApi get() {
        // If the provider yields anything other than Retrofit, the cast throws ClassCastException.
        return provideNotificationRetroApi((Retrofit) retrofitProvider.get());
    }

    public static NotificationRetroApiFactory create(Provider retrofitProvider) {
        return new NotificationRetroApiFactory(retrofitProvider);
    }

    /**
     * Wraps the javax.inject.Provider argument with Providers.asDaggerProvider, so both overloads end up storing a Provider.
     */
    public static NotificationRetroApiFactory create(javax.inject.Provider retrofitProvider) {
        return new NotificationRetroApiFactory(Providers.asDaggerProvider(retrofitProvider));
    }

    public static NotificationApi provideNotificationRetroApi(Retrofit retrofit) {
        NotificationApi api = RetrofitApiModule.INSTANCE.provideNotificationRetroApi(retrofit);
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
