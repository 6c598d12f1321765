/*
 * Dagger Factory that supplies NearbyAdapter. Each get() pulls an ItemClickListener, the type
 * NearbyModule_ProvideItemClickListenerFactory produces, and passes it to
 * NearbyModule.INSTANCE.provideNearByAdapter. Nothing is cached, and checkNotNullFromProvides
 * throws if the module returns null. create builds the factory, and the static method calls the
 * module directly.
 */
package ae.soldavik.prayerqibla.feature.data.di;

import adapter.NearbyAdapter;
import adapter.NearbyAdapter.ItemClickListener;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NearbyModule_ProvideNearByAdapterFactory implements Factory<NearbyAdapter> {
  private final Provider<ItemClickListener> listenerProvider;

  public NearbyModule_ProvideNearByAdapterFactory(Provider<ItemClickListener> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  @Override
  public NearbyAdapter get() {
    return provideNearByAdapter(listenerProvider.get());
  }

  public static NearbyModule_ProvideNearByAdapterFactory create(
      Provider<ItemClickListener> listenerProvider) {
    return new NearbyModule_ProvideNearByAdapterFactory(listenerProvider);
  }

  public static NearbyAdapter provideNearByAdapter(ItemClickListener listener) {
    return Preconditions.checkNotNullFromProvides(NearbyModule.INSTANCE.provideNearByAdapter(listener));
  }
}
