package ae.soldavik.network.di;

import g5.K_2;

import h5.t_2;

import ia.P_2;

import a9.d_2;

import e9.a_2;

import prayer.api.SettingsApi;

/**
 * Supplies SettingsApi built from the retrofit provider; this class does no caching of its own.
 */
public final class NotificationRetroApiFactory implements d_2 {
    private final d_2 retrofitProvider;

    public NotificationRetroApiFactory(d_2 retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public SettingsApi get() {
        // If the provider yields anything other than P_2, the cast throws ClassCastException.
        return provideNotificationRetroApi((P_2) retrofitProvider.get());
    }

    public static NotificationRetroApiFactory create(d_2 retrofitProvider) {
        return new NotificationRetroApiFactory(retrofitProvider);
    }

    /**
     * Wraps the a_2 argument with t_2.g, so both overloads end up storing a d_2.
     */
    public static NotificationRetroApiFactory create(a_2 retrofitProvider) {
        return new NotificationRetroApiFactory(t_2.g(retrofitProvider));
    }

    public static SettingsApi provideNotificationRetroApi(P_2 retrofit) {
        SettingsApi api = RetrofitApiModule.INSTANCE.provideNotificationRetroApi(retrofit);
        K_2.m(api);
        return api;
    }
}
