/*
 * Dagger factory that builds a NearbyUseCase from a NearbyRepository. Each get() call reads the
 * repository provider once and constructs a new use case through newInstance.
 */
package ae.soldavik.prayerqibla.feature.domain.usecase;

import ae.soldavik.prayerqibla.feature.domain.repository.NearbyRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NearbyUseCase_Factory implements Factory<NearbyUseCase> {
  private final Provider<NearbyRepository> repositoryProvider;

  public NearbyUseCase_Factory(Provider<NearbyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NearbyUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Stores the provider without reading it, so the repository is resolved lazily on each get().
   */
  public static NearbyUseCase_Factory create(Provider<NearbyRepository> repositoryProvider) {
    return new NearbyUseCase_Factory(repositoryProvider);
  }

  public static NearbyUseCase newInstance(NearbyRepository repository) {
    return new NearbyUseCase(repository);
  }
}
