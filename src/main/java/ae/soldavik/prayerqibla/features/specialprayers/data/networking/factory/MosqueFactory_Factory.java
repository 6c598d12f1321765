/*
 * Dagger factory that builds a MosqueFactory around a NetworkMosqueEntityData. Each get() reads
 * the stored provider and passes the result to newInstance, so every call constructs a new
 * MosqueFactory.
 */
package ae.soldavik.prayerqibla.features.specialprayers.data.networking.factory;

import ae.soldavik.prayerqibla.features.specialprayers.data.network.source.NetworkMosqueEntityData;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MosqueFactory_Factory implements Factory<MosqueFactory> {
  /**
   * Supplies the NetworkMosqueEntityData given to each new MosqueFactory; it is read once per
   * get() call.
   */
  private final Provider<NetworkMosqueEntityData> networkArticleEntityDataProvider;

  public MosqueFactory_Factory(
      Provider<NetworkMosqueEntityData> networkArticleEntityDataProvider) {
    this.networkArticleEntityDataProvider = networkArticleEntityDataProvider;
  }

  @Override
  public MosqueFactory get() {
    return newInstance(networkArticleEntityDataProvider.get());
  }

  public static MosqueFactory_Factory create(
      Provider<NetworkMosqueEntityData> networkArticleEntityDataProvider) {
    return new MosqueFactory_Factory(networkArticleEntityDataProvider);
  }

  public static MosqueFactory newInstance(NetworkMosqueEntityData networkArticleEntityData) {
    return new MosqueFactory(networkArticleEntityData);
  }
}
