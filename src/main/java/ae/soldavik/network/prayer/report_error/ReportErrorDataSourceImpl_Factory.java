/*
 * Provider of ErrorReportRepository. Each get constructs one from the PrayerRetrofitManager and
 * then attaches a lazily resolved Gson.
 */
package ae.soldavik.network.prayer.report_error;

import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import network3.GsonInjector;
import prayer.PrayerRetrofitManager;

/**
 * Dagger factory of ErrorReportRepository: builds it from the PrayerRetrofitManager and injects its Gson
 * (BaseErrorHandler) member.
 */
public final class ReportErrorDataSourceImpl_Factory implements Factory<ErrorReportRepository> {
  private final Provider<PrayerRetrofitManager> prayerRetrofitManagerProvider;

  private final Provider<Gson> gsonProvider;

  public ReportErrorDataSourceImpl_Factory(Provider<PrayerRetrofitManager> prayerRetrofitManagerProvider,
      Provider<Gson> gsonProvider) {
    this.prayerRetrofitManagerProvider = prayerRetrofitManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ErrorReportRepository get() {
    // A new instance is made on each get; nothing is cached across calls.
    ErrorReportRepository instance = newInstance(prayerRetrofitManagerProvider.get());
    // Injection comes after construction, so the Gson is not set while the constructor runs.
    // DoubleCheck.lazy resolves it once per instance, on first use.
    GsonInjector.injectGson(instance, DoubleCheck.lazy(gsonProvider));
    return instance;
  }

  /**
   * Stores the providers only; nothing is resolved until get.
   */
  public static ReportErrorDataSourceImpl_Factory create(
      Provider<PrayerRetrofitManager> prayerRetrofitManagerProvider, Provider<Gson> gsonProvider) {
    return new ReportErrorDataSourceImpl_Factory(prayerRetrofitManagerProvider, gsonProvider);
  }

  /**
   * No member injection here, so the Gson stays unset.
   */
  public static ErrorReportRepository newInstance(PrayerRetrofitManager prayerRetrofitManager) {
    return new ErrorReportRepository(prayerRetrofitManager);
  }
}
