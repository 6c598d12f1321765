package ae.soldavik.network.di;

import g5.K_2;

import h5.t_2;

import ia.P_2;

import a9.d_2;

import e9.a_2;

import prayer.api.AccountApi;

/**
 * Supplies AccountApi built from the retrofit provider; this class does no caching of its own.
 */
public final class UserRetroApiFactory implements d_2 {
    private final d_2 retrofitProvider;

    public UserRetroApiFactory(d_2 retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AccountApi get() {
        // If the provider yields anything other than P_2, the cast throws ClassCastException.
        return provideUserRetroApi((P_2) retrofitProvider.get());
    }

    public static UserRetroApiFactory create(d_2 retrofitProvider) {
        return new UserRetroApiFactory(retrofitProvider);
    }

    /**
     * Wraps the a_2 argument with t_2.g, so both overloads store a d_2.
     */
    public static UserRetroApiFactory create(a_2 retrofitProvider) {
        return new UserRetroApiFactory(t_2.g(retrofitProvider));
    }

    public static AccountApi provideUserRetroApi(P_2 retrofit) {
        AccountApi api = RetrofitApiModule.INSTANCE.provideUserRetroApi(retrofit);
        K_2.m(api);
        return api;
    }
}
