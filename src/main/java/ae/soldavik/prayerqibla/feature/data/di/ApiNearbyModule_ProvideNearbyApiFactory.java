/*
 * Dagger Factory that supplies SearchApi. Each get() takes a Retrofit from the injected provider
 * and passes it to ApiNearbyModule.INSTANCE.provideNearbyApi, with nothing cached here.
 * checkNotNullFromProvides throws if the module returns null. create builds the factory, and the
 * static method lets callers invoke the module directly.
 */
package ae.soldavik.prayerqibla.feature.data.di;

import ae.soldavik.prayerqibla.feature.data.source.api.SearchApi;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiNearbyModule_ProvideNearbyApiFactory implements Factory<SearchApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiNearbyModule_ProvideNearbyApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchApi get() {
    return provideNearbyApi(retrofitProvider.get());
  }

  public static ApiNearbyModule_ProvideNearbyApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiNearbyModule_ProvideNearbyApiFactory(retrofitProvider);
  }

  public static SearchApi provideNearbyApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiNearbyModule.INSTANCE.provideNearbyApi(retrofit));
  }
}
