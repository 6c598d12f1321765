/*
 * Dagger factory for a CoroutineDispatcherProvider that needs no inputs. create() always returns
 * one shared factory object, and each get() calls NetworkModule's singleton again.
 */
package ae.soldavik.prayerqibla.features.specialprayers.di.module;

import ae.soldavik.prayerqibla.features.specialprayers.data.network.CoroutineDispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideCoroutineDispatcherFactory implements Factory<CoroutineDispatcherProvider> {
  @Override
  public CoroutineDispatcherProvider get() {
    return provideCoroutineDispatcher();
  }

  public static NetworkModule_ProvideCoroutineDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcherProvider provideCoroutineDispatcher() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCoroutineDispatcher());
  }

  /**
   * The holder class is initialised only when create() first reads INSTANCE, so the shared factory
   * is built once, on demand.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideCoroutineDispatcherFactory INSTANCE = new NetworkModule_ProvideCoroutineDispatcherFactory();
  }
}
