package ae.soldavik.prayerqibla.feature.data.di;

import androidx.fragment.app.Fragment;

import nearby.NearbyAdapter.ItemClickListener;

import r9.a_2;

import x8.b_2;
import x8.d_2;

/**
 * Builds the item click listener from the fragment obtained from fragmentProvider through
 * NearbyModule.INSTANCE.
 */
public final class NearbyModule_ProvideItemClickListenerFactory implements b_2<ItemClickListener> {
  private final a_2<Fragment> fragmentProvider;

  public NearbyModule_ProvideItemClickListenerFactory(a_2<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ItemClickListener get() {
    return provideItemClickListener(fragmentProvider.get());
  }

  public static NearbyModule_ProvideItemClickListenerFactory create(
      a_2<Fragment> fragmentProvider) {
    return new NearbyModule_ProvideItemClickListenerFactory(fragmentProvider);
  }

  /**
   * Static form lets callers build a listener from a fragment they already hold, without creating
   * a factory.
   */
  public static ItemClickListener provideItemClickListener(Fragment fragment) {
    return d_2.d(NearbyModule.INSTANCE.provideItemClickListener(fragment));
  }
}
