/*
 * Supplies a Gson from NetworkModule.provideGsonCreate with no inputs. create() hands back the
 * shared instance from GsonFactoryHolder, and get() delegates to the static method.
 */
package ae.soldavik.basenetwork.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GsonProviderFactory implements Provider {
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
     * Asks NetworkModule again on each call; the result passes through Preconditions.checkNotNullFromProvides before return.
     */
    public static com.google.gson.Gson provideGsonCreate() {
        com.google.gson.Gson gson = NetworkModule.INSTANCE.provideGsonCreate();
        Preconditions.checkNotNullFromProvides(gson);
        return gson;
    }
}
