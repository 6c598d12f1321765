/*
 * Provider of PrayerByYearUaeDataSourceImpl. Each get builds a fresh instance from the current
 * PrayerRetrofitManager, then sets its Gson as a lazy handle.
 */
package ae.soldavik.network.prayer.prayer_by_year_uae.data_source;

import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import network3.GsonInjector;
import prayer.PrayerRetrofitManager;

/**
 * Dagger factory of PrayerByYearUaeDataSourceImpl: builds it from the PrayerRetrofitManager and injects its Gson
 * (BaseErrorHandler) member.
 */
public final class PrayerByYearDataSourceImp_Factory implements Factory<PrayerByYearUaeDataSourceImpl> {
  private final Provider<PrayerRetrofitManager> prayerRetrofitManagerProvider;

  private final Provider<Gson> gsonProvider;

  public PrayerByYearDataSourceImp_Factory(Provider<PrayerRetrofitManager> prayerRetrofitManagerProvider,
      Provider<Gson> gsonProvider) {
    this.prayerRetrofitManagerProvider = prayerRetrofitManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PrayerByYearUaeDataSourceImpl get() {
    PrayerByYearUaeDataSourceImpl instance = newInstance(prayerRetrofitManagerProvider.get());
    // The Gson is injected after construction, so it is not available inside the constructor.
    // DoubleCheck.lazy makes its first get resolve one Gson and cache it for this instance.
    GsonInjector.injectGson(instance, DoubleCheck.lazy(gsonProvider));
    return instance;
  }

  /**
   * Only stores the two providers; neither is called until get.
   */
  public static PrayerByYearDataSourceImp_Factory create(
      Provider<PrayerRetrofitManager> prayerRetrofitManagerProvider, Provider<Gson> gsonProvider) {
    return new PrayerByYearDataSourceImp_Factory(prayerRetrofitManagerProvider, gsonProvider);
  }

  /**
   * Constructor-only path: no Gson member is set here.
   */
  public static PrayerByYearUaeDataSourceImpl newInstance(PrayerRetrofitManager prayerRetrofitManager) {
    return new PrayerByYearUaeDataSourceImpl(prayerRetrofitManager);
  }
}
