/*
 * Dagger factory that builds a GetMosques use case from a MosquesRepository and a
 * CoroutineDispatcherProvider. Each get() reads both providers, the repository first and then the
 * dispatcher, and constructs a new GetMosques through newInstance.
 */
package ae.soldavik.prayerqibla.features.specialprayers.domain.usecase;

import ae.soldavik.prayerqibla.features.specialprayers.data.network.CoroutineDispatcherProvider;
import ae.soldavik.prayerqibla.features.specialprayers.domain.dto.repository.MosquesRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetMosques_Factory implements Factory<GetMosques> {
  private final Provider<MosquesRepository> mosqueRepositoryProvider;

  /**
   * Supplies the dispatcher holder that the use case receives as its second constructor argument.
   */
  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  public GetMosques_Factory(Provider<MosquesRepository> mosqueRepositoryProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.mosqueRepositoryProvider = mosqueRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GetMosques get() {
    return newInstance(mosqueRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  /**
   * Stores both providers unread; neither dependency is created until get() runs.
   */
  public static GetMosques_Factory create(Provider<MosquesRepository> mosqueRepositoryProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new GetMosques_Factory(mosqueRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * Arguments must follow the GetMosques constructor order: repository first, then dispatcher
   * provider.
   */
  public static GetMosques newInstance(MosquesRepository mosqueRepository,
      CoroutineDispatcherProvider coroutineDispatcher) {
    return new GetMosques(mosqueRepository, coroutineDispatcher);
  }
}
