/*
 * Provider of PrayerByDayRemoteSource that builds a new instance on each get. The retrofit manager
 * is resolved at once; the Gson is resolved only on first use.
 */
package ae.soldavik.network.prayer.prayer_by_day.data_source;

import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import network3.GsonInjector;
import prayer.PrayerRetrofitManager;

/**
 * Dagger factory of PrayerByDayRemoteSource: builds it from the PrayerRetrofitManager and injects its Gson
 * (BaseErrorHandler) member.
 */
public final class PrayerByDayDataSourceImp_Factory implements Factory<PrayerByDayRemoteSource> {
  private final Provider<PrayerRetrofitManager> prayerRetrofitManagerProvider;

  private final Provider<Gson> gsonProvider;

  public PrayerByDayDataSourceImp_Factory(Provider<PrayerRetrofitManager> prayerRetrofitManagerProvider,
      Provider<Gson> gsonProvider) {
    this.prayerRetrofitManagerProvider = prayerRetrofitManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PrayerByDayRemoteSource get() {
    PrayerByDayRemoteSource instance = newInstance(prayerRetrofitManagerProvider.get());
    // DoubleCheck.lazy fetches the Gson at most once per instance, and only when it is first read.
    // It is injected after construction, so the constructor cannot use it.
    GsonInjector.injectGson(instance, DoubleCheck.lazy(gsonProvider));
    return instance;
  }

  public static PrayerByDayDataSourceImp_Factory create(
      Provider<PrayerRetrofitManager> prayerRetrofitManagerProvider, Provider<Gson> gsonProvider) {
    return new PrayerByDayDataSourceImp_Factory(prayerRetrofitManagerProvider, gsonProvider);
  }

  /**
   * Builds without member injection, so an instance made only through newInstance has no Gson set.
   */
  public static PrayerByDayRemoteSource newInstance(PrayerRetrofitManager prayerRetrofitManager) {
    return new PrayerByDayRemoteSource(prayerRetrofitManager);
  }
}
