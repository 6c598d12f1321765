package ae.soldavik.prayerqibla.feature.data.di;

import ae.soldavik.prayerqibla.feature.data.source.api.SearchApi;

import cb.b0_2;

import r9.a_2;

import x8.b_2;
import x8.d_2;

/**
 * Builds SearchApi from the value of retrofitProvider through ApiNearbyModule.INSTANCE.
 */
public final class ApiNearbyModule_ProvideNearbyApiFactory implements b_2<SearchApi> {
  private final a_2<b0_2> retrofitProvider;

  public ApiNearbyModule_ProvideNearbyApiFactory(a_2<b0_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchApi get() {
    return provideNearbyApi(retrofitProvider.get());
  }

  public static ApiNearbyModule_ProvideNearbyApiFactory create(
      a_2<b0_2> retrofitProvider) {
    return new ApiNearbyModule_ProvideNearbyApiFactory(retrofitProvider);
  }

  /**
   * Static form lets callers build the API from an existing retrofit value without creating a
   * factory.
   */
  public static SearchApi provideNearbyApi(b0_2 retrofit) {
    return d_2.d(ApiNearbyModule.INSTANCE.provideNearbyApi(retrofit));
  }
}
