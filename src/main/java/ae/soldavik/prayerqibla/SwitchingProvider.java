package ae.soldavik.prayerqibla;

import ae.soldavik.analytics.AnalyticsModule_ProvideFirebaseAnalyticsFactory;
import ae.soldavik.analytics.FirebaseAnalyticsTracker;
import ae.soldavik.base_util.dispatcher.DefaultDispatcherFactory;
import ae.soldavik.base_util.dispatcher.IODispatcherFactory;
import ae.soldavik.basenetwork.di.CacheFactoryModule_ProvideCacheFactory;
import ae.soldavik.basenetwork.di.GsonFactoryModule_ProvideGsonFactory;
import ae.soldavik.basenetwork.di.HttpLoggingModule_ProvideHttpLoggingInterceptorFactory;
import ae.soldavik.basenetwork.di.JsonModule_ProvideGsonCreateFactory;
import ae.soldavik.basenetwork.di.OkHttpClientFactoryModule_ProvideOkHttpClientBuilderFactory;
import ae.soldavik.basenetwork.di.OkHttpClientFactoryModule_ProvideOkHttpClientFactory;
import ae.soldavik.basenetwork.di.OkHttpClientFactoryModule_ProvideUploadOkHttpClientFactory;
import ae.soldavik.basenetwork.di.OkHttpClientFactoryModule_UnSafeOkhttpFactory;
import ae.soldavik.basenetwork.di.RetrofitFactoryModule_ProvideRetrofitFactory;
import ae.soldavik.basenetwork.di.RetrofitFactoryModule_ProvideUploadRetrofitFactory;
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
import ae.soldavik.data.user.location.LocationRepository;
import ae.soldavik.data.weather.WeatherRepositoryImpl;
import ae.soldavik.database.DatabaseHelper;
import ae.soldavik.database.InjectableDatabaseCallbackFactory;
import ae.soldavik.domain.manager.DevicePreferenceSyncManager;
import ae.soldavik.domain.manager.SelviDorAlarmManager;
import ae.soldavik.domain.manager.PrayerApiManager;
import ae.soldavik.domain.manager.BrideNiaSyncManager;
import ae.soldavik.domain.manager.WeatherSyncManager;
import ae.soldavik.domain.manager.alarm.PrayerAlarmSyncer;
import ae.soldavik.domain.manager.alarm.BrideNiaAlarmSyncer;
import ae.soldavik.network.di.ApiInterfaceModule_ProvideFeedbackRetroApiFactory;
import ae.soldavik.network.di.ApiInterfaceModule_ProvideNotificationRetroApiFactory;
import ae.soldavik.network.di.ApiInterfaceModule_ProvidePrayerByYearRetroApiFactory;
import ae.soldavik.network.di.ApiInterfaceModule_ProvidePrayerRetroApiFactory;
import ae.soldavik.network.di.ApiInterfaceModule_ProvideUserRetroApiFactory;
import ae.soldavik.network.di.ApiInterfaceModule_ProvideWeatherRetroApiFactory;
import ae.soldavik.network.di.CommonApiModules_ProvideExternalServiceFactory;
import ae.soldavik.network.feedback.post_feedback.FeedbackDataSourceImpl_Factory;
import ae.soldavik.network.notification.register_notification.NotificationTokenRepository;
import ae.soldavik.network.notification.save_notification.NotificationDataSourceImp_Factory;
import ae.soldavik.network.prayer.adhan_preference.data_source.AdhanPreferenceDataSourceImp_Factory;
import ae.soldavik.network.prayer.prayer_by_day.data_source.PrayerByDayDataSourceImp_Factory;
import ae.soldavik.network.prayer.prayer_by_year_uae.data_source.PrayerByYearDataSourceImp_Factory;
import ae.soldavik.network.prayer.prayer_type.data_source.PrayerTypeDataSourceImp_Factory;
import ae.soldavik.network.prayer.report_error.ReportErrorDataSourceImpl_Factory;
import ae.soldavik.network.prayer.special_prayer.data_source.BrideNiaDataSourceImp_Factory;
import ae.soldavik.network.user.device_preference.data_source.DevicePreferenceDataSourceImp_Factory;
import ae.soldavik.network.weather.weather_by_day.data_source.WeatherByDayDataSourceImp_Factory;
import ae.soldavik.notification.core.FcmTokenManager;
import ae.soldavik.prayerqibla.callbackimpl.AdhanSyncDataCallbackImpl;
import ae.soldavik.prayerqibla.callbackimpl.AppSyncDataCallbackImpl;
import ae.soldavik.prayerqibla.callbackimpl.SyderioSyncDataCallbackImpl;
import ae.soldavik.prayerqibla.callbackimpl.CrashlyticsUserCallbackImpl;
import ae.soldavik.prayerqibla.callbackimpl.LocationChangeCallbackImpl;
import ae.soldavik.prayerqibla.callbackimpl.ReminderAlarmsCallbackImpl;
import ae.soldavik.prayerqibla.di.AppReviewModule_ProvideAppReviewManagerFactory;
import ae.soldavik.prayerqibla.di.AppVersionModule_ProvideAppVersionFactory;
import ae.soldavik.prayerqibla.di.ImageLoaderModule_ImageLoaderFactory;
import ae.soldavik.prayerqibla.di.WebClientIdModule_ProvideWebClientIdFactory;
import ae.soldavik.prayerqibla.notificationImpl.NightReminderNotifier;
import ae.soldavik.prayerqibla.notificationImpl.PrayerNotificationScheduler;
import ae.soldavik.prayerqibla.widget.manager.PrayerWidgetManager;
import ae.soldavik.prayerqibla.widget.manager.WidgetUpdateNotifier;
import ae.soldavik.preference.UserInfoPreferences;
import ae.soldavik.worker.SelviDorAlarmScheduler;
import ae.soldavik.worker.PrayerAlarmScheduler;
import ae.soldavik.worker.BrideNiaAlarmScheduler;

import alarmtrigger.AlarmTriggererImpl;
import alarmtrigger.NightPrayerAlarmTriggererImpl;

import android.content.Context;

import apiinfo.InterceptorFactory;
import network3.NativeApiInfo;

import analytics.CrashlyticsLogger;

import daomodule.AppDatabaseModules_ProvideAdhanPreferenceDaoFactory;
import daomodule.AppDatabaseModules_ProvideAthkarPreferenceDaoFactory;
import daomodule.AppDatabaseModules_ProvideLocationDaoFactory;
import daomodule.AppDatabaseModules_ProvideNightPrayerAlarmDaoFactory;
import daomodule.AppDatabaseModules_ProvideNightReminderDaoFactory;
import daomodule.AppDatabaseModules_ProvidePrayerAlarmDaoFactory;
import daomodule.AppDatabaseModules_ProvidePrayerByDayDaoFactory;
import daomodule.AppDatabaseModules_ProvidePrayerByYearDaoFactory;
import daomodule.AppDatabaseModules_ProvidePrayerCalculationDaoFactory;
import daomodule.AppDatabaseModules_ProvidePrayerTypeDaoFactory;
import daomodule.AppDatabaseModules_ProvideReminderDaoFactory;
import daomodule.AppDatabaseModules_ProvideSpecialPrayerAlarmDaoFactory;
import daomodule.AppDatabaseModules_ProvideSpecialPrayerDaoFactory;
import daomodule.AppDatabaseModules_ProvideWeatherByDayDaoFactory;

import dbmodule.DatabaseModule_ProvideAppDataBaseFactory;

import feedbackretrofit.FeedbackRetrofitManager_Factory;

import headers.APICallHeaderManager;

import locationdb.LocationDatabaseModule_ProvideLocationDataBaseFactory;

import notificationretrofit.NotificationRetrofitManager_Factory;

import prayertime.PrayerTimeJsonMapper;

import prayerretrofit.PrayerRetrofitManager_Factory;

import preferencemodule.AppSharedPreferenceModule_ProvideAppSharedPreferenceFactory;
import preferencemodule.OldAppSharedPreferenceModule_ProvideOldAppSharedPreferenceFactory;
import preferencemodule.UserSharedPreferenceModule_ProvidesUserSharedPreferenceFactory;

import userretrofit.UserRetrofitManager_Factory;

import verification.PackageVerifier;

import app.weather.DayWeatherJsonMapper;
import app.weather.DaysWeatherJsonMapper;

import weatherretrofit.WeatherRetrofitManager_Factory;

/**
 * Creates the singleton component's bindings, picked by id.
 */
public final class SwitchingProvider implements a9.d_2 {
  private final SingletonComponentImpl singletonCImpl;

  private final int id;

  public SwitchingProvider(SingletonComponentImpl singletonCImpl, int id) {
    this.singletonCImpl = singletonCImpl;
    this.id = id;
  }

  public static SingletonComponentImpl getSingletonCImpl(SwitchingProvider provider) {
    return provider.singletonCImpl;
  }

  @Override
  public Object get() {
    switch (id / 100) {
      case 0: // 0 to 99
        return getFirstGroup();
      case 1: // 100 to 199
        return getSecondGroup();
      default:
        throw new AssertionError(id);
    }
  }

  private Object getFirstGroup() {
    switch (id) {
      case 0:
        return AppSharedPreferenceModule_ProvideAppSharedPreferenceFactory.provideAppSharedPreference(SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher());

      case 1: {
        Context context = SingletonComponentImpl.getApplicationContextModule(singletonCImpl).a;
        g5.K_2.m(context);
        return context;
      }

      case 2:
        return new PrayerNotificationScheduler(SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get(), SingletonComponentImpl.getBindDevicePreferenceRepositoryProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher(), SingletonComponentImpl.getGetWidgetUpdateProvider(singletonCImpl).get());

      case 3:
        return new LocationRepository(SingletonComponentImpl.getBindsDevicePreferenceDataSourceProvider(singletonCImpl).get(), SingletonComponentImpl.getProvideLocationDaoProvider(singletonCImpl).get(), SingletonComponentImpl.getProvideAdhanPreferenceDaoProvider(singletonCImpl).get(), SingletonComponentImpl.getProvideSyderioPreferenceDaoProvider(singletonCImpl).get(), SingletonComponentImpl.getBindsAdhanPreferenceDataSourceProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher(), a9.b_2.a(SingletonComponentImpl.getLocationLocalizationProvider(singletonCImpl)));

      case 4:
        return SingletonComponentImpl.injectDevicePreferenceDataSourceImp(singletonCImpl, DevicePreferenceDataSourceImp_Factory.newInstance(SingletonComponentImpl.getUserRetrofitManagerProvider(singletonCImpl).get()));

      case 5:
        return SingletonComponentImpl.injectUserRetrofitManager(singletonCImpl, UserRetrofitManager_Factory.newInstance(SingletonComponentImpl.getProvideUserRetroApiProvider(singletonCImpl).get()));

      case 6:
        return ApiInterfaceModule_ProvideUserRetroApiFactory.provideUserRetroApi(SingletonComponentImpl.getProvideRetrofitProvider(singletonCImpl).get());

      case 7:
        return RetrofitFactoryModule_ProvideRetrofitFactory.provideRetrofit(SingletonComponentImpl.getProvideGsonFactoryProvider(singletonCImpl).get(), SingletonComponentImpl.getProvideOkHttpClientProvider(singletonCImpl).get(), SingletonComponentImpl.getBindsApiInfoProvider(singletonCImpl).get());

      case 8:
        return GsonFactoryModule_ProvideGsonFactory.provideGsonFactory(SingletonComponentImpl.getProvideGsonCreateProvider(singletonCImpl).get());

      case 9:
        return JsonModule_ProvideGsonCreateFactory.provideGsonCreate();

      case 10:
        return OkHttpClientFactoryModule_ProvideOkHttpClientFactory.provideOkHttpClient(SingletonComponentImpl.getProvideHttpLoggingInterceptorProvider(singletonCImpl).get(), SingletonComponentImpl.getProvidesInterceptorProvider(singletonCImpl).get(), SingletonComponentImpl.getProvideCacheProvider(singletonCImpl).get(), SingletonComponentImpl.getProvideOkHttpClientBuilderProvider(singletonCImpl).get());

      case 11:
        return HttpLoggingModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor();

      case 12:
        return new InterceptorFactory(a9.b_2.a(SingletonComponentImpl.getProvideAppSharedPreferenceProvider(singletonCImpl)), SingletonComponentImpl.getBindsApiInfoProvider(singletonCImpl).get());

      case 13:
        return new NativeApiInfo(SingletonComponentImpl.getAPICallHeaderManagerProvider(singletonCImpl).get(), SingletonComponentImpl.getProvideExternalServiceProvider(singletonCImpl).get());

      case 14:
        return new APICallHeaderManager();

      case 15:
        return CommonApiModules_ProvideExternalServiceFactory.provideExternalService();

      case 16:
        return CacheFactoryModule_ProvideCacheFactory.provideCache(SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get());

      case 17:
        return OkHttpClientFactoryModule_ProvideOkHttpClientBuilderFactory.provideOkHttpClientBuilder(SingletonComponentImpl.getBindsApiInfoProvider(singletonCImpl).get());

      case 18:
        return AppDatabaseModules_ProvideLocationDaoFactory.provideLocationDao(SingletonComponentImpl.getProvideAppDataBaseProvider(singletonCImpl).get());

      case 19:
        return DatabaseModule_ProvideAppDataBaseFactory.provideAppDataBase(SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get(), SingletonComponentImpl.getPrayerTimeConvertersProvider(singletonCImpl).get(), SingletonComponentImpl.getWeatherByDayConvertersProvider(singletonCImpl).get(), SingletonComponentImpl.getWeatherByDaysConvertersProvider(singletonCImpl).get(), SingletonComponentImpl.getInitialDataCallbackProvider(singletonCImpl).get());

      case 20:
        return new PrayerTimeJsonMapper(a9.b_2.a(SingletonComponentImpl.getProvideGsonCreateProvider(singletonCImpl)));

      case 21:
        return new DayWeatherJsonMapper(a9.b_2.a(SingletonComponentImpl.getProvideGsonCreateProvider(singletonCImpl)));

      case 22:
        return new DaysWeatherJsonMapper(a9.b_2.a(SingletonComponentImpl.getProvideGsonCreateProvider(singletonCImpl)));

      case 23:
        return SingletonComponentImpl.injectInitialDataCallback(singletonCImpl, InjectableDatabaseCallbackFactory.newInstance(IODispatcherFactory.providesIODispatcher()));

      case 24:
        return AppDatabaseModules_ProvideAdhanPreferenceDaoFactory.provideAdhanPreferenceDao(SingletonComponentImpl.getProvideAppDataBaseProvider(singletonCImpl).get());

      case 25:
        return AppDatabaseModules_ProvideAthkarPreferenceDaoFactory.provideSyderioPreferenceDao(SingletonComponentImpl.getProvideAppDataBaseProvider(singletonCImpl).get());

      case 26:
        return SingletonComponentImpl.injectAdhanPreferenceDataSourceImp(singletonCImpl, AdhanPreferenceDataSourceImp_Factory.newInstance(SingletonComponentImpl.getPrayerRetrofitManagerProvider(singletonCImpl).get()));

      case 27:
        return SingletonComponentImpl.injectPrayerRetrofitManager(singletonCImpl, PrayerRetrofitManager_Factory.newInstance(SingletonComponentImpl.getProvidePrayerRetroApiProvider(singletonCImpl).get(), a9.b_2.a(SingletonComponentImpl.getProvidePrayerByYearRetroApiProvider(singletonCImpl))));

      case 28:
        return ApiInterfaceModule_ProvidePrayerRetroApiFactory.providePrayerRetroApi(SingletonComponentImpl.getProvideRetrofitProvider(singletonCImpl).get());

      case 29:
        return ApiInterfaceModule_ProvidePrayerByYearRetroApiFactory.providePrayerByYearRetroApi(SingletonComponentImpl.getProvideUploadRetrofitProvider(singletonCImpl).get());

      case 30:
        return RetrofitFactoryModule_ProvideUploadRetrofitFactory.provideUploadRetrofit(SingletonComponentImpl.getProvideGsonFactoryProvider(singletonCImpl).get(), SingletonComponentImpl.getProvideUploadOkHttpClientProvider(singletonCImpl).get(), SingletonComponentImpl.getBindsApiInfoProvider(singletonCImpl).get());

      case 31:
        return OkHttpClientFactoryModule_ProvideUploadOkHttpClientFactory.provideUploadOkHttpClient(SingletonComponentImpl.getProvideHttpLoggingInterceptorProvider(singletonCImpl).get(), SingletonComponentImpl.getProvidesInterceptorProvider(singletonCImpl).get(), SingletonComponentImpl.getProvideOkHttpClientBuilderProvider(singletonCImpl).get());

      case 32:
        return new CityNameRepository(a9.b_2.a(SingletonComponentImpl.getProvideContextProvider(singletonCImpl)), IODispatcherFactory.providesIODispatcher(), a9.b_2.a(SingletonComponentImpl.getProvideGsonCreateProvider(singletonCImpl)));

      case 33:
        return new WidgetUpdateNotifier(SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get());

      case 34:
        return new ReminderAlarmsCallbackImpl(SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get(), SingletonComponentImpl.getBindPrayerAlarmRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.getBindReminderRepositoryProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher());

      case 35:
        return new PrayerAlarmRepositoryImpl(SingletonComponentImpl.getProvidePrayerAlarmDaoProvider(singletonCImpl).get());

      case 36:
        return AppDatabaseModules_ProvidePrayerAlarmDaoFactory.providePrayerAlarmDao(SingletonComponentImpl.getProvideAppDataBaseProvider(singletonCImpl).get());

      case 37:
        return new PrayerReminderRepositoryImpl(SingletonComponentImpl.getProvideReminderDaoProvider(singletonCImpl).get());

      case 38:
        return AppDatabaseModules_ProvideReminderDaoFactory.provideReminderDao(SingletonComponentImpl.getProvideAppDataBaseProvider(singletonCImpl).get());

      case 39:
        return new NightReminderNotifier(SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher(), SingletonComponentImpl.getBindReminderNightRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.getProvideAppSharedPreferenceProvider(singletonCImpl).get());

      case 40:
        return new NightReminderRepositoryImpl(SingletonComponentImpl.getProvideNightReminderDaoProvider(singletonCImpl).get());

      case 41:
        return AppDatabaseModules_ProvideNightReminderDaoFactory.provideNightReminderDao(SingletonComponentImpl.getProvideAppDataBaseProvider(singletonCImpl).get());

      case 42:
        return new PrayerAlarmScheduler(SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher(), SingletonComponentImpl.getBindPrayerAlarmRepositoryProvider(singletonCImpl).get());

      case 43:
        return new PrayerAlarmSyncer(SingletonComponentImpl.getBindPrayerByDayRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.getBindDevicePreferenceRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.getBindPrayerAlarmRepositoryProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher(), SingletonComponentImpl.getAlarmTriggererImplProvider(singletonCImpl).get());

      case 44:
        return new PrayerByDayRepositoryImpl(a9.b_2.a(SingletonComponentImpl.getBindsPrayerByDayDatSourceProvider(singletonCImpl)), a9.b_2.a(SingletonComponentImpl.getProvidePrayerByDayDaoProvider(singletonCImpl)), SingletonComponentImpl.getProvideAppSharedPreferenceProvider(singletonCImpl).get(), SingletonComponentImpl.getBindPrayerCalculationRepositoryProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher());

      case 45:
        return SingletonComponentImpl.injectPrayerByDayDataSourceImp(singletonCImpl, PrayerByDayDataSourceImp_Factory.newInstance(SingletonComponentImpl.getPrayerRetrofitManagerProvider(singletonCImpl).get()));

      case 46:
        return AppDatabaseModules_ProvidePrayerByDayDaoFactory.providePrayerByDayDao(SingletonComponentImpl.getProvideAppDataBaseProvider(singletonCImpl).get());

      case 47:
        return new PrayerCalculationRepositoryImpl(SingletonComponentImpl.getProvidePrayerCalculationDaoProvider(singletonCImpl).get());

      case 48:
        return AppDatabaseModules_ProvidePrayerCalculationDaoFactory.providePrayerCalculationDao(SingletonComponentImpl.getProvideAppDataBaseProvider(singletonCImpl).get());

      case 49:
        return new AlarmTriggererImpl();

      case 50:
        return new NightPrayerAlarmTriggererImpl();

      case 51:
        return new DatabaseHelper(a9.b_2.a(SingletonComponentImpl.getProvideAppDataBaseProvider(singletonCImpl)), a9.b_2.a(SingletonComponentImpl.getInitialDataCallbackProvider(singletonCImpl)), SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher());

      case 52:
        return new DatabaseWorkerAssistedFactory(this);

      case 53:
        return UserSharedPreferenceModule_ProvidesUserSharedPreferenceFactory.provideUserSharedPreference(SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get(), a9.b_2.a(SingletonComponentImpl.getProvideGsonCreateProvider(singletonCImpl)), IODispatcherFactory.providesIODispatcher());

      case 54:
        return new PreferenceWorkerAssistedFactory(this);

      case 55:
        return new PrayerTypeRepositoryImpl(SingletonComponentImpl.getBindsPrayerTypeDataSourceProvider(singletonCImpl).get(), SingletonComponentImpl.getProvidePrayerTypeDaoProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher(), SingletonComponentImpl.getProvideAppSharedPreferenceProvider(singletonCImpl).get());

      case 56:
        return SingletonComponentImpl.injectPrayerTypeDataSourceImp(singletonCImpl, PrayerTypeDataSourceImp_Factory.newInstance(SingletonComponentImpl.getPrayerRetrofitManagerProvider(singletonCImpl).get(), SingletonComponentImpl.getProvideExternalServiceProvider(singletonCImpl).get()));

      case 57:
        return AppDatabaseModules_ProvidePrayerTypeDaoFactory.providePrayerTypeDao(SingletonComponentImpl.getProvideAppDataBaseProvider(singletonCImpl).get());

      case 58:
        return new DevicePreferenceSyncManager(SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get(), SingletonComponentImpl.getProvideAppSharedPreferenceProvider(singletonCImpl).get(), SingletonComponentImpl.getProvideUserSharedPreferenceProvider(singletonCImpl).get(), SingletonComponentImpl.getBindDevicePreferenceRepositoryProvider(singletonCImpl).get());

      case 59:
        return new BrideNiaSyncManager(IODispatcherFactory.providesIODispatcher(), SingletonComponentImpl.getBindBrideNiaRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.getBindDevicePreferenceRepositoryProvider(singletonCImpl).get());

      case 60:
        return new BrideNiaRepositoryImpl(SingletonComponentImpl.getBindsBrideNiaDataSourceProvider(singletonCImpl).get(), SingletonComponentImpl.getProvideBrideNiaDaoProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher());

      case 61:
        return SingletonComponentImpl.injectBrideNiaDataSourceImp(singletonCImpl, BrideNiaDataSourceImp_Factory.newInstance(SingletonComponentImpl.getPrayerRetrofitManagerProvider(singletonCImpl).get()));

      case 62:
        return AppDatabaseModules_ProvideSpecialPrayerDaoFactory.provideBrideNiaDao(SingletonComponentImpl.getProvideAppDataBaseProvider(singletonCImpl).get());

      case 63:
        return new PrayerApiManager(SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get(), a9.b_2.a(SingletonComponentImpl.getBindPrayerByDayRepositoryProvider(singletonCImpl)), a9.b_2.a(SingletonComponentImpl.getBindPrayerByYearRepositoryProvider(singletonCImpl)), SingletonComponentImpl.getBindPrayerCalculationRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.getProvideAppSharedPreferenceProvider(singletonCImpl).get(), SingletonComponentImpl.getProvideUserSharedPreferenceProvider(singletonCImpl).get(), SingletonComponentImpl.getBindDevicePreferenceRepositoryProvider(singletonCImpl).get(), a9.b_2.a(SingletonComponentImpl.getBindGlobalNotificationRepositoryProvider(singletonCImpl)), IODispatcherFactory.providesIODispatcher());

      case 64:
        return new PrayerByYearRepositoryImpl(SingletonComponentImpl.getBindPrayerByYearDatSourceProvider(singletonCImpl).get(), a9.b_2.a(SingletonComponentImpl.getProvidePrayerByYearDaoProvider(singletonCImpl)), SingletonComponentImpl.getProvideAppSharedPreferenceProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher(), a9.b_2.a(SingletonComponentImpl.getProvideContextProvider(singletonCImpl)), a9.b_2.a(SingletonComponentImpl.getProvideGsonCreateProvider(singletonCImpl)), SingletonComponentImpl.getBindingAppSyncDataProvider(singletonCImpl).get());

      case 65:
        return SingletonComponentImpl.injectPrayerByYearDataSourceImp(singletonCImpl, PrayerByYearDataSourceImp_Factory.newInstance(SingletonComponentImpl.getPrayerRetrofitManagerProvider(singletonCImpl).get()));

      case 66:
        return AppDatabaseModules_ProvidePrayerByYearDaoFactory.providePrayerByYearDao(SingletonComponentImpl.getProvideAppDataBaseProvider(singletonCImpl).get());

      case 67:
        return new AppSyncDataCallbackImpl(SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get());

      case 68:
        return new GlobalNotificationRepositoryImpl(SingletonComponentImpl.getBindNotificationDataSourceProvider(singletonCImpl).get());

      case 69:
        return new NotificationTokenRepository(SingletonComponentImpl.getNotificationRetrofitManagerProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher());

      case 70:
        return SingletonComponentImpl.injectNotificationRetrofitManager(singletonCImpl, NotificationRetrofitManager_Factory.newInstance(SingletonComponentImpl.getProvideSettingsApiProvider(singletonCImpl).get()));

      case 71:
        return ApiInterfaceModule_ProvideNotificationRetroApiFactory.provideNotificationRetroApi(SingletonComponentImpl.getProvideRetrofitProvider(singletonCImpl).get());

      case 72:
        return new WeatherSyncManager(SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get(), SingletonComponentImpl.getBindWeatherRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.getProvideAppSharedPreferenceProvider(singletonCImpl).get(), SingletonComponentImpl.getProvideUserSharedPreferenceProvider(singletonCImpl).get(), SingletonComponentImpl.getBindDevicePreferenceRepositoryProvider(singletonCImpl).get());

      case 73:
        return new WeatherRepositoryImpl(SingletonComponentImpl.getBindsWeatherDataSourceProvider(singletonCImpl).get(), SingletonComponentImpl.getProvideWeatherByDayDaoProvider(singletonCImpl).get(), SingletonComponentImpl.getProvideAppSharedPreferenceProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher());

      case 74:
        return SingletonComponentImpl.injectWeatherByDayDataSourceImp(singletonCImpl, WeatherByDayDataSourceImp_Factory.newInstance(SingletonComponentImpl.getWeatherRetrofitManagerProvider(singletonCImpl).get(), a9.b_2.a(SingletonComponentImpl.getProvideGsonCreateProvider(singletonCImpl))));

      case 75:
        return SingletonComponentImpl.injectWeatherRetrofitManager(singletonCImpl, WeatherRetrofitManager_Factory.newInstance(SingletonComponentImpl.getProvideWeatherRetroApiProvider(singletonCImpl).get()));

      case 76:
        return ApiInterfaceModule_ProvideWeatherRetroApiFactory.provideWeatherRetroApi(SingletonComponentImpl.getProvideRetrofitProvider(singletonCImpl).get());

      case 77:
        return AppDatabaseModules_ProvideWeatherByDayDaoFactory.provideWeatherByDayDao(SingletonComponentImpl.getProvideAppDataBaseProvider(singletonCImpl).get());

      case 78:
        return new SelviDorAlarmManager(SingletonComponentImpl.getBindPrayerByDayRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.getBindDevicePreferenceRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.getBindSelviDorAlarmRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.getSelviDorAlarmTriggererImplProvider(singletonCImpl).get(), SingletonComponentImpl.getBindReminderNightRepositoryProvider(singletonCImpl).get());

      case 79:
        return new SelviDorAlarmRepositoryImpl(SingletonComponentImpl.getProvideSelviDorAlarmDaoProvider(singletonCImpl).get());

      case 80:
        return AppDatabaseModules_ProvideNightPrayerAlarmDaoFactory.provideSelviDorAlarmDao(SingletonComponentImpl.getProvideAppDataBaseProvider(singletonCImpl).get());

      case 81:
        return new SelviDorAlarmScheduler(SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher(), DefaultDispatcherFactory.providesDefaultDispatcher(), SingletonComponentImpl.getBindSelviDorAlarmRepositoryProvider(singletonCImpl).get());

      case 82:
        return new BrideNiaAlarmSyncer(SingletonComponentImpl.getBindDevicePreferenceRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.getBindBrideNiaRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.getBindBrideNiaAlarmRepositoryProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher(), SingletonComponentImpl.getBrideNiaAlarmTriggererImplProvider(singletonCImpl).get());

      case 83:
        return new BrideNiaAlarmRepositoryImpl(SingletonComponentImpl.getProvideBrideNiaAlarmDaoProvider(singletonCImpl).get());

      case 84:
        return AppDatabaseModules_ProvideSpecialPrayerAlarmDaoFactory.provideBrideNiaAlarmDao(SingletonComponentImpl.getProvideAppDataBaseProvider(singletonCImpl).get());

      case 85:
        return new BrideNiaAlarmScheduler(SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get(), DefaultDispatcherFactory.providesDefaultDispatcher(), IODispatcherFactory.providesIODispatcher(), SingletonComponentImpl.getBindBrideNiaAlarmRepositoryProvider(singletonCImpl).get());

      case 86:
        return new BrideNiaWorkerAssistedFactory(this);

      case 87:
        return new NotificationRepositoryImpl(SingletonComponentImpl.getBindsNotificationDataSourceProvider(singletonCImpl).get(), SingletonComponentImpl.getProvideSyderioPreferenceDaoProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher());

      case 88:
        return SingletonComponentImpl.injectNotificationDataSourceImp(singletonCImpl, NotificationDataSourceImp_Factory.newInstance(SingletonComponentImpl.getNotificationRetrofitManagerProvider(singletonCImpl).get()));

      case 89:
        return new NotificationWorkerAssistedFactory(this);

      case 90:
        return new PrayerWorkerAssistedFactory(this);

      case 91:
        return new WidgetWorkerAssistedFactory(this);

      case 92:
        return new LocationChangeCallbackImpl(SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get());

      case 93:
        return new CrashlyticsLogger(SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get(), SingletonComponentImpl.getProvideUserSharedPreferenceProvider(singletonCImpl).get(), SingletonComponentImpl.getProvideAppSharedPreferenceProvider(singletonCImpl).get());

      case 94:
        return ImageLoaderModule_ImageLoaderFactory.imageLoader(SingletonComponentImpl.getUnSafeOkhttpProvider(singletonCImpl).get(), SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get());

      case 95:
        return OkHttpClientFactoryModule_UnSafeOkhttpFactory.unSafeOkhttp();

      case 96:
        return new PrayerWidgetManager(SingletonComponentImpl.getBindPrayerByDayRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.getBindDevicePreferenceRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.getBindPrayerTypeRepositoryProvider(singletonCImpl).get(), SingletonComponentImpl.getProvideAppSharedPreferenceProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher());

      case 97:
        return new FirebaseAnalyticsTracker(SingletonComponentImpl.getProvideFirebaseAnalyticsProvider(singletonCImpl).get());

      case 98:
        return AnalyticsModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics();

      case 99:
        return AppReviewModule_ProvideAppReviewManagerFactory.provideAppReviewManager(SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get());

      default:
        throw new AssertionError(id);
    }
  }

  private Object getSecondGroup() {
    switch (id) {
      case 100:
        return new AdhanSyncDataCallbackImpl(SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get());

      case 101:
        return LocationDatabaseModule_ProvideLocationDataBaseFactory.provideLocationDataBase(SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get());

      case 102:
        return new FeedbackRepositoryImpl(SingletonComponentImpl.getBindsFeedbackDataSourceProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher());

      case 103:
        return SingletonComponentImpl.injectFeedbackDataSourceImpl(singletonCImpl, FeedbackDataSourceImpl_Factory.newInstance(SingletonComponentImpl.getFeedbackRetrofitManagerProvider(singletonCImpl).get()));

      case 104:
        return SingletonComponentImpl.injectFeedbackRetrofitManager(singletonCImpl, FeedbackRetrofitManager_Factory.newInstance(SingletonComponentImpl.getProvideFeedbackRetroApiProvider(singletonCImpl).get()));

      case 105:
        return ApiInterfaceModule_ProvideFeedbackRetroApiFactory.provideFeedbackRetroApi(SingletonComponentImpl.getProvideRetrofitProvider(singletonCImpl).get());

      case 106:
        return new PackageVerifier();

      case 107:
        return WebClientIdModule_ProvideWebClientIdFactory.provideWebClientId(SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get());

      case 108:
        return new CrashlyticsUserCallbackImpl(a9.b_2.a(SingletonComponentImpl.getCrashlyticsManagerProvider(singletonCImpl)));

      case 109:
        return new FcmTokenManager(a9.b_2.a(SingletonComponentImpl.getProvideAppSharedPreferenceProvider(singletonCImpl)), a9.b_2.a(SingletonComponentImpl.getProvideUserSharedPreferenceProvider(singletonCImpl)), a9.b_2.a(SingletonComponentImpl.getBindGlobalNotificationRepositoryProvider(singletonCImpl)), a9.b_2.a(SingletonComponentImpl.getBindDevicePreferenceRepositoryProvider(singletonCImpl)), IODispatcherFactory.providesIODispatcher());

      case 110:
        return new SyderioSyncDataCallbackImpl(SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get());

      case 111:
        return new FeedbackRepository(SingletonComponentImpl.getBindsReportErrorDataSourceProvider(singletonCImpl).get());

      case 112:
        return SingletonComponentImpl.injectReportErrorDataSourceImpl(singletonCImpl, ReportErrorDataSourceImpl_Factory.newInstance(SingletonComponentImpl.getPrayerRetrofitManagerProvider(singletonCImpl).get()));

      case 113:
        return AppVersionModule_ProvideAppVersionFactory.provideAppVersion();

      case 114:
        return OldAppSharedPreferenceModule_ProvideOldAppSharedPreferenceFactory.provideOldAppSharedPreference(SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get());

      case 115:
        return new UserInfoPreferences(SingletonComponentImpl.getProvideContextProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher(), a9.b_2.a(SingletonComponentImpl.getProvideGsonCreateProvider(singletonCImpl)));

      default:
        throw new AssertionError(id);
    }
  }
}
