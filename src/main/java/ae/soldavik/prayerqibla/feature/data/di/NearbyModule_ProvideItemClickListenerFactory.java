/*
 * Dagger Factory that supplies NearbyAdapter.ItemClickListener. Each get() takes a Fragment from
 * its provider and hands it to NearbyModule.INSTANCE.provideItemClickListener, so every call asks
 * the module anew. A null result from the module makes checkNotNullFromProvides throw. create and
 * the static provider method give factory-free access.
 */
package ae.soldavik.prayerqibla.feature.data.di;

import androidx.fragment.app.Fragment;

import adapter.NearbyAdapter.ItemClickListener;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NearbyModule_ProvideItemClickListenerFactory implements Factory<ItemClickListener> {
  private final Provider<Fragment> fragmentProvider;

  public NearbyModule_ProvideItemClickListenerFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ItemClickListener get() {
    return provideItemClickListener(fragmentProvider.get());
  }

  public static NearbyModule_ProvideItemClickListenerFactory create(
      Provider<Fragment> fragmentProvider) {
    return new NearbyModule_ProvideItemClickListenerFactory(fragmentProvider);
  }

  public static ItemClickListener provideItemClickListener(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(NearbyModule.INSTANCE.provideItemClickListener(fragment));
  }
}
