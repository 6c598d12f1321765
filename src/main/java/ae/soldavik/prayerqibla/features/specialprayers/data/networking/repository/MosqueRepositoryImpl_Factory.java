/*
 * Dagger factory that builds a MosqueRepositoryImpl from a MosqueApi. Each get() asks the provider
 * for a MosqueApi and constructs a new repository through newInstance.
 */
package ae.soldavik.prayerqibla.features.specialprayers.data.networking.repository;

import ae.soldavik.prayerqibla.features.specialprayers.data.networking.api.MosqueApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MosqueRepositoryImpl_Factory implements Factory<MosqueRepositoryImpl> {
  private final Provider<MosqueApi> mosqueApiProvider;

  public MosqueRepositoryImpl_Factory(Provider<MosqueApi> mosqueApiProvider) {
    this.mosqueApiProvider = mosqueApiProvider;
  }

  @Override
  public MosqueRepositoryImpl get() {
    return newInstance(mosqueApiProvider.get());
  }

  /**
   * Keeps only the provider; the MosqueApi is fetched each time get() runs.
   */
  public static MosqueRepositoryImpl_Factory create(Provider<MosqueApi> mosqueApiProvider) {
    return new MosqueRepositoryImpl_Factory(mosqueApiProvider);
  }

  public static MosqueRepositoryImpl newInstance(MosqueApi mosqueApi) {
    return new MosqueRepositoryImpl(mosqueApi);
  }
}
