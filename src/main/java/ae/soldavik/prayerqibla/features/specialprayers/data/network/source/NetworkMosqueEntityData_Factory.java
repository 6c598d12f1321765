/*
 * Dagger factory that builds a NetworkMosqueEntityData from a MosqueApi. Each get() pulls a
 * MosqueApi from the stored provider and hands it to newInstance, so every call yields a new data
 * source object.
 */
package ae.soldavik.prayerqibla.features.specialprayers.data.network.source;

import ae.soldavik.prayerqibla.features.specialprayers.data.networking.api.MosqueApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NetworkMosqueEntityData_Factory implements Factory<NetworkMosqueEntityData> {
  private final Provider<MosqueApi> mosqueApiProvider;

  public NetworkMosqueEntityData_Factory(Provider<MosqueApi> mosqueApiProvider) {
    this.mosqueApiProvider = mosqueApiProvider;
  }

  @Override
  public NetworkMosqueEntityData get() {
    return newInstance(mosqueApiProvider.get());
  }

  public static NetworkMosqueEntityData_Factory create(Provider<MosqueApi> mosqueApiProvider) {
    return new NetworkMosqueEntityData_Factory(mosqueApiProvider);
  }

  /**
   * Static entry point that also lets callers pass a MosqueApi directly, without a provider.
   */
  public static NetworkMosqueEntityData newInstance(MosqueApi mosqueApi) {
    return new NetworkMosqueEntityData(mosqueApi);
  }
}
