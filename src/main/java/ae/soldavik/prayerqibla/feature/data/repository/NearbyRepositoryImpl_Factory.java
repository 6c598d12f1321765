/*
 * Dagger factory that builds a NearbyRepositoryImpl from a SearchApi. Each get() call asks the
 * injected provider for a SearchApi and passes it to newInstance, which constructs a new
 * repository every time.
 */
package ae.soldavik.prayerqibla.feature.data.repository;

import ae.soldavik.prayerqibla.feature.data.source.api.SearchApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NearbyRepositoryImpl_Factory implements Factory<NearbyRepositoryImpl> {
  private final Provider<SearchApi> searchApiProvider;

  public NearbyRepositoryImpl_Factory(Provider<SearchApi> searchApiProvider) {
    this.searchApiProvider = searchApiProvider;
  }

  @Override
  public NearbyRepositoryImpl get() {
    return newInstance(searchApiProvider.get());
  }

  /**
   * Only wraps the provider; no SearchApi is requested until get() runs.
   */
  public static NearbyRepositoryImpl_Factory create(Provider<SearchApi> searchApiProvider) {
    return new NearbyRepositoryImpl_Factory(searchApiProvider);
  }

  public static NearbyRepositoryImpl newInstance(SearchApi searchApi) {
    return new NearbyRepositoryImpl(searchApi);
  }
}
