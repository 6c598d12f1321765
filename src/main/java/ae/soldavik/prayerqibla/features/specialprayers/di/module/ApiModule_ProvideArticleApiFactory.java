/*
 * Dagger factory that supplies a MosqueApi by asking ApiModule's singleton to build it from a
 * Retrofit instance. get() reads the Retrofit provider and passes the result through
 * provideArticleApi, which also rejects a null result.
 */
package ae.soldavik.prayerqibla.features.specialprayers.di.module;

import ae.soldavik.prayerqibla.features.specialprayers.data.networking.api.MosqueApi;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideArticleApiFactory implements Factory<MosqueApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideArticleApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MosqueApi get() {
    return provideArticleApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideArticleApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideArticleApiFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
   * callers never receive a null MosqueApi.
   */
  public static MosqueApi provideArticleApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideArticleApi(retrofit));
  }
}
