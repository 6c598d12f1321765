/*
 * Provider of BrideNiaDataSourceImpl. Construction comes first, with the retrofit manager fetched
 * on each get, and then a lazily resolved Gson is set on the result.
 */
package ae.soldavik.network.prayer.special_prayer.data_source;

import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import network3.GsonInjector;
import prayer.PrayerRetrofitManager;

/**
 * Dagger factory of BrideNiaDataSourceImpl: builds it from the PrayerRetrofitManager and injects
 * its Gson (BaseErrorHandler) member.
 */
public final class BrideNiaDataSourceImp_Factory implements Factory<BrideNiaDataSourceImpl> {
  private final Provider<PrayerRetrofitManager> prayerRetrofitManagerProvider;

  private final Provider<Gson> gsonProvider;

  public BrideNiaDataSourceImp_Factory(Provider<PrayerRetrofitManager> prayerRetrofitManagerProvider,
      Provider<Gson> gsonProvider) {
    this.prayerRetrofitManagerProvider = prayerRetrofitManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BrideNiaDataSourceImpl get() {
    // No instance is shared between calls.
    BrideNiaDataSourceImpl instance = newInstance(prayerRetrofitManagerProvider.get());
    // The Gson is set only at this point, so BrideNiaDataSourceImpl cannot rely on it during
    // construction. DoubleCheck.lazy fetches it once, when it is first read.
    GsonInjector.injectGson(instance, DoubleCheck.lazy(gsonProvider));
    return instance;
  }

  public static BrideNiaDataSourceImp_Factory create(
      Provider<PrayerRetrofitManager> prayerRetrofitManagerProvider, Provider<Gson> gsonProvider) {
    // Only stores the providers.
    return new BrideNiaDataSourceImp_Factory(prayerRetrofitManagerProvider, gsonProvider);
  }

  /**
   * Constructor-only path, with no Gson injection.
   */
  public static BrideNiaDataSourceImpl newInstance(PrayerRetrofitManager prayerRetrofitManager) {
    return new BrideNiaDataSourceImpl(prayerRetrofitManager);
  }
}
