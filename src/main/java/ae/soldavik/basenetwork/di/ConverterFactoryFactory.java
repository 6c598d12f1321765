package ae.soldavik.basenetwork.di;

import g5.K_2;

import h5.t_2;

/**
 * Turns the Gson from gsonProvider into the converter factory via NetworkModule.
 */
public final class ConverterFactoryFactory implements a9.d_2 {
    private final a9.d_2 gsonProvider;

    public ConverterFactoryFactory(a9.d_2 gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    public static ja.a_2 provideGsonFactory(com.google.gson.Gson gson) {
        ja.a_2 converterFactory = NetworkModule.INSTANCE.provideGsonFactory(gson);
        K_2.m(converterFactory);
        return converterFactory;
    }

    /**
     * This overload passes the provider through t_2.g; the a9.d_2 overload keeps it as given.
     */
    public static ConverterFactoryFactory create(e9.a_2 provider) {
        return new ConverterFactoryFactory(t_2.g(provider));
    }

    @Override
    public ja.a_2 get() {
        // Gson is resolved anew each get(); a non-Gson value fails with ClassCastException.
        return provideGsonFactory((com.google.gson.Gson) this.gsonProvider.get());
    }

    public static ConverterFactoryFactory create(a9.d_2 gsonProvider) {
        return new ConverterFactoryFactory(gsonProvider);
    }
}
