/*
 * Provider of PrayerTypeDataSourceImpl with two constructor dependencies, the
 * PrayerRetrofitManager and the NativeLib, both resolved on every get. One Gson member is set
 * lazily afterwards.
 */
package ae.soldavik.network.prayer.prayer_type.data_source;

import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import network3.GsonInjector;
import prayer.PrayerRetrofitManager;
import ae.soldavik.nativelib.NativeLib;

/**
 * Dagger factory of PrayerTypeDataSourceImpl: builds it from the PrayerRetrofitManager and the NativeLib and injects its Gson
 * (BaseErrorHandler) member.
 */
public final class PrayerTypeDataSourceImp_Factory implements Factory<PrayerTypeDataSourceImpl> {
  private final Provider<PrayerRetrofitManager> prayerRetrofitManagerProvider;

  private final Provider<NativeLib> nativeLibProvider;

  private final Provider<Gson> gsonProvider;

  public PrayerTypeDataSourceImp_Factory(Provider<PrayerRetrofitManager> prayerRetrofitManagerProvider,
      Provider<NativeLib> nativeLibProvider,
      Provider<Gson> gsonProvider) {
    this.prayerRetrofitManagerProvider = prayerRetrofitManagerProvider;
    this.nativeLibProvider = nativeLibProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PrayerTypeDataSourceImpl get() {
    // The constructor arguments are fetched before injection. Each get yields a new instance
    // rather than a shared one.
    PrayerTypeDataSourceImpl instance = newInstance(prayerRetrofitManagerProvider.get(), nativeLibProvider.get());
    // The Gson provider is wrapped so that each instance resolves it only on first use and then
    // reuses that value.
    GsonInjector.injectGson(instance, DoubleCheck.lazy(gsonProvider));
    return instance;
  }

  public static PrayerTypeDataSourceImp_Factory create(
      Provider<PrayerRetrofitManager> prayerRetrofitManagerProvider,
      Provider<NativeLib> nativeLibProvider, Provider<Gson> gsonProvider) {
    return new PrayerTypeDataSourceImp_Factory(prayerRetrofitManagerProvider, nativeLibProvider, gsonProvider);
  }

  /**
   * Skips member injection, so an instance made only here has no Gson set.
   */
  public static PrayerTypeDataSourceImpl newInstance(PrayerRetrofitManager prayerRetrofitManager, NativeLib nativeLib) {
    return new PrayerTypeDataSourceImpl(prayerRetrofitManager, nativeLib);
  }
}
