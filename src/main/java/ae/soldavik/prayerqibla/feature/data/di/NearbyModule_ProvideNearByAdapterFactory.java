package ae.soldavik.prayerqibla.feature.data.di;

import nearby.NearbyAdapter;
import nearby.NearbyAdapter.ItemClickListener;

import r9.a_2;

import x8.b_2;
import x8.d_2;

/**
 * Builds NearbyAdapter from the listener obtained from listenerProvider through
 * NearbyModule.INSTANCE.
 */
public final class NearbyModule_ProvideNearByAdapterFactory implements b_2<NearbyAdapter> {
  private final a_2<ItemClickListener> listenerProvider;

  public NearbyModule_ProvideNearByAdapterFactory(a_2<ItemClickListener> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  @Override
  public NearbyAdapter get() {
    return provideNearByAdapter(listenerProvider.get());
  }

  public static NearbyModule_ProvideNearByAdapterFactory create(
      a_2<ItemClickListener> listenerProvider) {
    return new NearbyModule_ProvideNearByAdapterFactory(listenerProvider);
  }

  /**
   * Static form lets callers build an adapter from a listener they already hold, without creating
   * a factory.
   */
  public static NearbyAdapter provideNearByAdapter(ItemClickListener listener) {
    return d_2.d(NearbyModule.INSTANCE.provideNearByAdapter(listener));
  }
}
