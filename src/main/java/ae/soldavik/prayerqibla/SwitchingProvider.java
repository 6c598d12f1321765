/*
 * Builds the objects of a dependency-injection graph on request: each provider is fixed to one
 * integer id, and get() maps it to one construction expression. The two-argument form serves
 * singleton bindings, sending ids 0 to 99 to getFirstGroup and 100 to 115 to getSecondGroup. The
 * four-argument form serves view-model ids 0 to 39 in getViewModelBinding. Each expression calls
 * get() on other providers reached through static accessors of SingletonComponentImpl or
 * PrayerQiblaViewModelComponent, so one request can recurse: Retrofit at id 7 needs a converter,
 * an OkHttpClient and an ApiInfoProvider. Dependencies wrapped in DoubleCheck.lazy are requested
 * only on their first Lazy.get().
 */
package ae.soldavik.prayerqibla;

import ae.soldavik.analytics.FirebaseAnalyticsFactory;
import ae.soldavik.analytics.FirebaseAnalyticsTracker;
import ae.soldavik.base_util.dispatcher.DefaultDispatcherFactory;
import ae.soldavik.base_util.dispatcher.IODispatcherFactory;
import ae.soldavik.basenetwork.di.CacheFactory;
import ae.soldavik.basenetwork.di.ConverterFactoryFactory;
import ae.soldavik.basenetwork.di.HttpLoggingInterceptorFactory;
import ae.soldavik.basenetwork.di.GsonProviderFactory;
import ae.soldavik.basenetwork.di.OkHttpClientBuilderFactory;
import ae.soldavik.basenetwork.di.OkHttpClientFactory;
import ae.soldavik.basenetwork.di.UploadOkHttpClientFactory;
import ae.soldavik.basenetwork.di.UnsafeOkHttpFactory;
import ae.soldavik.basenetwork.di.RetrofitFactory;
import ae.soldavik.basenetwork.di.UploadRetrofitFactory;
import ae.soldavik.data.feedback.FeedbackRepositoryImpl;
import ae.soldavik.data.notification.GlobalNotificationRepositoryImpl;
import ae.soldavik.data.notification.NotificationRepositoryImpl;
import ae.soldavik.data.prayer.night_prayer.SelviDorAlarmRepositoryImpl;
import ae.soldavik.data.prayer.prayer_alarm.PrayerAlarmRepositoryImpl;
import ae.soldavik.data.prayer.prayer_by_day.PrayerByDayRepositoryImpl;
import ae.soldavik.data.prayer.prayer_by_year.PrayerByYearRepositoryImpl;
import ae.soldavik.data.prayer.prayer_calculation.PrayerCalculationRepositoryImpl;
import ae.soldavik.data.prayer.prayer_type.PrayerTypeRepositoryImpl;
import ae.soldavik.data.prayer.reminder.NightReminderRepositoryImpl;
import ae.soldavik.data.prayer.reminder.PrayerReminderRepositoryImpl;
import ae.soldavik.data.prayer.report_error.FeedbackRepository;
import ae.soldavik.data.prayer.special_prayer.BrideNiaRepositoryImpl;
import ae.soldavik.data.prayer.special_prayer_alarm.BrideNiaAlarmRepositoryImpl;
import ae.soldavik.data.user.location.CityNameRepository;
import ae.soldavik.data.weather.WeatherRepositoryImpl;
import ae.soldavik.database.DatabaseHelper;
import ae.soldavik.database.InjectableDatabaseClientFactory;
import ae.soldavik.domain.manager.DevicePreferenceSyncManager;
import ae.soldavik.domain.manager.SelviDorAlarmManager;
import ae.soldavik.domain.manager.PrayerApiManager;
import ae.soldavik.domain.manager.BrideNiaSyncManager;
import ae.soldavik.domain.manager.WeatherSyncManager;
import ae.soldavik.domain.manager.alarm.PrayerAlarmSyncer;
import ae.soldavik.domain.manager.alarm.BrideNiaAlarmSyncer;
import ae.soldavik.network.di.FeedbackRetroApiFactory;
import ae.soldavik.network.di.NotificationRetroApiFactory;
import ae.soldavik.network.di.PrayerByYearRetroApiFactory;
import ae.soldavik.network.di.PrayerRetroApiFactory;
import ae.soldavik.network.di.UserRetroApiFactory;
import ae.soldavik.network.di.WeatherRetroApiFactory;
import ae.soldavik.network.di.NativeLibFactory;
import ae.soldavik.network.feedback.post_feedback.PostFeedbackFactory;
import ae.soldavik.network.notification.register_notification.NotificationTokenRepository;
import ae.soldavik.network.notification.save_notification.SaveNotificationFactory;
import ae.soldavik.network.prayer.adhan_preference.data_source.AdhanPreferenceFactory;
import ae.soldavik.network.prayer.prayer_by_day.data_source.PrayerByDayDataSourceImp_Factory;
import ae.soldavik.network.prayer.prayer_by_year_uae.data_source.PrayerByYearDataSourceImp_Factory;
import ae.soldavik.network.prayer.prayer_type.data_source.PrayerTypeDataSourceImp_Factory;
import ae.soldavik.network.prayer.report_error.ReportErrorDataSourceImpl_Factory;
import ae.soldavik.network.prayer.special_prayer.data_source.BrideNiaDataSourceImp_Factory;
import ae.soldavik.network.user.device_preference.data_source.DevicePreferenceDataSourceFactory;
import ae.soldavik.network.weather.weather_by_day.data_source.WeatherByDayDataSourceFactory;
import ae.soldavik.notification.core.FcmTokenManager;
import ae.soldavik.prayerqibla.callbackimpl.AdhanSyncCallbackImpl;
import ae.soldavik.prayerqibla.callbackimpl.AppStartsSyncCallbackImpl;
import ae.soldavik.prayerqibla.callbackimpl.SyderioSyncCallbackImpl;
import ae.soldavik.prayerqibla.callbackimpl.CrashlyticsUserCallbackImpl;
import ae.soldavik.prayerqibla.callbackimpl.LocationChangeCallbackImpl;
import ae.soldavik.prayerqibla.callbackimpl.ReminderSchedulerImpl;
import ae.soldavik.prayerqibla.di.AppReviewManagerFactory;
import ae.soldavik.prayerqibla.di.AppVersionFactory;
import ae.soldavik.prayerqibla.di.ImageLoaderFactory;
import ae.soldavik.prayerqibla.di.WebClientIdFactory;
import ae.soldavik.prayerqibla.notificationImpl.NightReminderNotifier;
import ae.soldavik.prayerqibla.notificationImpl.PrayerNotifier;
import ae.soldavik.prayerqibla.widget.manager.PrayerWidgetManager;
import ae.soldavik.prayerqibla.widget.manager.WidgetUpdateNotifier;
import ae.soldavik.preference.UserInfoPreferences;
import ae.soldavik.worker.SelviDorAlarmScheduler;
import ae.soldavik.worker.PrayerAlarmScheduler;
import ae.soldavik.worker.BrideNiaAlarmScheduler;

import app.logging.StackTagTree;
import app.logging.NoOpTree;

import android.content.Context;

import network3.NetworkInterceptor;
import network3.NativeApiInfo;

import analytics.CrashlyticsLogger;

import app.di.AdhanPreferenceDaoProvider;
import app.di.SyderioPreferenceDaoProvider;
import app.di.LocationDaoProvider;
import app.di.SelviDorAlarmDaoProvider;
import app.di.NightReminderDaoProvider;
import app.di.PrayerAlarmDaoProvider;
import app.di.PrayerByDayDaoProvider;
import app.di.PrayerByYearDaoProvider;
import app.di.PrayerCalculationDaoProvider;
import app.di.PrayerTypeDaoProvider;
import app.di.ReminderDaoProvider;
import app.di.BrideNiaAlarmDaoProvider;
import app.di.BrideNiaDaoProvider;
import app.di.WeatherByDayDaoProvider;

import dbmodule.DatabaseModule_ProvideAppDataBaseFactory;

import feedbackretrofit.FeedbackRetrofitManager_Factory;


import location.di.LocationDatabaseModule_ProvideLocationDataBaseFactory;

import notificationretrofit.NotificationRetrofitManager_Factory;

import prayertime.PrayerTimeJsonMapper;

import prayerretrofit.PrayerRetrofitManager_Factory;

import preferencemodule.AppSharedPreferenceModule_ProvideAppSharedPreferenceFactory;
import preferencemodule.OldAppSharedPreferenceModule_ProvideOldAppSharedPreferenceFactory;
import preferencemodule.UserSharedPreferenceModule_ProvidesUserSharedPreferenceFactory;

import userretrofit.UserRetrofitManager_Factory;


import app.weather.DayWeatherJsonMapper;
import app.weather.DaysWeatherJsonMapper;

import weatherretrofit.WeatherRetrofitManager_Factory;

import ae.soldavik.dashboard.main.DashboardViewModel;
import ae.soldavik.database.all_location.LocationDatabase;
import ae.soldavik.data.user.location.LocationPreferenceRepository;
import ae.soldavik.data.user.auth.AuthRepository;
import ae.soldavik.data.user.auth.AuthRepositoryImpl;
import ae.soldavik.data.notification.NotificationSettingsStore;
import ae.soldavik.data.weather.WeatherRepository;
import ae.soldavik.data.prayer.prayer_by_day.PrayerByDayDao;
import ae.soldavik.data.prayer.prayer_by_year.PrayerByYearDao;
import ae.soldavik.data.prayer.prayer_type.PrayerTypeDao;
import ae.soldavik.data.prayer.prayer_calculation.PrayerCalculationDao;
import ae.soldavik.data.prayer.special_prayer.BrideNiaDao;
import ae.soldavik.data.prayer.night_prayer.SelviDorAlarmDao;
import ae.soldavik.data.prayer.reminder.ReminderDao;
import ae.soldavik.data.prayer.reminder.NightReminderDao;
import ae.soldavik.data.prayer.report_error.FeedbackDao;
import ae.soldavik.data.feedback.FeedbackDataSource;
import ae.soldavik.domain.manager.PrayerCalculationManager;
import ae.soldavik.domain.manager.account.AccountManager;
import ae.soldavik.domain.manager.account.LocationSyncManager;
import ae.soldavik.domain.manager.location.LocationManager2;
import ae.soldavik.domain.manager.location.LocationSearchManager;
import ae.soldavik.dialog.adhan.AdhanViewModel;
import ae.soldavik.dialog.location.all_location.LocationViewModel;
import ae.soldavik.dialog.system_tone.SystemToneViewModel;
import ae.soldavik.dialog.prayer_preference.PrayerReminderViewModel;
import ae.soldavik.dialog.qibla_sound.QiblaSoundViewModel;
import ae.soldavik.dialog.night_reminder.NightReminderViewModel;
import ae.soldavik.dialog.report_error.ReportErrorViewModel;
import ae.soldavik.profile.forgot_password_otp.ForgotPasswordOtpViewModel;
import ae.soldavik.profile.forgot_password.ForgotPasswordViewModel;
import ae.soldavik.profile.login.LoginViewModel;
import ae.soldavik.profile.login_registration.LoginRegistrationViewModel;
import ae.soldavik.profile.registration.RegistrationViewModel;
import ae.soldavik.profile.webview.WebViewModel;
import ae.soldavik.mylocation.list.LocationListViewModel;
import ae.soldavik.mylocation.locate_on_map.LocationSearchViewModel;
import ae.soldavik.network.user.auth.data_source.AuthDataSource;
import ae.soldavik.network.user.auth.data_source.AuthDataSourceFactory;
import ae.soldavik.onboarding.OnBoardingViewModel;
import ae.soldavik.onboarding.syderio.SyderioSettingsViewModel;
import ae.soldavik.onboarding.location.OnBoardingLocationViewModel;
import ae.soldavik.prayerqibla.ui.PrayerViewModel;
import ae.soldavik.preference.AppPreferences;
import ae.soldavik.preference.OldAppPreferences;
import ae.soldavik.qibladirection.QiblaDirectionViewModel;
import ae.soldavik.qibladirection.QiblaSensorController;
import ae.soldavik.design_system.manager.LocationStatusMonitor;
import ae.soldavik.settings.manual_correction.ManualCorrectionViewModel;
import ae.soldavik.settings.reminder.adhan_iqama.AdhanReminderSettingsViewModel;
import ae.soldavik.settings.reminder.night_prayer.SelviDorViewModel;
import ae.soldavik.splash.SplashViewModel;
import app.userapi.UserApiConfig;
import altitude.AltitudeSensor;
import spotlight.GlobalSpotlightStateManager;
import callback.AdhanPostSound;
import callback.AlarmManagerPort;
import reminder.AthkarPostReminder;
import callback.LocationChangeCallbacks;
import callback.UserSessionCallbacks;
import location.di.LocationDaoModule_ProvideAllLocationDaoFactory;
import qibla.QiblaManager;
import repository.LocationRepository;
import repository.LocationRepositoryImpl;
import dao.LocationDao;
import ae.soldavik.data.prayer.prayer_alarm.PrayerAlarmDao;
import ae.soldavik.data.prayer.special_prayer_alarm.BrideNiaAlarmDao;
import ae.soldavik.database.AppDatabase;
import ae.soldavik.database.InitialDataCallback;
import ae.soldavik.database.my_location.dao.MyLocationDao;
import ae.soldavik.database.prayer.adhan_prefernce.dao.AdhanPreferenceDao;
import ae.soldavik.database.prayer.night_prayer.dao.SelviDorReminderDao;
import ae.soldavik.database.prayer.reminder.dao.PrayerReminderDao;
import ae.soldavik.database.prayer.syderio_preference.dao.SyderioPreferenceDao;
import ae.soldavik.database.weather.prayer_by_day.dao.WeatherByDaysDao;
import ae.soldavik.nativelib.NativeLib;
import ae.soldavik.network.feedback.post_feedback.PostFeedbackApi;
import ae.soldavik.network.notification.register_notification.RegisterNotificationApi;
import ae.soldavik.network.notification.save_notification.SaveNotificationApi;
import ae.soldavik.network.prayer.adhan_preference.data_source.AdhanPreferenceApi;
import ae.soldavik.network.prayer.prayer_by_year_uae.data_source.PrayerByYearDataSource;
import ae.soldavik.network.prayer.prayer_type.data_source.PrayerTypeDataSource;
import ae.soldavik.network.prayer.report_error.ReportErrorDataSource;
import ae.soldavik.network.prayer.special_prayer.data_source.BrideNiaDataSource;
import ae.soldavik.network.user.device_preference.data_source.DevicePreferenceDataSource;
import ae.soldavik.network.weather.weather_by_day.data_source.WeatherByDayDataSource;
import network.ApiCallHeaderManager;
import callback.AppStartsSyncCallbacks;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import feedback2.FeedBackRequestFactory;
import callback.WidgetUpdate;
import network.ApiInfoProvider;
import network.BaseInterceptor;
import notification.NotificationRetrofitManager;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import prayer.alarm.AlarmManagerHelper;
import prayer.alarm.AlarmScheduler;
import prayer.alarm.SpecialAlarmScheduler;
import prayer.api.AccountApi;
import prayer.api.LocateMeApi;
import prayer.api.PrayerApi;
import api.NotificationApi;
import prayer.api.WeatherApi;
import prayer.PrayerRetrofitManager;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import weather.WeatherRetrofitManager;

/**
 * Creates the singleton component's bindings, picked by id.
 */
public final class SwitchingProvider implements dagger.internal.Provider {
  /**
   * Component passed to each SingletonComponentImpl accessor called in all three tables. Both
   * constructors store it, and the static getSingletonCImpl returns it.
   */
  private final SingletonComponentImpl singletonCImpl;
  /** Set only for the view-model component's bindings (ids 0 to 39 of getViewModelBinding). */
  private final ActivityRetainedComponentImpl activityRetainedCImpl;
  /**
   * Non-null only when the four-argument constructor gets a non-null value. get() tests it before
   * looking at id, so once it is set the id is read as a view-model id and never reaches the
   * hundreds split. An id of 100 then fails in getViewModelBinding's default instead of building
   * AdhanSyncCallbackImpl.
   */
  private final PrayerQiblaViewModelComponent viewModelCImpl;

  /**
   * Index into one of the switch tables, fixed at construction. The same number names different
   * objects in the two forms. Id 5 builds a UserRetrofitManager in the singleton form but a
   * LocationDao through the location module in the view-model form. Id 30 builds the upload
   * Retrofit in one and a QiblaManager in the other.
   */
  private final int id;

  /**
   * Singleton form. Leaving both view-model fields null is what makes get() split the id by
   * hundreds. The id is stored as given, so a value with no case only surfaces as an
   * AssertionError on the first get().
   */
  public SwitchingProvider(SingletonComponentImpl singletonCImpl, int id) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = null;
    this.viewModelCImpl = null;
    this.id = id;
  }

  /**
   * The view-model component's provider: builds one kind of object, chosen by id, drawing every
   * dependency from the three components passed in. Nothing is checked here. An out-of-range id
   * is caught only when get() runs.
   */
  public SwitchingProvider(
      SingletonComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl,
      PrayerQiblaViewModelComponent viewModelCImpl,
      int id) {
    // If viewModelCImpl arrives null, this object still behaves as a singleton provider: get()
    // skips getViewModelBinding and routes id through getFirstGroup or getSecondGroup.
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.viewModelCImpl = viewModelCImpl;
    this.id = id;
  }

  /**
   * Static rather than an instance getter. Holders of a provider, such as the worker factories
   * that cases 52, 54, 86, 89, 90 and 91 build with this, can use it to reach the singleton
   * component that provider was built with.
   */
  public static SingletonComponentImpl getSingletonCImpl(SwitchingProvider provider) {
    return provider.singletonCImpl;
  }

  @Override
  public Object get() {
    // This check has to come first because view-model ids 0 to 39 overlap singleton ids 0 to 39.
    // Testing id first would build a singleton object, such as the app preferences at 0, in place
    // of AdhanViewModel.
    if (viewModelCImpl != null) {
      return getViewModelBinding();
    }
    // Integer division picks the table. Id 63 gives 0 and getFirstGroup, id 109 gives 1 and
    // getSecondGroup, and id 250 gives 2 and the default. Java truncates toward zero, so a
    // negative id such as -7 also gives 0 and reaches getFirstGroup, whose own default then throws
    // AssertionError(-7).
    switch (id / 100) {
      case 0: // 0 to 99
        return getFirstGroup();
      case 1: // 100 to 199
        return getSecondGroup();
      // Only ids of 200 and above land here. Ids 116 to 199 pass this switch and fail inside
      // getSecondGroup instead.
      default:
        throw new AssertionError(id);
    }
  }

  /**
   * Singleton ids 0 to 99, one case for each number. Many entries form chains through the
   * component accessors. The DAO entries at 18, 24, 25, 36, 38, 41, 46, 48, 57, 62, 66, 77, 80 and
   * 84 each pass the AppDatabase from getProvideAppDataBaseProvider to a static provide method
   * that returns one DAO. The network entries run from retrofit managers down through API
   * interfaces, Retrofit, OkHttpClient and Gson.
   */
  private Object getFirstGroup() {
    switch (id) {
      // App preferences from the Context provider and an IO dispatcher obtained by a direct static
      // call to IODispatcherFactory, with no provider involved.
      case 0:
        return AppSharedPreferenceModule_ProvideAppSharedPreferenceFactory.provideAppSharedPreference((Context) SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher());

      // The Context comes straight from the application-context module, not from another provider.
      // checkNotNullFromProvides throws a NullPointerException if the module yields null, so this
      // entry never returns null.
      case 1: {
        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(SingletonComponentImpl.getApplicationContextModule(singletonCImpl));
        dagger.internal.Preconditions.checkNotNullFromProvides(context);
        return context;
      }

      // All four dependencies are resolved during this call: the Context, the location preference
      // repository, a dispatcher and the WidgetUpdate binding.
      case 2:
        return new PrayerNotifier((Context) SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get(), (LocationPreferenceRepository) SingletonComponentImpl.getBindDevicePreferenceRepositoryProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher(), (WidgetUpdate) SingletonComponentImpl.getGetWidgetUpdateProvider(singletonCImpl).get());

      // Written in full because the simple name LocationRepositoryImpl is imported for
      // repository.LocationRepositoryImpl, a different class built by view-model id 4. The
      // location-localization provider is wrapped in DoubleCheck.lazy, so it is not called until
      // the repository first uses it, and then only once.
      case 3:
        return new ae.soldavik.data.user.location.LocationRepositoryImpl((DevicePreferenceDataSource) SingletonComponentImpl.getBindsDevicePreferenceDataSourceProvider(singletonCImpl).get(), (MyLocationDao) SingletonComponentImpl.getProvideLocationDaoProvider(singletonCImpl).get(), (AdhanPreferenceDao) SingletonComponentImpl.getProvideAdhanPreferenceDaoProvider(singletonCImpl).get(), (SyderioPreferenceDao) SingletonComponentImpl.getProvideSyderioPreferenceDaoProvider(singletonCImpl).get(), (AdhanPreferenceApi) SingletonComponentImpl.getBindsAdhanPreferenceDataSourceProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher(), dagger.internal.DoubleCheck.lazy(SingletonComponentImpl.getLocationLocalizationProvider(singletonCImpl)));

      // Two steps run in this order. The factory creates the data source from the UserApiConfig
      // that getUserRetrofitManagerProvider yields, then injectDevicePreferenceDataSourceImpl sets
      // its members, and that call's return value is the result. Cases 5, 23, 26, 27, 45, 56, 61,
      // 65, 70, 74, 75 and 88 follow the same construct-then-inject shape.
      case 4:
        return SingletonComponentImpl.injectDevicePreferenceDataSourceImpl(singletonCImpl, DevicePreferenceDataSourceFactory.newInstance((UserApiConfig) SingletonComponentImpl.getUserRetrofitManagerProvider(singletonCImpl).get()));

      // The manager wraps the AccountApi. Case 4 and view-model case 13 read this same accessor
      // and cast its result to UserApiConfig, so that cast has to hold at run time.
      case 5:
        return SingletonComponentImpl.injectUserRetrofitManager(singletonCImpl, UserRetrofitManager_Factory.newInstance((AccountApi) SingletonComponentImpl.getProvideUserRetroApiProvider(singletonCImpl).get()));

      // Built on the standard Retrofit accessor. Compare case 29, where the by-year prayer API
      // uses the upload Retrofit instead.
      case 6:
        return UserRetroApiFactory.provideUserRetroApi((Retrofit) SingletonComponentImpl.getProvideRetrofitProvider(singletonCImpl).get());

      // Standard Retrofit from the Gson converter factory, the main OkHttpClient and
      // ApiInfoProvider. Cases 6, 28, 71, 76 and 105 read this accessor,
      // getProvideRetrofitProvider, for their API interfaces.
      case 7:
        return RetrofitFactory.provideRetrofit((GsonConverterFactory) SingletonComponentImpl.getProvideGsonFactoryProvider(singletonCImpl).get(), (OkHttpClient) SingletonComponentImpl.getProvideOkHttpClientProvider(singletonCImpl).get(), (ApiInfoProvider) SingletonComponentImpl.getBindsApiInfoProvider(singletonCImpl).get());

      // Converter over the shared Gson. Both Retrofit entries, 7 and 30, read
      // getProvideGsonFactoryProvider.
      case 8:
        return ConverterFactoryFactory.provideGsonFactory((Gson) SingletonComponentImpl.getProvideGsonCreateProvider(singletonCImpl).get());

      // Gson needs no inputs. Entries 20, 21, 22, 32, 53, 64, 74 and 115 wrap the Gson provider in
      // DoubleCheck.lazy, so they request Gson only on first use, while case 8 resolves it at
      // once.
      case 9:
        return GsonProviderFactory.provideGsonCreate();

      // Main client built from four parts: the logging interceptor, the BaseInterceptor binding, a
      // Cache and a builder. Case 31 builds the upload client from the same logging, interceptor
      // and builder accessors but passes no Cache.
      case 10:
        return OkHttpClientFactory.provideOkHttpClient((HttpLoggingInterceptor) SingletonComponentImpl.getProvideHttpLoggingInterceptorProvider(singletonCImpl).get(), (BaseInterceptor) SingletonComponentImpl.getProvidesInterceptorProvider(singletonCImpl).get(), (Cache) SingletonComponentImpl.getProvideCacheProvider(singletonCImpl).get(), (OkHttpClient.Builder) SingletonComponentImpl.getProvideOkHttpClientBuilderProvider(singletonCImpl).get());

      case 11:
        return HttpLoggingInterceptorFactory.provideHttpLoggingInterceptor();

      // App preferences are Lazy here, so building the interceptor does not request them.
      // ApiInfoProvider is resolved during this call.
      case 12:
        return new NetworkInterceptor(dagger.internal.DoubleCheck.lazy(SingletonComponentImpl.getProvideAppSharedPreferenceProvider(singletonCImpl)), (ApiInfoProvider) SingletonComponentImpl.getBindsApiInfoProvider(singletonCImpl).get());

      // Joins the ApiCallHeaderManager and NativeLib accessors. Case 56 also passes NativeLib, to
      // the prayer-type data source.
      case 13:
        return new NativeApiInfo((ApiCallHeaderManager) SingletonComponentImpl.getAPICallHeaderManagerProvider(singletonCImpl).get(), (NativeLib) SingletonComponentImpl.getProvideExternalServiceProvider(singletonCImpl).get());

      // No dependencies. Case 13 resolves getAPICallHeaderManagerProvider at once, while
      // view-model cases 16, 18, 20, 33 and 37 take it through DoubleCheck.lazy.
      case 14:
        return new ApiCallHeaderManager();

      case 15:
        return NativeLibFactory.provideExternalService();

      case 16:
        return CacheFactory.provideCache((Context) SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get());

      // The builder depends on ApiInfoProvider. The main and upload clients at 10 and 31 read
      // getProvideOkHttpClientBuilderProvider, and so does WebViewModel at view-model id 39.
      case 17:
        return OkHttpClientBuilderFactory.provideOkHttpClientBuilder((ApiInfoProvider) SingletonComponentImpl.getBindsApiInfoProvider(singletonCImpl).get());

      case 18:
        return LocationDaoProvider.provideLocationDao((AppDatabase) SingletonComponentImpl.getProvideAppDataBaseProvider(singletonCImpl).get());

      // The AppDatabase takes the Context, a PrayerTimeJsonMapper, a DayWeatherJsonMapper, a
      // DaysWeatherJsonMapper and the InitialDataCallback. The mappers built at 20 to 22 hold Gson
      // only as a Lazy, so constructing them does not request Gson.
      case 19:
        return DatabaseModule_ProvideAppDataBaseFactory.provideAppDataBase((Context) SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get(), (PrayerTimeJsonMapper) SingletonComponentImpl.getPrayerTimeConvertersProvider(singletonCImpl).get(), (DayWeatherJsonMapper) SingletonComponentImpl.getWeatherByDayConvertersProvider(singletonCImpl).get(), (DaysWeatherJsonMapper) SingletonComponentImpl.getWeatherByDaysConvertersProvider(singletonCImpl).get(), (InitialDataCallback) SingletonComponentImpl.getInitialDataCallbackProvider(singletonCImpl).get());

      case 20:
        return new PrayerTimeJsonMapper(dagger.internal.DoubleCheck.lazy(SingletonComponentImpl.getProvideGsonCreateProvider(singletonCImpl)));

      case 21:
        return new DayWeatherJsonMapper(dagger.internal.DoubleCheck.lazy(SingletonComponentImpl.getProvideGsonCreateProvider(singletonCImpl)));

      case 22:
        return new DaysWeatherJsonMapper(dagger.internal.DoubleCheck.lazy(SingletonComponentImpl.getProvideGsonCreateProvider(singletonCImpl)));

      // Constructed with only the IO dispatcher. Its remaining members are set by
      // injectInitialDataCallback before it is returned. DatabaseHelper at 51 takes the same
      // callback accessor lazily.
      case 23:
        return SingletonComponentImpl.injectInitialDataCallback(singletonCImpl, InjectableDatabaseClientFactory.newInstance(IODispatcherFactory.providesIODispatcher()));

      case 24:
        return AdhanPreferenceDaoProvider.provideAdhanPreferenceDao((AppDatabase) SingletonComponentImpl.getProvideAppDataBaseProvider(singletonCImpl).get());

      case 25:
        return SyderioPreferenceDaoProvider.provideSyderioPreferenceDao((AppDatabase) SingletonComponentImpl.getProvideAppDataBaseProvider(singletonCImpl).get());

      // The adhan-preference data source sits on PrayerRetrofitManager, as do 45, 56, 61, 65 and
      // 112. The fully qualified prayer.PrayerRetrofitManager casts in those cases name the same
      // imported class.
      case 26:
        return SingletonComponentImpl.injectAdhanPreferenceDataSourceImpl(singletonCImpl, AdhanPreferenceFactory.newInstance((PrayerRetrofitManager) SingletonComponentImpl.getPrayerRetrofitManagerProvider(singletonCImpl).get()));

      // PrayerApi is resolved now, but the by-year API provider is wrapped in DoubleCheck.lazy.
      // Building this manager therefore does not call that provider, or anything it needs, until
      // the by-year API is first used.
      case 27:
        return SingletonComponentImpl.injectPrayerRetrofitManager(singletonCImpl, PrayerRetrofitManager_Factory.newInstance((PrayerApi) SingletonComponentImpl.getProvidePrayerRetroApiProvider(singletonCImpl).get(), dagger.internal.DoubleCheck.lazy(SingletonComponentImpl.getProvidePrayerByYearRetroApiProvider(singletonCImpl))));

      case 28:
        return PrayerRetroApiFactory.providePrayerRetroApi((Retrofit) SingletonComponentImpl.getProvideRetrofitProvider(singletonCImpl).get());

      // Unlike 6, 28, 71, 76 and 105, this API interface is created from the upload Retrofit
      // accessor.
      case 29:
        return PrayerByYearRetroApiFactory.providePrayerByYearRetroApi((Retrofit) SingletonComponentImpl.getProvideUploadRetrofitProvider(singletonCImpl).get());

      // Uses the same converter and ApiInfoProvider accessors as 7, but the upload OkHttpClient in
      // place of the main one.
      case 30:
        return UploadRetrofitFactory.provideUploadRetrofit((GsonConverterFactory) SingletonComponentImpl.getProvideGsonFactoryProvider(singletonCImpl).get(), (OkHttpClient) SingletonComponentImpl.getProvideUploadOkHttpClientProvider(singletonCImpl).get(), (ApiInfoProvider) SingletonComponentImpl.getBindsApiInfoProvider(singletonCImpl).get());

      case 31:
        return UploadOkHttpClientFactory.provideUploadOkHttpClient((HttpLoggingInterceptor) SingletonComponentImpl.getProvideHttpLoggingInterceptorProvider(singletonCImpl).get(), (BaseInterceptor) SingletonComponentImpl.getProvidesInterceptorProvider(singletonCImpl).get(), (OkHttpClient.Builder) SingletonComponentImpl.getProvideOkHttpClientBuilderProvider(singletonCImpl).get());

      // Holds its Context and Gson as Lazy values and resolves only the dispatcher now. View-model
      // cases 9 and 28 cast getLocationLocalizationProvider to CityNameRepository, and case 3
      // takes that accessor lazily.
      case 32:
        return new CityNameRepository(dagger.internal.DoubleCheck.lazy(SingletonComponentImpl.getProvideContextProvider(singletonCImpl)), IODispatcherFactory.providesIODispatcher(), dagger.internal.DoubleCheck.lazy(SingletonComponentImpl.getProvideGsonCreateProvider(singletonCImpl)));

      case 33:
        return new WidgetUpdateNotifier((Context) SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get());

      // Receives the data-layer PrayerAlarmDao and ReminderDao from the bind accessors. Case 35
      // wraps the database-layer PrayerAlarmDao, a separate type named in full there, in
      // PrayerAlarmRepositoryImpl.
      case 34:
        return new ReminderSchedulerImpl((Context) SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get(), (PrayerAlarmDao) SingletonComponentImpl.getBindPrayerAlarmRepositoryProvider(singletonCImpl).get(), (ReminderDao) SingletonComponentImpl.getBindReminderRepositoryProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher());

      // The database-layer DAO type is written in full because the simple name PrayerAlarmDao is
      // imported for the data-layer type. The same split appears in 47, 55, 60, 79 and 83.
      case 35:
        return new PrayerAlarmRepositoryImpl((ae.soldavik.database.prayer.prayer_alarm.dao.PrayerAlarmDao) SingletonComponentImpl.getProvidePrayerAlarmDaoProvider(singletonCImpl).get());

      case 36:
        return PrayerAlarmDaoProvider.providePrayerAlarmDao((AppDatabase) SingletonComponentImpl.getProvideAppDataBaseProvider(singletonCImpl).get());

      case 37:
        return new PrayerReminderRepositoryImpl((PrayerReminderDao) SingletonComponentImpl.getProvideReminderDaoProvider(singletonCImpl).get());

      case 38:
        return ReminderDaoProvider.provideReminderDao((AppDatabase) SingletonComponentImpl.getProvideAppDataBaseProvider(singletonCImpl).get());

      // The night-reminder DAO and app preferences are resolved during this call. Cases 40 and 41
      // pair the night-reminder repository with its database DAO type, SelviDorReminderDao.
      case 39:
        return new NightReminderNotifier((Context) SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher(), (NightReminderDao) SingletonComponentImpl.getBindReminderNightRepositoryProvider(singletonCImpl).get(), (AppPreferences) SingletonComponentImpl.getProvideAppSharedPreferenceProvider(singletonCImpl).get());

      case 40:
        return new NightReminderRepositoryImpl((SelviDorReminderDao) SingletonComponentImpl.getProvideNightReminderDaoProvider(singletonCImpl).get());

      case 41:
        return NightReminderDaoProvider.provideNightReminderDao((AppDatabase) SingletonComponentImpl.getProvideAppDataBaseProvider(singletonCImpl).get());

      // PrayerAlarmScheduler and the PrayerAlarmSyncer at 43 share the bound PrayerAlarmDao. The
      // syncer also needs by-day prayer times, location preferences and the AlarmScheduler from
      // getAlarmTriggererImplProvider.
      case 42:
        return new PrayerAlarmScheduler((Context) SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher(), (PrayerAlarmDao) SingletonComponentImpl.getBindPrayerAlarmRepositoryProvider(singletonCImpl).get());

      case 43:
        return new PrayerAlarmSyncer((PrayerByDayDao) SingletonComponentImpl.getBindPrayerByDayRepositoryProvider(singletonCImpl).get(), (LocationPreferenceRepository) SingletonComponentImpl.getBindDevicePreferenceRepositoryProvider(singletonCImpl).get(), (PrayerAlarmDao) SingletonComponentImpl.getBindPrayerAlarmRepositoryProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher(), (AlarmScheduler) SingletonComponentImpl.getAlarmTriggererImplProvider(singletonCImpl).get());

      // The by-day data source and DAO are wrapped in DoubleCheck.lazy and requested only on first
      // use. AppPreferences and the calculation DAO are resolved during this call.
      case 44:
        return new PrayerByDayRepositoryImpl(dagger.internal.DoubleCheck.lazy(SingletonComponentImpl.getBindsPrayerByDayDatSourceProvider(singletonCImpl)), dagger.internal.DoubleCheck.lazy(SingletonComponentImpl.getProvidePrayerByDayDaoProvider(singletonCImpl)), (AppPreferences) SingletonComponentImpl.getProvideAppSharedPreferenceProvider(singletonCImpl).get(), (PrayerCalculationDao) SingletonComponentImpl.getBindPrayerCalculationRepositoryProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher());

      case 45:
        return SingletonComponentImpl.injectPrayerByDayDataSourceImpl(singletonCImpl, PrayerByDayDataSourceImp_Factory.newInstance((prayer.PrayerRetrofitManager) SingletonComponentImpl.getPrayerRetrofitManagerProvider(singletonCImpl).get()));

      case 46:
        return PrayerByDayDaoProvider.providePrayerByDayDao((AppDatabase) SingletonComponentImpl.getProvideAppDataBaseProvider(singletonCImpl).get());

      case 47:
        return new PrayerCalculationRepositoryImpl((ae.soldavik.database.prayer.prayer_calculation.dao.PrayerCalculationDao) SingletonComponentImpl.getProvidePrayerCalculationDaoProvider(singletonCImpl).get());

      case 48:
        return PrayerCalculationDaoProvider.providePrayerCalculationDao((AppDatabase) SingletonComponentImpl.getProvideAppDataBaseProvider(singletonCImpl).get());

      // Two tree types, 49 and 50, each built with no dependencies.
      case 49:
        return new StackTagTree();

      case 50:
        return new NoOpTree();

      // The AppDatabase and the InitialDataCallback arrive as Lazy values, so creating the helper
      // does not request the database. The Context and dispatcher are resolved now.
      case 51:
        return new DatabaseHelper(dagger.internal.DoubleCheck.lazy(SingletonComponentImpl.getProvideAppDataBaseProvider(singletonCImpl)), dagger.internal.DoubleCheck.lazy(SingletonComponentImpl.getInitialDataCallbackProvider(singletonCImpl)), (Context) SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher());

      // The worker factories at 52, 54, 86, 89, 90 and 91 receive this provider itself rather than
      // separate dependencies. Through getSingletonCImpl it gives them the singleton component
      // stored here.
      case 52:
        return new AdhanNotificationSyncWorkerFactory(this);

      // Takes the Context, a Lazy Gson and the IO dispatcher. Case 115 builds UserInfoPreferences
      // directly from the same three inputs, with the dispatcher and Gson in the opposite order.
      case 53:
        return UserSharedPreferenceModule_ProvidesUserSharedPreferenceFactory.provideUserSharedPreference((Context) SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get(), dagger.internal.DoubleCheck.lazy(SingletonComponentImpl.getProvideGsonCreateProvider(singletonCImpl)), IODispatcherFactory.providesIODispatcher());

      case 54:
        return new AppStartsSyncWorkerFactory(this);

      case 55:
        return new PrayerTypeRepositoryImpl((PrayerTypeDataSource) SingletonComponentImpl.getBindsPrayerTypeDataSourceProvider(singletonCImpl).get(), (ae.soldavik.database.prayer.prayer_type.dao.PrayerTypeDao) SingletonComponentImpl.getProvidePrayerTypeDaoProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher(), (AppPreferences) SingletonComponentImpl.getProvideAppSharedPreferenceProvider(singletonCImpl).get());

      // Besides PrayerRetrofitManager, the prayer-type data source receives NativeLib. It is the
      // only data source in this table that does.
      case 56:
        return SingletonComponentImpl.injectPrayerTypeDataSourceImp(singletonCImpl, PrayerTypeDataSourceImp_Factory.newInstance((prayer.PrayerRetrofitManager) SingletonComponentImpl.getPrayerRetrofitManagerProvider(singletonCImpl).get(), (NativeLib) SingletonComponentImpl.getProvideExternalServiceProvider(singletonCImpl).get()));

      case 57:
        return PrayerTypeDaoProvider.providePrayerTypeDao((AppDatabase) SingletonComponentImpl.getProvideAppDataBaseProvider(singletonCImpl).get());

      case 58:
        return new DevicePreferenceSyncManager((Context) SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get(), (AppPreferences) SingletonComponentImpl.getProvideAppSharedPreferenceProvider(singletonCImpl).get(), (UserInfoPreferences) SingletonComponentImpl.getProvideUserSharedPreferenceProvider(singletonCImpl).get(), (LocationPreferenceRepository) SingletonComponentImpl.getBindDevicePreferenceRepositoryProvider(singletonCImpl).get());

      case 59:
        return new BrideNiaSyncManager(IODispatcherFactory.providesIODispatcher(), (BrideNiaDao) SingletonComponentImpl.getBindBrideNiaRepositoryProvider(singletonCImpl).get(), (LocationPreferenceRepository) SingletonComponentImpl.getBindDevicePreferenceRepositoryProvider(singletonCImpl).get());

      case 60:
        return new BrideNiaRepositoryImpl((BrideNiaDataSource) SingletonComponentImpl.getBindsBrideNiaDataSourceProvider(singletonCImpl).get(), (ae.soldavik.database.prayer.special_prayer.dao.BrideNiaDao) SingletonComponentImpl.getProvideBrideNiaDaoProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher());

      case 61:
        return SingletonComponentImpl.injectBrideNiaDataSourceImpl(singletonCImpl, BrideNiaDataSourceImp_Factory.newInstance((prayer.PrayerRetrofitManager) SingletonComponentImpl.getPrayerRetrofitManagerProvider(singletonCImpl).get()));

      case 62:
        return BrideNiaDaoProvider.provideBrideNiaDao((AppDatabase) SingletonComponentImpl.getProvideAppDataBaseProvider(singletonCImpl).get());

      // The by-day and by-year repositories and the notification repository are Lazy. The
      // calculation DAO, both preference stores and location preferences are resolved now.
      // View-model case 7 passes getPrayerApiManagerProvider's result to PrayerCalculationManager.
      case 63:
        return new PrayerApiManager((Context) SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get(), dagger.internal.DoubleCheck.lazy(SingletonComponentImpl.getBindPrayerByDayRepositoryProvider(singletonCImpl)), dagger.internal.DoubleCheck.lazy(SingletonComponentImpl.getBindPrayerByYearRepositoryProvider(singletonCImpl)), (PrayerCalculationDao) SingletonComponentImpl.getBindPrayerCalculationRepositoryProvider(singletonCImpl).get(), (AppPreferences) SingletonComponentImpl.getProvideAppSharedPreferenceProvider(singletonCImpl).get(), (UserInfoPreferences) SingletonComponentImpl.getProvideUserSharedPreferenceProvider(singletonCImpl).get(), (LocationPreferenceRepository) SingletonComponentImpl.getBindDevicePreferenceRepositoryProvider(singletonCImpl).get(), dagger.internal.DoubleCheck.lazy(SingletonComponentImpl.getSingletonNotificationRepositoryImplProvider(singletonCImpl)), IODispatcherFactory.providesIODispatcher());

      // The by-year DAO, Context and Gson are Lazy. The data source, preferences and the
      // AppStartsSyncCallbacks binding are resolved during this call.
      case 64:
        return new PrayerByYearRepositoryImpl((PrayerByYearDataSource) SingletonComponentImpl.getBindsPrayerByYearDatSourceProvider(singletonCImpl).get(), dagger.internal.DoubleCheck.lazy(SingletonComponentImpl.getProvidePrayerByYearDaoProvider(singletonCImpl)), (AppPreferences) SingletonComponentImpl.getProvideAppSharedPreferenceProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher(), dagger.internal.DoubleCheck.lazy(SingletonComponentImpl.getProvideContextProvider(singletonCImpl)), dagger.internal.DoubleCheck.lazy(SingletonComponentImpl.getProvideGsonCreateProvider(singletonCImpl)), (AppStartsSyncCallbacks) SingletonComponentImpl.getBindingAppSyncDataProvider(singletonCImpl).get());

      case 65:
        return SingletonComponentImpl.injectPrayerByYearDataSourceImpl(singletonCImpl, PrayerByYearDataSourceImp_Factory.newInstance((prayer.PrayerRetrofitManager) SingletonComponentImpl.getPrayerRetrofitManagerProvider(singletonCImpl).get()));

      case 66:
        return PrayerByYearDaoProvider.providePrayerByYearDao((AppDatabase) SingletonComponentImpl.getProvideAppDataBaseProvider(singletonCImpl).get());

      case 67:
        return new AppStartsSyncCallbackImpl((Context) SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get());

      // The two notification repositories take different APIs: this one takes
      // RegisterNotificationApi, while 87 takes SaveNotificationApi together with the Syderio
      // preference DAO. Cases 69 and 88 both read getNotificationRetrofitManagerProvider.
      case 68:
        return new GlobalNotificationRepositoryImpl((RegisterNotificationApi) SingletonComponentImpl.getBindNotificationDataSourceProvider(singletonCImpl).get());

      case 69:
        return new NotificationTokenRepository((NotificationRetrofitManager) SingletonComponentImpl.getNotificationRetrofitManagerProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher());

      case 70:
        return SingletonComponentImpl.injectNotificationRetrofitManager(singletonCImpl, NotificationRetrofitManager_Factory.newInstance((NotificationApi) SingletonComponentImpl.getProvideNotificationRetroApiProvider(singletonCImpl).get()));

      case 71:
        return NotificationRetroApiFactory.provideNotificationRetroApi((Retrofit) SingletonComponentImpl.getProvideRetrofitProvider(singletonCImpl).get());

      case 72:
        return new WeatherSyncManager((Context) SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get(), (WeatherRepository) SingletonComponentImpl.getBindWeatherRepositoryProvider(singletonCImpl).get(), (AppPreferences) SingletonComponentImpl.getProvideAppSharedPreferenceProvider(singletonCImpl).get(), (UserInfoPreferences) SingletonComponentImpl.getProvideUserSharedPreferenceProvider(singletonCImpl).get(), (LocationPreferenceRepository) SingletonComponentImpl.getBindDevicePreferenceRepositoryProvider(singletonCImpl).get());

      case 73:
        return new WeatherRepositoryImpl((WeatherByDayDataSource) SingletonComponentImpl.getBindsWeatherDataSourceProvider(singletonCImpl).get(), (WeatherByDaysDao) SingletonComponentImpl.getProvideWeatherByDayDaoProvider(singletonCImpl).get(), (AppPreferences) SingletonComponentImpl.getProvideAppSharedPreferenceProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher());

      // The weather data source resolves the WeatherRetrofitManager now and holds Gson lazily.
      case 74:
        return SingletonComponentImpl.injectWeatherByDayDataSourceImpl(singletonCImpl, WeatherByDayDataSourceFactory.newInstance((WeatherRetrofitManager) SingletonComponentImpl.getWeatherRetrofitManagerProvider(singletonCImpl).get(), dagger.internal.DoubleCheck.lazy(SingletonComponentImpl.getProvideGsonCreateProvider(singletonCImpl))));

      case 75:
        return SingletonComponentImpl.injectWeatherRetrofitManager(singletonCImpl, WeatherRetrofitManager_Factory.newInstance((WeatherApi) SingletonComponentImpl.getProvideWeatherRetroApiProvider(singletonCImpl).get()));

      case 76:
        return WeatherRetroApiFactory.provideWeatherRetroApi((Retrofit) SingletonComponentImpl.getProvideRetrofitProvider(singletonCImpl).get());

      case 77:
        return WeatherByDayDaoProvider.provideWeatherByDayDao((AppDatabase) SingletonComponentImpl.getProvideAppDataBaseProvider(singletonCImpl).get());

      // Reads by-day prayer times, location preferences, the SelviDor alarm DAO, an
      // AlarmManagerHelper and the night-reminder DAO. View-model cases 35 and 37 cast
      // getSelviDorDbManagerProvider to SelviDorAlarmManager, and case 20 holds it lazily.
      case 78:
        return new SelviDorAlarmManager((PrayerByDayDao) SingletonComponentImpl.getBindPrayerByDayRepositoryProvider(singletonCImpl).get(), (LocationPreferenceRepository) SingletonComponentImpl.getBindDevicePreferenceRepositoryProvider(singletonCImpl).get(), (SelviDorAlarmDao) SingletonComponentImpl.getBindSelviDorAlarmRepositoryProvider(singletonCImpl).get(), (AlarmManagerHelper) SingletonComponentImpl.getSelviDorAlarmTriggererImplProvider(singletonCImpl).get(), (NightReminderDao) SingletonComponentImpl.getBindReminderNightRepositoryProvider(singletonCImpl).get());

      case 79:
        return new SelviDorAlarmRepositoryImpl((ae.soldavik.database.prayer.night_prayer.dao.SelviDorAlarmDao) SingletonComponentImpl.getProvideSelviDorAlarmDaoProvider(singletonCImpl).get());

      case 80:
        return SelviDorAlarmDaoProvider.provideSelviDorAlarmDao((AppDatabase) SingletonComponentImpl.getProvideAppDataBaseProvider(singletonCImpl).get());

      // The two alarm schedulers order their dispatchers differently. Here the IO dispatcher comes
      // before the default one, while 85 passes the default one first and IO second, so each order
      // must match its own constructor.
      case 81:
        return new SelviDorAlarmScheduler((Context) SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher(), DefaultDispatcherFactory.providesDefaultDispatcher(), (SelviDorAlarmDao) SingletonComponentImpl.getBindSelviDorAlarmRepositoryProvider(singletonCImpl).get());

      // Mirrors the prayer syncer at 43 for the BrideNia data. It takes location preferences, the
      // BrideNia DAO, the BrideNia alarm DAO, a dispatcher and a SpecialAlarmScheduler, in a
      // different parameter order from 43.
      case 82:
        return new BrideNiaAlarmSyncer((LocationPreferenceRepository) SingletonComponentImpl.getBindDevicePreferenceRepositoryProvider(singletonCImpl).get(), (BrideNiaDao) SingletonComponentImpl.getBindBrideNiaRepositoryProvider(singletonCImpl).get(), (BrideNiaAlarmDao) SingletonComponentImpl.getBindBrideNiaAlarmRepositoryProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher(), (SpecialAlarmScheduler) SingletonComponentImpl.getBrideNiaAlarmTriggererImplProvider(singletonCImpl).get());

      case 83:
        return new BrideNiaAlarmRepositoryImpl((ae.soldavik.database.prayer.special_prayer_alarm.dao.BrideNiaAlarmDao) SingletonComponentImpl.getProvideBrideNiaAlarmDaoProvider(singletonCImpl).get());

      case 84:
        return BrideNiaAlarmDaoProvider.provideBrideNiaAlarmDao((AppDatabase) SingletonComponentImpl.getProvideAppDataBaseProvider(singletonCImpl).get());

      case 85:
        return new BrideNiaAlarmScheduler((Context) SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get(), DefaultDispatcherFactory.providesDefaultDispatcher(), IODispatcherFactory.providesIODispatcher(), (BrideNiaAlarmDao) SingletonComponentImpl.getBindBrideNiaAlarmRepositoryProvider(singletonCImpl).get());

      case 86:
        return new SyderioSyncWorkerFactory(this);

      case 87:
        return new NotificationRepositoryImpl((SaveNotificationApi) SingletonComponentImpl.getBindsNotificationDataSourceProvider(singletonCImpl).get(), (SyderioPreferenceDao) SingletonComponentImpl.getProvideSyderioPreferenceDaoProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher());

      case 88:
        return SingletonComponentImpl.injectNotificationSaveDataSourceImpl(singletonCImpl, SaveNotificationFactory.newInstance((NotificationRetrofitManager) SingletonComponentImpl.getNotificationRetrofitManagerProvider(singletonCImpl).get()));

      case 89:
        return new CheckUpdatePrayerWorkerFactory(this);

      case 90:
        return new DailySyncWorkerFactory(this);

      case 91:
        return new LocationCheckWorkerFactory(this);

      case 92:
        return new LocationChangeCallbackImpl((Context) SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get());

      // The Context and both preference stores are resolved now. Case 108 takes
      // getCrashlyticsManagerProvider only as a Lazy.
      case 93:
        return new CrashlyticsLogger((Context) SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get(), (UserInfoPreferences) SingletonComponentImpl.getProvideUserSharedPreferenceProvider(singletonCImpl).get(), (AppPreferences) SingletonComponentImpl.getProvideAppSharedPreferenceProvider(singletonCImpl).get());

      case 94:
        return ImageLoaderFactory.imageLoader(((OkHttpClient.Builder) SingletonComponentImpl.getUnSafeOkhttpProvider(singletonCImpl).get()).build(), (Context) SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get());

      case 95:
        return UnsafeOkHttpFactory.unSafeOkhttp();

      // Reads the same by-day DAO, location preferences and prayer-type DAO accessors that
      // DashboardViewModel receives in view-model case 6.
      case 96:
        return new PrayerWidgetManager((PrayerByDayDao) SingletonComponentImpl.getBindPrayerByDayRepositoryProvider(singletonCImpl).get(), (LocationPreferenceRepository) SingletonComponentImpl.getBindDevicePreferenceRepositoryProvider(singletonCImpl).get(), (PrayerTypeDao) SingletonComponentImpl.getBindPrayerTypeRepositoryProvider(singletonCImpl).get(), (AppPreferences) SingletonComponentImpl.getProvideAppSharedPreferenceProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher());

      // Wraps the instance from getProvideFirebaseAnalyticsProvider. Case 98 obtains
      // FirebaseAnalytics with no Context argument.
      case 97:
        return new FirebaseAnalyticsTracker((FirebaseAnalytics) SingletonComponentImpl.getProvideFirebaseAnalyticsProvider(singletonCImpl).get());

      case 98:
        return FirebaseAnalyticsFactory.provideFirebaseAnalytics();

      case 99:
        return AppReviewManagerFactory.provideAppReviewManager((Context) SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get());

      // Every number from 0 to 99 has a case above, so in practice only a negative id reaches this
      // line.
      default:
        throw new AssertionError(id);
    }
  }

  /**
   * Singleton ids 100 to 115; ids 116 to 199 reach the default. Entries 102 to 105 form the
   * feedback chain: repository, data source, retrofit manager, API and the standard Retrofit.
   * Entries 111 and 112 pair a report-error repository with its data source on
   * PrayerRetrofitManager.
   */
  private Object getSecondGroup() {
    switch (id) {
      case 100:
        return new AdhanSyncCallbackImpl((Context) SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get());

      // LocationDatabase is a separate type from the AppDatabase of 19. View-model case 5 passes
      // getProvideLocationDataBaseProvider's result to the location DAO module.
      case 101:
        return LocationDatabaseModule_ProvideLocationDataBaseFactory.provideLocationDataBase((Context) SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get());

      case 102:
        return new FeedbackRepositoryImpl((PostFeedbackApi) SingletonComponentImpl.getBindsFeedbackDataSourceProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher());

      case 103:
        return SingletonComponentImpl.injectFeedbackDataSourceImpl(singletonCImpl, PostFeedbackFactory.newInstance((FeedBackRequestFactory) SingletonComponentImpl.getFeedbackRetrofitManagerProvider(singletonCImpl).get()));

      case 104:
        return SingletonComponentImpl.injectFeedbackRetrofitManager(singletonCImpl, FeedbackRetrofitManager_Factory.newInstance((LocateMeApi) SingletonComponentImpl.getProvideFeedbackRetroApiProvider(singletonCImpl).get()));

      case 105:
        return FeedbackRetroApiFactory.provideFeedbackRetroApi((Retrofit) SingletonComponentImpl.getProvideRetrofitProvider(singletonCImpl).get());

      // No dependencies. View-model cases 6 and 19 read getGlobalSpotlightStateManagerProvider.
      case 106:
        return new GlobalSpotlightStateManager();

      // Derives a value from the Context alone. View-model case 16 casts
      // getProvideWebClientIdProvider to String.
      case 107:
        return WebClientIdFactory.provideWebClientId((Context) SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get());

      case 108:
        return new CrashlyticsUserCallbackImpl(dagger.internal.DoubleCheck.lazy(SingletonComponentImpl.getCrashlyticsManagerProvider(singletonCImpl)));

      // Every dependency except the dispatcher is Lazy. App and user preferences, the notification
      // repository and location preferences are requested only when the token manager first uses
      // them. View-model case 19 casts getNotificationManagerProvider to FcmTokenManager.
      case 109:
        return new FcmTokenManager(dagger.internal.DoubleCheck.lazy(SingletonComponentImpl.getProvideAppSharedPreferenceProvider(singletonCImpl)), dagger.internal.DoubleCheck.lazy(SingletonComponentImpl.getProvideUserSharedPreferenceProvider(singletonCImpl)), dagger.internal.DoubleCheck.lazy(SingletonComponentImpl.getSingletonNotificationRepositoryImplProvider(singletonCImpl)), dagger.internal.DoubleCheck.lazy(SingletonComponentImpl.getBindDevicePreferenceRepositoryProvider(singletonCImpl)), IODispatcherFactory.providesIODispatcher());

      case 110:
        return new SyderioSyncCallbackImpl((Context) SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get());

      case 111:
        return new FeedbackRepository((ReportErrorDataSource) SingletonComponentImpl.getBindsReportErrorDataSourceProvider(singletonCImpl).get());

      case 112:
        return SingletonComponentImpl.injectReportErrorDataSourceImpl(singletonCImpl, ReportErrorDataSourceImpl_Factory.newInstance((prayer.PrayerRetrofitManager) SingletonComponentImpl.getPrayerRetrofitManagerProvider(singletonCImpl).get()));

      // No inputs. View-model case 37 casts getProvideAppVersionProvider to String.
      case 113:
        return AppVersionFactory.provideAppVersion();

      // Built from the Context only. SplashViewModel at view-model id 38 is the only view model
      // here that receives OldAppPreferences.
      case 114:
        return OldAppSharedPreferenceModule_ProvideOldAppSharedPreferenceFactory.provideOldAppSharedPreference((Context) SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get());

      // Constructed directly rather than through a module method, unlike the user shared
      // preference at 53.
      case 115:
        return new UserInfoPreferences((Context) SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher(), dagger.internal.DoubleCheck.lazy(SingletonComponentImpl.getProvideGsonCreateProvider(singletonCImpl)));

      // Covers ids 116 to 199, and any other id that reaches this method outside 100 to 115.
      default:
        throw new AssertionError(id);
    }
  }

  /**
   * The view-model component's bindings. Valid ids are 0 to 39, one per case here. Each call
   * constructs a new object and nothing is kept between calls. Arguments are positional, so their
   * order must follow the target constructor's parameters. A provider bound to the wrong type
   * shows up as a ClassCastException at its cast, not at compile time.
   */
  @SuppressWarnings("unchecked")
  private Object getViewModelBinding() {
    // Dependencies are read from viewModelCImpl or singletonCImpl, whichever exposes them. The
    // dispatcher comes from a direct static call to IODispatcherFactory every time, with no
    // provider involved.
    switch (id) {
      // This is the dialog AdhanViewModel. Case 23 builds the onboarding class of the same simple
      // name, written in full there. Both take location preferences, a dispatcher and the
      // AdhanPostSound binding.
      case 0: {
        // ae.soldavik.dialog.adhan.AdhanViewModel
        return new AdhanViewModel((LocationPreferenceRepository) SingletonComponentImpl.getBindDevicePreferenceRepositoryProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher(), (AdhanPostSound) SingletonComponentImpl.getBindAdhanPostProvider(singletonCImpl).get());
      }

      // Same three arguments, in the same order, as case 27: app preferences, the bound
      // ReminderDao and the dispatcher.
      case 1: {
        // ae.soldavik.settings.reminder.adhan_iqama.AdhanReminderSettingsViewModel
        return new AdhanReminderSettingsViewModel((AppPreferences) SingletonComponentImpl.getProvideAppSharedPreferenceProvider(singletonCImpl).get(), (ReminderDao) SingletonComponentImpl.getBindReminderRepositoryProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher());
      }

      // Cases 2 and 15 build different view models from the same locationSearchManagerProvider
      // accessor.
      case 2: {
        // ae.soldavik.dialog.location.all_location.LocationViewModel
        return new LocationViewModel((LocationSearchManager) PrayerQiblaViewModelComponent.getLocationSearchManagerProvider(viewModelCImpl).get());
      }

      // This case and cases 4, 5, 7, 8, 9, 12, 13, 17, 20, 29, 30 and 31 build dependencies of
      // view models rather than view models themselves.
      case 3: {
        // ae.soldavik.domain.manager.location.LocationSearchManager
        return new LocationSearchManager((LocationRepository) PrayerQiblaViewModelComponent.getBindLocationRepositoryProvider(viewModelCImpl).get(), (AppPreferences) SingletonComponentImpl.getProvideAppSharedPreferenceProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher());
      }

      // This is repository.LocationRepositoryImpl, not the class of singleton id 3. It needs only
      // the LocationDao from this component's getProvideAllLocationDaoProvider.
      case 4: {
        // repository.LocationRepositoryImpl
        return new LocationRepositoryImpl((LocationDao) PrayerQiblaViewModelComponent.getProvideAllLocationDaoProvider(viewModelCImpl).get());
      }

      // This is not a constructor call. The DAO comes from the module's static provide method,
      // using the module held by this view-model component and the LocationDatabase from the
      // singleton component.
      case 5: {
        // di.LocationDaoModule_ProvideAllLocationDaoFactory
        return LocationDaoModule_ProvideAllLocationDaoFactory.provideAllLocationDao(PrayerQiblaViewModelComponent.getAllLocationDaoProvider(viewModelCImpl), (LocationDatabase) SingletonComponentImpl.getProvideLocationDataBaseProvider(singletonCImpl).get());
      }

      // Twenty positional arguments whose order must track DashboardViewModel's constructor.
      // userInfoPreferences, apiClient and altitudeSensor are handed to a9.b_2.a as providers
      // instead of being resolved with get() at this point.
      case 6: {
        // ae.soldavik.dashboard.main.DashboardViewModel
        return new DashboardViewModel((LocationPreferenceRepository) SingletonComponentImpl.getBindDevicePreferenceRepositoryProvider(singletonCImpl).get(), (NotificationSettingsStore) SingletonComponentImpl.getBindNotificationRepositoryProvider(singletonCImpl).get(), (WeatherRepository) SingletonComponentImpl.getBindWeatherRepositoryProvider(singletonCImpl).get(), (PrayerByDayDao) SingletonComponentImpl.getBindPrayerByDayRepositoryProvider(singletonCImpl).get(), (PrayerTypeDao) SingletonComponentImpl.getBindPrayerTypeRepositoryProvider(singletonCImpl).get(), (PrayerCalculationDao) SingletonComponentImpl.getBindPrayerCalculationRepositoryProvider(singletonCImpl).get(), (PrayerCalculationManager) PrayerQiblaViewModelComponent.getPrayerCalculationManagerProvider(viewModelCImpl).get(), (DevicePreferenceSyncManager) SingletonComponentImpl.getDevicePreferenceApiManagerProvider(singletonCImpl).get(), (BrideNiaDao) SingletonComponentImpl.getBindBrideNiaRepositoryProvider(singletonCImpl).get(), (FeedbackDataSource) SingletonComponentImpl.getBindFeedbackRepositoryProvider(singletonCImpl).get(), (AppPreferences) SingletonComponentImpl.getProvideAppSharedPreferenceProvider(singletonCImpl).get(), dagger.internal.DoubleCheck.lazy(SingletonComponentImpl.getUserSharedPreferenceProvider(singletonCImpl)), IODispatcherFactory.providesIODispatcher(), dagger.internal.DoubleCheck.lazy(SingletonComponentImpl.getProvideGsonCreateProvider(singletonCImpl)), dagger.internal.DoubleCheck.lazy(PrayerQiblaViewModelComponent.getAltitudeSensorManagerProvider(viewModelCImpl)), (AdhanPostSound) SingletonComponentImpl.getBindAdhanPostProvider(singletonCImpl).get(), (SelviDorAlarmDao) SingletonComponentImpl.getBindSelviDorAlarmRepositoryProvider(singletonCImpl).get(), (NightReminderDao) SingletonComponentImpl.getBindReminderNightRepositoryProvider(singletonCImpl).get(), (GlobalSpotlightStateManager) SingletonComponentImpl.getGlobalSpotlightStateManagerProvider(singletonCImpl).get(), (LocationManager2) PrayerQiblaViewModelComponent.getLocationManagerProvider(viewModelCImpl).get());
      }

      // Both arguments come from the singleton component. DashboardViewModel in case 6 reads the
      // result through getPrayerCalculationManagerProvider.
      case 7: {
        // ae.soldavik.domain.manager.PrayerCalculationManager
        return new PrayerCalculationManager((AlarmManagerPort) SingletonComponentImpl.getBindAlarmDbManagerProvider(singletonCImpl).get(), (PrayerApiManager) SingletonComponentImpl.getPrayerApiManagerProvider(singletonCImpl).get());
      }

      // Needs only the Context. DashboardViewModel takes getAltitudeSensorManagerProvider through
      // DoubleCheck.lazy, so a sensor is requested only when that Lazy is first read.
      case 8: {
        // altitude.AltitudeSensor
        return new AltitudeSensor((Context) SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get());
      }

      // Seven arguments. Apart from case 28, this is the only entry in this table that resolves
      // getLocationLocalizationProvider. Here CityNameRepository is taken eagerly, whereas
      // singleton id 3 wraps the same accessor in DoubleCheck.lazy.
      case 9: {
        // ae.soldavik.domain.manager.location.LocationManager
        return new LocationManager2((Context) SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher(), (AppPreferences) SingletonComponentImpl.getProvideAppSharedPreferenceProvider(singletonCImpl).get(), (UserInfoPreferences) SingletonComponentImpl.getUserSharedPreferenceProvider(singletonCImpl).get(), (LocationPreferenceRepository) SingletonComponentImpl.getBindDevicePreferenceRepositoryProvider(singletonCImpl).get(), (LocationChangeCallbacks) SingletonComponentImpl.getBindingLocationSyncDataProvider(singletonCImpl).get(), (CityNameRepository) SingletonComponentImpl.getLocationLocalizationProvider(singletonCImpl).get());
      }

      // The dispatcher comes first and the Context second, the reverse of case 9, so the order has
      // to follow this constructor.
      case 10: {
        // ae.soldavik.dialog.system_tone.SystemToneViewModel
        return new SystemToneViewModel(IODispatcherFactory.providesIODispatcher(), (Context) SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get());
      }

      // The first argument is taken straight from this view-model component, not through a
      // provider. Cases 14, 18 and 33 do the same for their own saved state.
      case 11: {
        // ae.soldavik.profile.forgot_password_otp.ForgotPasswordOtpViewModel
        return new ForgotPasswordOtpViewModel(PrayerQiblaViewModelComponent.getForgotPasswordOTPFormValidationUseCase(viewModelCImpl), IODispatcherFactory.providesIODispatcher(), (AuthRepository) PrayerQiblaViewModelComponent.getBindAuthRepositoryProvider(viewModelCImpl).get(), dagger.internal.DoubleCheck.lazy(SingletonComponentImpl.getProvideAppSharedPreferenceProvider(singletonCImpl)), dagger.internal.DoubleCheck.lazy(SingletonComponentImpl.getUserSharedPreferenceProvider(singletonCImpl)));
      }

      // apiClient is handed to a9.b_2.a as a provider, while the data source and dispatcher are
      // resolved immediately.
      case 12: {
        // ae.soldavik.data.user.auth.AuthRepositoryImpl
        return new AuthRepositoryImpl((AuthDataSource) PrayerQiblaViewModelComponent.getBindsAuthDataSourceProvider(viewModelCImpl).get(), IODispatcherFactory.providesIODispatcher(), dagger.internal.DoubleCheck.lazy(SingletonComponentImpl.getProvideGsonCreateProvider(singletonCImpl)));
      }

      // There are two steps, in this order. The factory creates the data source from
      // UserApiConfig, then injectAuthDataSource receives it, and its return value is what get()
      // returns.
      case 13: {
        // ae.soldavik.network.user.auth.data_source.AuthDataSource
        return PrayerQiblaViewModelComponent.accessInjectAuthDataSourceImpl(viewModelCImpl, AuthDataSourceFactory.newInstance((UserApiConfig) SingletonComponentImpl.getUserRetrofitManagerProvider(singletonCImpl).get()));
      }

      // Same five-argument shape as case 11: a validation use case taken directly from this
      // component first, and both preference stores as Lazy values last.
      case 14: {
        // ae.soldavik.profile.forgot_password.ForgotPasswordViewModel
        return new ForgotPasswordViewModel(PrayerQiblaViewModelComponent.getForgotPasswordFormValidationUseCase(viewModelCImpl), IODispatcherFactory.providesIODispatcher(), (AuthRepository) PrayerQiblaViewModelComponent.getBindAuthRepositoryProvider(viewModelCImpl).get(), dagger.internal.DoubleCheck.lazy(SingletonComponentImpl.getProvideAppSharedPreferenceProvider(singletonCImpl)), dagger.internal.DoubleCheck.lazy(SingletonComponentImpl.getUserSharedPreferenceProvider(singletonCImpl)));
      }

      case 15: {
        // ae.soldavik.mylocation.locate_on_map.LocationSearchViewModel
        return new LocationSearchViewModel((LocationSearchManager) PrayerQiblaViewModelComponent.getLocationSearchManagerProvider(viewModelCImpl).get());
      }

      // The String argument is identified only by which singleton accessor supplies it. Swapping
      // loginRegistrationStringProvider with settingsStringProvider would still compile.
      case 16: {
        // ae.soldavik.profile.login_registration.LoginRegistrationViewModel
        return new LoginRegistrationViewModel((String) SingletonComponentImpl.getProvideWebClientIdProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher(), (AuthRepository) PrayerQiblaViewModelComponent.getBindAuthRepositoryProvider(viewModelCImpl).get(), (UserInfoPreferences) SingletonComponentImpl.getUserSharedPreferenceProvider(singletonCImpl).get(), (AppPreferences) SingletonComponentImpl.getProvideAppSharedPreferenceProvider(singletonCImpl).get(), dagger.internal.DoubleCheck.lazy(SingletonComponentImpl.getAPICallHeaderManagerProvider(singletonCImpl)), (LocationSyncManager) PrayerQiblaViewModelComponent.getSyncAuthenicationDataProvider(viewModelCImpl).get());
      }

      // LocationSyncManager depends on LocationManager, which cases 6 and 22 also take directly.
      // Cases 16, 18 and 33 receive LocationSyncManager.
      case 17: {
        // ae.soldavik.domain.manager.account.LocationSyncManager
        return new LocationSyncManager((DevicePreferenceSyncManager) SingletonComponentImpl.getDevicePreferenceApiManagerProvider(singletonCImpl).get(), (LocationPreferenceRepository) SingletonComponentImpl.getBindDevicePreferenceRepositoryProvider(singletonCImpl).get(), (LocationManager2) PrayerQiblaViewModelComponent.getLocationManagerProvider(viewModelCImpl).get(), IODispatcherFactory.providesIODispatcher());
      }

      // Like case 16, this passes pushTokenSync to a9.b_2.a as a provider and also resolves
      // UserSessionCallbacks now.
      case 18: {
        // ae.soldavik.profile.login.LoginViewModel
        return new LoginViewModel(PrayerQiblaViewModelComponent.getLoginFormValidationUseCase(viewModelCImpl), IODispatcherFactory.providesIODispatcher(), (AuthRepository) PrayerQiblaViewModelComponent.getBindAuthRepositoryProvider(viewModelCImpl).get(), (UserInfoPreferences) SingletonComponentImpl.getUserSharedPreferenceProvider(singletonCImpl).get(), (AppPreferences) SingletonComponentImpl.getProvideAppSharedPreferenceProvider(singletonCImpl).get(), (UserSessionCallbacks) SingletonComponentImpl.getBindingUserActionManagerProvider(singletonCImpl).get(), dagger.internal.DoubleCheck.lazy(SingletonComponentImpl.getAPICallHeaderManagerProvider(singletonCImpl)), (LocationSyncManager) PrayerQiblaViewModelComponent.getSyncAuthenicationDataProvider(viewModelCImpl).get());
      }

      // Nine arguments, all resolved during this call. AccountManager comes from this component
      // and the other eight from the singleton component.
      case 19: {
        // ae.soldavik.prayerqibla.ui.PrayerViewModel
        return new PrayerViewModel((AppPreferences) SingletonComponentImpl.getProvideAppSharedPreferenceProvider(singletonCImpl).get(), (FcmTokenManager) SingletonComponentImpl.getNotificationManagerProvider(singletonCImpl).get(), (PrayerByYearDao) SingletonComponentImpl.getBindPrayerByYearRepositoryProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher(), (BrideNiaSyncManager) SingletonComponentImpl.getBrideNiaApiManagerProvider(singletonCImpl).get(), (BrideNiaAlarmSyncer) SingletonComponentImpl.getBrideNiaAlarmDbManagerProvider(singletonCImpl).get(), (GlobalSpotlightStateManager) SingletonComponentImpl.getGlobalSpotlightStateManagerProvider(singletonCImpl).get(), (AccountManager) PrayerQiblaViewModelComponent.getDeleteAccountManagerProvider(viewModelCImpl).get(), (LocationPreferenceRepository) SingletonComponentImpl.getBindDevicePreferenceRepositoryProvider(singletonCImpl).get());
      }

      // Most dependencies here are handed to a9.b_2.a as providers. Only UserInfoPreferences and
      // the dispatcher are resolved during this call.
      case 20: {
        // ae.soldavik.domain.manager.account.AccountManager
        return new AccountManager(dagger.internal.DoubleCheck.lazy(SingletonComponentImpl.getProvideAppSharedPreferenceProvider(singletonCImpl)), (UserInfoPreferences) SingletonComponentImpl.getUserSharedPreferenceProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher(), dagger.internal.DoubleCheck.lazy(PrayerQiblaViewModelComponent.getBindAuthRepositoryProvider(viewModelCImpl)), dagger.internal.DoubleCheck.lazy(SingletonComponentImpl.getBindingUserActionManagerProvider(singletonCImpl)), dagger.internal.DoubleCheck.lazy(SingletonComponentImpl.getSelviDorDbManagerProvider(singletonCImpl)), dagger.internal.DoubleCheck.lazy(SingletonComponentImpl.getGetWidgetUpdateProvider(singletonCImpl)), dagger.internal.DoubleCheck.lazy(SingletonComponentImpl.getAPICallHeaderManagerProvider(singletonCImpl)));
      }

      // Four arguments, all resolved now, ending with the bound PrayerCalculationDao.
      case 21: {
        // ae.soldavik.settings.manual_correction.ManualCorrectionViewModel
        return new ManualCorrectionViewModel((AppPreferences) SingletonComponentImpl.getProvideAppSharedPreferenceProvider(singletonCImpl).get(), (UserInfoPreferences) SingletonComponentImpl.getUserSharedPreferenceProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher(), (PrayerCalculationDao) SingletonComponentImpl.getBindPrayerCalculationRepositoryProvider(singletonCImpl).get());
      }

      // LocationManager2 is the only dependency from this component. The other five come from the
      // singleton component.
      case 22: {
        // ae.soldavik.mylocation.list.LocationListViewModel
        return new LocationListViewModel((LocationPreferenceRepository) SingletonComponentImpl.getBindDevicePreferenceRepositoryProvider(singletonCImpl).get(), (AppPreferences) SingletonComponentImpl.getProvideAppSharedPreferenceProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher(), (DevicePreferenceSyncManager) SingletonComponentImpl.getDevicePreferenceApiManagerProvider(singletonCImpl).get(), (UserInfoPreferences) SingletonComponentImpl.getUserSharedPreferenceProvider(singletonCImpl).get(), (LocationManager2) PrayerQiblaViewModelComponent.getLocationManagerProvider(viewModelCImpl).get());
      }

      // Written in full because AdhanViewModel is imported for the dialog class of case 0. This
      // one also takes AppPreferences and the PrayerTypeDao.
      case 23: {
        // ae.soldavik.onboarding.adhan.AdhanViewModel
        return new ae.soldavik.onboarding.adhan.AdhanViewModel((AppPreferences) SingletonComponentImpl.getProvideAppSharedPreferenceProvider(singletonCImpl).get(), (LocationPreferenceRepository) SingletonComponentImpl.getBindDevicePreferenceRepositoryProvider(singletonCImpl).get(), (PrayerTypeDao) SingletonComponentImpl.getBindPrayerTypeRepositoryProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher(), (AdhanPostSound) SingletonComponentImpl.getBindAdhanPostProvider(singletonCImpl).get());
      }

      // The onboarding SyderioSettingsViewModel. Case 37 builds the settings class of the same
      // simple name, written in full there.
      case 24: {
        // ae.soldavik.onboarding.syderio.SyderioSettingsViewModel
        return new SyderioSettingsViewModel((AppPreferences) SingletonComponentImpl.getProvideAppSharedPreferenceProvider(singletonCImpl).get(), (UserInfoPreferences) SingletonComponentImpl.getUserSharedPreferenceProvider(singletonCImpl).get(), (LocationPreferenceRepository) SingletonComponentImpl.getBindDevicePreferenceRepositoryProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher(), (NotificationSettingsStore) SingletonComponentImpl.getBindNotificationRepositoryProvider(singletonCImpl).get(), (DevicePreferenceSyncManager) SingletonComponentImpl.getDevicePreferenceApiManagerProvider(singletonCImpl).get(), (AthkarPostReminder) SingletonComponentImpl.getBindSyderioPostProvider(singletonCImpl).get());
      }

      // Five arguments, all from the singleton component, ending with the LocationChangeCallbacks
      // binding.
      case 25: {
        // ae.soldavik.onboarding.location.OnBoardingLocationViewModel
        return new OnBoardingLocationViewModel((LocationPreferenceRepository) SingletonComponentImpl.getBindDevicePreferenceRepositoryProvider(singletonCImpl).get(), (AppPreferences) SingletonComponentImpl.getProvideAppSharedPreferenceProvider(singletonCImpl).get(), (UserInfoPreferences) SingletonComponentImpl.getUserSharedPreferenceProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher(), (LocationChangeCallbacks) SingletonComponentImpl.getBindingLocationSyncDataProvider(singletonCImpl).get());
      }

      // The widget update is the only Lazy argument here; the two preference stores and the
      // dispatcher are resolved now.
      case 26: {
        // ae.soldavik.onboarding.OnBoardingViewModel
        return new OnBoardingViewModel((AppPreferences) SingletonComponentImpl.getProvideAppSharedPreferenceProvider(singletonCImpl).get(), (UserInfoPreferences) SingletonComponentImpl.getUserSharedPreferenceProvider(singletonCImpl).get(), dagger.internal.DoubleCheck.lazy(SingletonComponentImpl.getGetWidgetUpdateProvider(singletonCImpl)), IODispatcherFactory.providesIODispatcher());
      }

      case 27: {
        // ae.soldavik.dialog.prayer_preference.PrayerReminderViewModel
        return new PrayerReminderViewModel((AppPreferences) SingletonComponentImpl.getProvideAppSharedPreferenceProvider(singletonCImpl).get(), (ReminderDao) SingletonComponentImpl.getBindReminderRepositoryProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher());
      }

      // Combines the view-model-level QiblaSensorController, QiblaManager and
      // LocationStatusMonitor with singleton preferences, the Context and CityNameRepository.
      case 28: {
        // ae.soldavik.qibladirection.QiblaDirectionViewModel
        return new QiblaDirectionViewModel((LocationPreferenceRepository) SingletonComponentImpl.getBindDevicePreferenceRepositoryProvider(singletonCImpl).get(), (AppPreferences) SingletonComponentImpl.getProvideAppSharedPreferenceProvider(singletonCImpl).get(), (QiblaSensorController) PrayerQiblaViewModelComponent.getQiblaSensorManagerProvider(viewModelCImpl).get(), IODispatcherFactory.providesIODispatcher(), (QiblaManager) PrayerQiblaViewModelComponent.getQiblaManagerProvider(viewModelCImpl).get(), (LocationStatusMonitor) PrayerQiblaViewModelComponent.getLocationManagerHelperProvider(viewModelCImpl).get(), (Context) SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get(), (CityNameRepository) SingletonComponentImpl.getLocationLocalizationProvider(singletonCImpl).get());
      }

      // Context only. QiblaDirectionViewModel in case 28 reads it through
      // getQiblaSensorManagerProvider.
      case 29: {
        // ae.soldavik.qibladirection.QiblaSensorController
        return new QiblaSensorController((Context) SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get());
      }

      // The only case with no dependencies at all.
      case 30: {
        // qibla.QiblaManager
        return new QiblaManager();
      }

      // Context only. Case 28 reads it through getLocationManagerHelperProvider.
      case 31: {
        // ae.soldavik.design_system.manager.LocationStatusMonitor
        return new LocationStatusMonitor((Context) SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get());
      }

      // App preferences are the only argument, the same single argument that
      // NightReminderViewModel takes in case 34.
      case 32: {
        // ae.soldavik.dialog.qibla_sound.QiblaSoundViewModel
        return new QiblaSoundViewModel((AppPreferences) SingletonComponentImpl.getProvideAppSharedPreferenceProvider(singletonCImpl).get());
      }

      // Unlike cases 11, 14 and 18, the saved-state argument comes fourth here, after the two
      // preference providers and the dispatcher.
      case 33: {
        // ae.soldavik.profile.registration.RegistrationViewModel
        return new RegistrationViewModel(dagger.internal.DoubleCheck.lazy(SingletonComponentImpl.getProvideAppSharedPreferenceProvider(singletonCImpl)), dagger.internal.DoubleCheck.lazy(SingletonComponentImpl.getUserSharedPreferenceProvider(singletonCImpl)), IODispatcherFactory.providesIODispatcher(), PrayerQiblaViewModelComponent.getRegistrationValidationUseCase(viewModelCImpl), (AuthRepository) PrayerQiblaViewModelComponent.getBindAuthRepositoryProvider(viewModelCImpl).get(), (UserSessionCallbacks) SingletonComponentImpl.getBindingUserActionManagerProvider(singletonCImpl).get(), dagger.internal.DoubleCheck.lazy(SingletonComponentImpl.getAPICallHeaderManagerProvider(singletonCImpl)), (LocationSyncManager) PrayerQiblaViewModelComponent.getSyncAuthenicationDataProvider(viewModelCImpl).get());
      }

      case 34: {
        // ae.soldavik.dialog.night_reminder.NightReminderViewModel
        return new NightReminderViewModel((AppPreferences) SingletonComponentImpl.getProvideAppSharedPreferenceProvider(singletonCImpl).get());
      }

      // Combines the night-reminder DAO with the SelviDorAlarmManager from
      // getSelviDorDbManagerProvider, both resolved now.
      case 35: {
        // ae.soldavik.settings.reminder.night_prayer.SelviDorViewModel
        return new SelviDorViewModel((AppPreferences) SingletonComponentImpl.getProvideAppSharedPreferenceProvider(singletonCImpl).get(), (NightReminderDao) SingletonComponentImpl.getBindReminderNightRepositoryProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher(), (SelviDorAlarmManager) SingletonComponentImpl.getSelviDorDbManagerProvider(singletonCImpl).get());
      }

      // The FeedbackDao comes from getBindReportErrorRepositoryProvider. DashboardViewModel
      // instead receives a FeedbackDataSource from getBindFeedbackRepositoryProvider.
      case 36: {
        // ae.soldavik.dialog.report_error.ReportErrorViewModel
        return new ReportErrorViewModel((AppPreferences) SingletonComponentImpl.getProvideAppSharedPreferenceProvider(singletonCImpl).get(), (UserInfoPreferences) SingletonComponentImpl.getUserSharedPreferenceProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher(), (FeedbackDao) SingletonComponentImpl.getBindReportErrorRepositoryProvider(singletonCImpl).get());
      }

      // Fourteen positional arguments, including a String from settingsStringProvider. As with
      // case 16, type checking cannot catch a swapped String provider.
      case 37: {
        // ae.soldavik.settings.setting.SyderioSettingsViewModel
        return new ae.soldavik.settings.setting.SyderioSettingsViewModel((AppPreferences) SingletonComponentImpl.getProvideAppSharedPreferenceProvider(singletonCImpl).get(), (UserInfoPreferences) SingletonComponentImpl.getUserSharedPreferenceProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher(), (LocationPreferenceRepository) SingletonComponentImpl.getBindDevicePreferenceRepositoryProvider(singletonCImpl).get(), (PrayerCalculationDao) SingletonComponentImpl.getBindPrayerCalculationRepositoryProvider(singletonCImpl).get(), (AthkarPostReminder) SingletonComponentImpl.getBindSyderioPostProvider(singletonCImpl).get(), (NightReminderDao) SingletonComponentImpl.getBindReminderNightRepositoryProvider(singletonCImpl).get(), dagger.internal.DoubleCheck.lazy(SingletonComponentImpl.getBindPrayerByDayRepositoryProvider(singletonCImpl)), (String) SingletonComponentImpl.getProvideAppVersionProvider(singletonCImpl).get(), dagger.internal.DoubleCheck.lazy(SingletonComponentImpl.getBindingUserActionManagerProvider(singletonCImpl)), (SelviDorAlarmManager) SingletonComponentImpl.getSelviDorDbManagerProvider(singletonCImpl).get(), dagger.internal.DoubleCheck.lazy(SingletonComponentImpl.getGetWidgetUpdateProvider(singletonCImpl)), (AccountManager) PrayerQiblaViewModelComponent.getDeleteAccountManagerProvider(viewModelCImpl).get(), dagger.internal.DoubleCheck.lazy(SingletonComponentImpl.getAPICallHeaderManagerProvider(singletonCImpl)));
      }

      // Nine arguments. The widget update is Lazy, and the rest, including OldAppPreferences, are
      // resolved during this call.
      case 38: {
        // ae.soldavik.splash.SplashViewModel
        return new SplashViewModel((UserInfoPreferences) SingletonComponentImpl.getUserSharedPreferenceProvider(singletonCImpl).get(), (AppPreferences) SingletonComponentImpl.getProvideAppSharedPreferenceProvider(singletonCImpl).get(), (OldAppPreferences) SingletonComponentImpl.getProvideOldAppSharedPreferenceProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher(), (LocationPreferenceRepository) SingletonComponentImpl.getBindDevicePreferenceRepositoryProvider(singletonCImpl).get(), (LocationChangeCallbacks) SingletonComponentImpl.getBindingLocationSyncDataProvider(singletonCImpl).get(), (AthkarPostReminder) SingletonComponentImpl.getBindSyderioPostProvider(singletonCImpl).get(), (Context) SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get(), dagger.internal.DoubleCheck.lazy(SingletonComponentImpl.getGetWidgetUpdateProvider(singletonCImpl)));
      }

      // Reads getProvideOkHttpClientBuilderProvider, the builder accessor that singleton ids 10
      // and 31 also read, plus app preferences.
      case 39: {
        // ae.soldavik.profile.webview.WebViewModel
        return new WebViewModel((OkHttpClient.Builder) SingletonComponentImpl.getProvideOkHttpClientBuilderProvider(singletonCImpl).get(), (AppPreferences) SingletonComponentImpl.getProvideAppSharedPreferenceProvider(singletonCImpl).get());
      }

      // Any id outside 0 to 39 fails here with an AssertionError whose message is the id. For
      // example, id 40 gives the message "40".
      default: throw new AssertionError(id);
    }
  }
}
