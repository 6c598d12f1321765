package ae.soldavik.basenetwork.di;

import g5.K_2;

public final class GsonProviderFactory implements a9.d_2 {
    public GsonProviderFactory() {
    }

    @Override
    public com.google.gson.Gson get() {
        return provideGsonCreate();
    }

    public static GsonProviderFactory create() {
        return GsonFactoryHolder.INSTANCE;
    }

    /**
     * Asks NetworkModule again on each call; the result passes through K_2.m before return.
     */
    public static com.google.gson.Gson provideGsonCreate() {
        com.google.gson.Gson gson = NetworkModule.INSTANCE.provideGsonCreate();
        K_2.m(gson);
        return gson;
    }
}
