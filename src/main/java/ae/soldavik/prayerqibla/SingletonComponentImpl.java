package ae.soldavik.prayerqibla;

import ae.soldavik.base_util.dispatcher.IODispatcherFactory;
import ae.soldavik.common.broadcast.AlarmReceiver;
import ae.soldavik.common.broadcast.AlarmReceiver_MembersInjector;
import ae.soldavik.common.broadcast.BootReceiver;
import ae.soldavik.common.broadcast.BootReceiver_MembersInjector;
import ae.soldavik.common.broadcast.NotificationOpen;
import ae.soldavik.common.broadcast.TimeTickReceiver;
import ae.soldavik.common.broadcast.TimeTickReceiver_MembersInjector;
import ae.soldavik.database.DatabaseHelper;
import ae.soldavik.database.InitialDataCallback;
import ae.soldavik.database.InjectableDatabaseClientMembersInjector;
import ae.soldavik.network.feedback.post_feedback.FeedbackDataSourceImpl;
import ae.soldavik.network.notification.save_notification.NotificationSaveDataSourceImpl;
import ae.soldavik.network.prayer.adhan_preference.data_source.AdhanPreferenceDataSourceImpl;
import ae.soldavik.network.prayer.prayer_by_day.data_source.PrayerByDayDataSourceImpl;
import ae.soldavik.network.prayer.prayer_by_year_uae.data_source.PrayerByYearUaeDataSourceImpl;
import ae.soldavik.network.prayer.prayer_type.data_source.PrayerTypeDataSourceImpl;
import ae.soldavik.network.prayer.report_error.ReportErrorDataSourceImpl;
import ae.soldavik.network.prayer.special_prayer.data_source.BrideNiaDataSourceImpl;
import ae.soldavik.network.user.device_preference.data_source.DevicePreferenceDataSourceImpl;
import ae.soldavik.network.weather.weather_by_day.data_source.WeatherByDayDataSourceImpl;
import ae.soldavik.preference.AppPreferences;
import ae.soldavik.preference.UserInfoPreferences;
import ae.soldavik.prayerqibla.widget.manager.PrayerWidgetManager;
import ae.soldavik.prayerqibla.widget.manager.PrayerWidgetUpdateReceiver;
import ae.soldavik.prayerqibla.widget.ui.main.PrayerWidgetReceiver;
import alarm.AlarmManagerPort;
import analytics.CrashlyticsLogger;
import feedback2.FeedBackRequestFactory;
import app.logging.NoOpTree;
import app.logging.StackTagTree;
import network.NetworkInjector;
import network.NetworkInterceptor;
import network3.GsonInjector;
import notification.NotificationRetrofitManager;
import prayer.PrayerRetrofitManager;
import app.userapi.UserApiConfig;
import weather.WeatherRetrofitManager;

import java.util.Map;
import java.util.Set;

public final class SingletonComponentImpl extends PrayerAppComponentBase {
    /**
     * These fields are not final because they are assigned inside the initialize helper methods.
     * Java allows final fields to be set only in a constructor or initializer. After the
     * constructor returns, each field is assigned once and never reassigned.
     */
    private a9.d_2 aPICallHeaderManagerProvider;
    private a9.d_2 adhanNotificationSyncWorker_AssistedFactoryProvider;
    private a9.d_2 adhanPostWorkerManagerProvider;
    private a9.d_2 adhanPreferenceDataSourceImplProvider;
    private a9.d_2 alarmDbManagerProvider;
    private a9.d_2 alarmTriggererImplProvider;
    private a9.d_2 apiInfoProviderImpProvider;
    private a9.d_2 appStartsSyncWorker_AssistedFactoryProvider;
    private a9.d_2 appSyncUpdateWorkerManagerProvider;
    private a9.d_2 syderioPostWorkerManagerProvider;
    private a9.d_2 syderioSyncWorker_AssistedFactoryProvider;
    private a9.d_2 bindAdhanPostProvider;
    private a9.d_2 bindAlarmDbManagerProvider;
    private a9.d_2 bindSyderioPostProvider;
    private a9.d_2 bindDevicePreferenceRepositoryProvider;
    private a9.d_2 bindFeedbackRepositoryProvider;
    private a9.d_2 bindSelviDorAlarmRepositoryProvider;
    private a9.d_2 bindNotificationDataSourceProvider;
    private a9.d_2 bindNotificationRepositoryProvider;
    private a9.d_2 bindPrayerAlarmRepositoryProvider;
    private a9.d_2 bindPrayerByDayRepositoryProvider;
    private a9.d_2 bindPrayerByYearRepositoryProvider;
    private a9.d_2 bindPrayerCalculationRepositoryProvider;
    private a9.d_2 bindPrayerTypeRepositoryProvider;
    private a9.d_2 bindReminderImplProvider;
    private a9.d_2 bindReminderNightRepositoryProvider;
    private a9.d_2 bindReminderRepositoryProvider;
    private a9.d_2 bindReportErrorRepositoryProvider;
    private a9.d_2 bindBrideNiaAlarmRepositoryProvider;
    private a9.d_2 bindBrideNiaRepositoryProvider;
    private a9.d_2 bindWeatherRepositoryProvider;
    private a9.d_2 bindingAppSyncDataProvider;
    private a9.d_2 bindingLocationSyncDataProvider;
    private a9.d_2 bindingUserActionManagerProvider;
    private a9.d_2 bindsAdhanPreferenceDataSourceProvider;
    private a9.d_2 bindsApiInfoProvider;
    private a9.d_2 bindsDevicePreferenceDataSourceProvider;
    private a9.d_2 bindsFeedbackDataSourceProvider;
    private a9.d_2 bindsNotificationDataSourceProvider;
    private a9.d_2 bindsPrayerByDayDatSourceProvider;
    private a9.d_2 bindsPrayerByYearDatSourceProvider;
    private a9.d_2 bindsPrayerTypeDataSourceProvider;
    private a9.d_2 bindsReportErrorDataSourceProvider;
    private a9.d_2 bindsBrideNiaDataSourceProvider;
    private a9.d_2 bindsWeatherDataSourceProvider;
    private a9.d_2 checkUpdatePrayerWorker_AssistedFactoryProvider;
    private a9.d_2 crashlyticsManagerProvider;
    private a9.d_2 dailySyncWorker_AssistedFactoryProvider;
    private a9.d_2 dataBaseHelperProvider;
    private a9.d_2 devicePreferenceApiManagerProvider;
    private a9.d_2 devicePreferenceDataSourceImplProvider;
    private a9.d_2 devicePreferenceRepositoryImplProvider;
    private a9.d_2 feedbackDataSourceImplProvider;
    private a9.d_2 feedbackPostRepositoryImplProvider;
    private a9.d_2 feedbackRetrofitManagerProvider;
    private a9.d_2 firebaseAnalyticsHelperProvider;
    private a9.d_2 getWidgetUpdateProvider;
    private a9.d_2 globalSpotlightStateManagerProvider;
    private a9.d_2 imageLoaderProvider;
    private a9.d_2 initialDataCallbackProvider;
    private a9.d_2 locationCheckWorker_AssistedFactoryProvider;
    private a9.d_2 locationLocalizationProvider;
    private a9.d_2 locationUpdateWorkerManagerProvider;
    private a9.d_2 loggingTreeProvider;
    private a9.d_2 newNetworkInterceptorProvider;
    private a9.d_2 selviDorAlarmRepositoryImplProvider;
    private a9.d_2 selviDorAlarmTriggererImplProvider;
    private a9.d_2 selviDorDbManagerProvider;
    private a9.d_2 selviDorShowNotificationImplProvider;
    private a9.d_2 notLoggingTreeProvider;
    private a9.d_2 notificationManagerProvider;
    private a9.d_2 notificationRetrofitManagerProvider;
    private a9.d_2 notificationSaveDataSourceImplProvider;
    private a9.d_2 notificationSaveRepositoryImplProvider;
    private a9.d_2 prayerAlarmRepositoryImplProvider;
    private a9.d_2 prayerApiManagerProvider;
    private a9.d_2 prayerByDayDataSourceImplProvider;
    private a9.d_2 prayerByDayRepositoryImplProvider;
    private a9.d_2 prayerByYearDataSourceImplProvider;
    private a9.d_2 prayerByYearRepositoryImplProvider;
    private a9.d_2 prayerCalculationRepositoryImplProvider;
    private a9.d_2 prayerRetrofitManagerProvider;
    private a9.d_2 prayerShowNotificationImplProvider;
    private a9.d_2 prayerTimeConvertersProvider;
    private a9.d_2 prayerTypeDataSourceImpProvider;
    private a9.d_2 prayerTypeRepositoryImplProvider;
    private a9.d_2 prayerWidgetManagerProvider;
    private a9.d_2 provideAdhanPreferenceDaoProvider;
    private a9.d_2 provideAppDataBaseProvider;
    private a9.d_2 provideAppReviewManagerProvider;
    private a9.d_2 provideAppSharedPreferenceProvider;
    private a9.d_2 provideAppVersionProvider;
    private a9.d_2 provideSyderioPreferenceDaoProvider;
    private a9.d_2 provideCacheProvider;
    private a9.d_2 provideContextProvider;
    private a9.d_2 provideExternalServiceProvider;
    private a9.d_2 provideFeedbackRetroApiProvider;
    private a9.d_2 provideFirebaseAnalyticsProvider;
    private a9.d_2 provideGsonCreateProvider;
    private a9.d_2 provideGsonFactoryProvider;
    private a9.d_2 provideHttpLoggingInterceptorProvider;
    private a9.d_2 provideLocationDaoProvider;
    private a9.d_2 provideLocationDataBaseProvider;
    private a9.d_2 provideSelviDorAlarmDaoProvider;
    private a9.d_2 provideNightReminderDaoProvider;
    private a9.d_2 provideNotificationRetroApiProvider;
    private a9.d_2 provideOkHttpClientBuilderProvider;
    private a9.d_2 provideOkHttpClientProvider;
    private a9.d_2 provideOldAppSharedPreferenceProvider;
    private a9.d_2 providePrayerAlarmDaoProvider;
    private a9.d_2 providePrayerByDayDaoProvider;
    private a9.d_2 providePrayerByYearDaoProvider;
    private a9.d_2 providePrayerByYearRetroApiProvider;
    private a9.d_2 providePrayerCalculationDaoProvider;
    private a9.d_2 providePrayerRetroApiProvider;
    private a9.d_2 providePrayerTypeDaoProvider;
    private a9.d_2 provideReminderDaoProvider;
    private a9.d_2 provideRetrofitProvider;
    private a9.d_2 provideBrideNiaAlarmDaoProvider;
    private a9.d_2 provideBrideNiaDaoProvider;
    private a9.d_2 provideUploadOkHttpClientProvider;
    private a9.d_2 provideUploadRetrofitProvider;
    private a9.d_2 provideUserRetroApiProvider;
    private a9.d_2 provideUserSharedPreferenceProvider;
    private a9.d_2 provideWeatherByDayDaoProvider;
    private a9.d_2 provideWeatherRetroApiProvider;
    private a9.d_2 provideWebClientIdProvider;
    private a9.d_2 providesInterceptorProvider;
    private a9.d_2 reminderImplProvider;
    private a9.d_2 reminderNightRepositoryImplProvider;
    private a9.d_2 reminderRepositoryImplProvider;
    private a9.d_2 reportErrorDataSourceImplProvider;
    private a9.d_2 reportErrorRepositoryImpProvider;
    private a9.d_2 singletonNotificationDataSourceImplProvider;
    private a9.d_2 singletonNotificationRepositoryImplProvider;
    private a9.d_2 brideNiaAlarmDbManagerProvider;
    private a9.d_2 brideNiaAlarmRepositoryImplProvider;
    private a9.d_2 brideNiaAlarmTriggererImplProvider;
    private a9.d_2 brideNiaApiManagerProvider;
    private a9.d_2 brideNiaDataSourceImplProvider;
    private a9.d_2 brideNiaRepositoryImplProvider;
    private a9.d_2 unSafeOkhttpProvider;
    private a9.d_2 userActionManagerProvider;
    private a9.d_2 userRetrofitManagerProvider;
    private a9.d_2 userSharedPreferenceProvider;
    private a9.d_2 weatherApiManagerProvider;
    private a9.d_2 weatherByDayConvertersProvider;
    private a9.d_2 weatherByDayDataSourceImplProvider;
    private a9.d_2 weatherByDaysConvertersProvider;
    private a9.d_2 weatherRepositoryImplProvider;
    private a9.d_2 weatherRetrofitManagerProvider;
    private a9.d_2 widgetUpdateImplProvider;
    /**
     * Java runs this initializer before the private constructor's body, so every SwitchingProvider
     * built in the initialize steps receives a non-null component. It is still null while the
     * PrayerAppComponentBase constructor runs.
     */
    private final SingletonComponentImpl singletonCImpl = this;
    private final Y8.a_2 applicationContextModule;

    /**
     * The int argument is never read. Both constructors leave the component in the same state.
     */
    public SingletonComponentImpl(Y8.a_2 applicationContextModule, int marker) {
        this(applicationContextModule);
    }

    /**
     * The seven steps must run in this order. Later steps read fields set by earlier ones; for
     * example initialize5 wraps weatherRepositoryImplProvider, which initialize4 assigns on its
     * last line. Swapping the two would pass null to a9.b_2.b.
     */
    private SingletonComponentImpl(Y8.a_2 applicationContextModule) {
        // Stored before the initialize steps run. The steps receive the module as a parameter but
        // do not read it.
        this.applicationContextModule = applicationContextModule;
        initialize(applicationContextModule);
        initialize2(applicationContextModule);
        initialize3(applicationContextModule);
        initialize4(applicationContextModule);
        initialize5(applicationContextModule);
        initialize6(applicationContextModule);
        initialize7(applicationContextModule);
    }

    /**
     * The static getters return whatever the field holds at the time of the call. Code that runs
     * during construction sees null for any field whose initialize step has not run yet.
     */
    public static a9.d_2 getBindsApiInfoProvider(SingletonComponentImpl component) {
        return component.bindsApiInfoProvider;
    }

    public static a9.d_2 getProvidePrayerCalculationDaoProvider(SingletonComponentImpl component) {
        return component.providePrayerCalculationDaoProvider;
    }

    public static a9.d_2 getBindsDevicePreferenceDataSourceProvider(SingletonComponentImpl component) {
        return component.bindsDevicePreferenceDataSourceProvider;
    }

    public static a9.d_2 getProvidePrayerRetroApiProvider(SingletonComponentImpl component) {
        return component.providePrayerRetroApiProvider;
    }

    public static a9.d_2 getBindsFeedbackDataSourceProvider(SingletonComponentImpl component) {
        return component.bindsFeedbackDataSourceProvider;
    }

    public static a9.d_2 getProvidePrayerTypeDaoProvider(SingletonComponentImpl component) {
        return component.providePrayerTypeDaoProvider;
    }

    public static a9.d_2 getBindsNotificationDataSourceProvider(SingletonComponentImpl component) {
        return component.bindsNotificationDataSourceProvider;
    }

    public static a9.d_2 getProvideReminderDaoProvider(SingletonComponentImpl component) {
        return component.provideReminderDaoProvider;
    }

    public static a9.d_2 getBindsPrayerByDayDatSourceProvider(SingletonComponentImpl component) {
        return component.bindsPrayerByDayDatSourceProvider;
    }

    public static a9.d_2 getProvideRetrofitProvider(SingletonComponentImpl component) {
        return component.provideRetrofitProvider;
    }

    public static a9.d_2 getBindsPrayerByYearDatSourceProvider(SingletonComponentImpl component) {
        return component.bindsPrayerByYearDatSourceProvider;
    }

    public static a9.d_2 getProvideBrideNiaAlarmDaoProvider(SingletonComponentImpl component) {
        return component.provideBrideNiaAlarmDaoProvider;
    }

    public static a9.d_2 getBindsPrayerTypeDataSourceProvider(SingletonComponentImpl component) {
        return component.bindsPrayerTypeDataSourceProvider;
    }

    public static a9.d_2 getProvideBrideNiaDaoProvider(SingletonComponentImpl component) {
        return component.provideBrideNiaDaoProvider;
    }

    public static a9.d_2 getBindsReportErrorDataSourceProvider(SingletonComponentImpl component) {
        return component.bindsReportErrorDataSourceProvider;
    }

    public static a9.d_2 getProvideUploadOkHttpClientProvider(SingletonComponentImpl component) {
        return component.provideUploadOkHttpClientProvider;
    }

    public static a9.d_2 getBindsBrideNiaDataSourceProvider(SingletonComponentImpl component) {
        return component.bindsBrideNiaDataSourceProvider;
    }

    public static a9.d_2 getProvideUploadRetrofitProvider(SingletonComponentImpl component) {
        return component.provideUploadRetrofitProvider;
    }

    public static a9.d_2 getBindsWeatherDataSourceProvider(SingletonComponentImpl component) {
        return component.bindsWeatherDataSourceProvider;
    }

    public static a9.d_2 getProvideUserRetroApiProvider(SingletonComponentImpl component) {
        return component.provideUserRetroApiProvider;
    }

    public static a9.d_2 getCrashlyticsManagerProvider(SingletonComponentImpl component) {
        return component.crashlyticsManagerProvider;
    }

    public static a9.d_2 getProvideUserSharedPreferenceProvider(SingletonComponentImpl component) {
        return component.provideUserSharedPreferenceProvider;
    }

    public static a9.d_2 getDataBaseHelperProvider(SingletonComponentImpl component) {
        return component.dataBaseHelperProvider;
    }

    public static a9.d_2 getProvideWeatherByDayDaoProvider(SingletonComponentImpl component) {
        return component.provideWeatherByDayDaoProvider;
    }

    public static a9.d_2 getDevicePreferenceApiManagerProvider(SingletonComponentImpl component) {
        return component.devicePreferenceApiManagerProvider;
    }

    public static a9.d_2 getProvideWeatherRetroApiProvider(SingletonComponentImpl component) {
        return component.provideWeatherRetroApiProvider;
    }

    public static a9.d_2 getFeedbackRetrofitManagerProvider(SingletonComponentImpl component) {
        return component.feedbackRetrofitManagerProvider;
    }

    public static a9.d_2 getProvideWebClientIdProvider(SingletonComponentImpl component) {
        return component.provideWebClientIdProvider;
    }

    public static a9.d_2 getFirebaseAnalyticsHelperProvider(SingletonComponentImpl component) {
        return component.firebaseAnalyticsHelperProvider;
    }

    public static a9.d_2 getProvidesInterceptorProvider(SingletonComponentImpl component) {
        return component.providesInterceptorProvider;
    }

    public static a9.d_2 getGetWidgetUpdateProvider(SingletonComponentImpl component) {
        return component.getWidgetUpdateProvider;
    }

    public static a9.d_2 getSingletonNotificationRepositoryImplProvider(SingletonComponentImpl component) {
        return component.singletonNotificationRepositoryImplProvider;
    }

    public static a9.d_2 getGlobalSpotlightStateManagerProvider(SingletonComponentImpl component) {
        return component.globalSpotlightStateManagerProvider;
    }

    public static a9.d_2 getBrideNiaAlarmDbManagerProvider(SingletonComponentImpl component) {
        return component.brideNiaAlarmDbManagerProvider;
    }

    public static a9.d_2 getInitialDataCallbackProvider(SingletonComponentImpl component) {
        return component.initialDataCallbackProvider;
    }

    public static a9.d_2 getBrideNiaAlarmTriggererImplProvider(SingletonComponentImpl component) {
        return component.brideNiaAlarmTriggererImplProvider;
    }

    public static a9.d_2 getLocationLocalizationProvider(SingletonComponentImpl component) {
        return component.locationLocalizationProvider;
    }

    public static a9.d_2 getBrideNiaApiManagerProvider(SingletonComponentImpl component) {
        return component.brideNiaApiManagerProvider;
    }

    public static a9.d_2 getSelviDorAlarmTriggererImplProvider(SingletonComponentImpl component) {
        return component.selviDorAlarmTriggererImplProvider;
    }

    public static a9.d_2 getUnSafeOkhttpProvider(SingletonComponentImpl component) {
        return component.unSafeOkhttpProvider;
    }

    public static a9.d_2 getSelviDorDbManagerProvider(SingletonComponentImpl component) {
        return component.selviDorDbManagerProvider;
    }

    public static a9.d_2 getUserRetrofitManagerProvider(SingletonComponentImpl component) {
        return component.userRetrofitManagerProvider;
    }

    public static a9.d_2 getNotificationManagerProvider(SingletonComponentImpl component) {
        return component.notificationManagerProvider;
    }

    public static a9.d_2 getUserSharedPreferenceProvider(SingletonComponentImpl component) {
        return component.userSharedPreferenceProvider;
    }

    public static a9.d_2 getNotificationRetrofitManagerProvider(SingletonComponentImpl component) {
        return component.notificationRetrofitManagerProvider;
    }

    public static a9.d_2 getWeatherApiManagerProvider(SingletonComponentImpl component) {
        return component.weatherApiManagerProvider;
    }

    public static a9.d_2 getPrayerApiManagerProvider(SingletonComponentImpl component) {
        return component.prayerApiManagerProvider;
    }

    public static a9.d_2 getWeatherByDayConvertersProvider(SingletonComponentImpl component) {
        return component.weatherByDayConvertersProvider;
    }

    public static a9.d_2 getPrayerRetrofitManagerProvider(SingletonComponentImpl component) {
        return component.prayerRetrofitManagerProvider;
    }

    public static a9.d_2 getWeatherByDaysConvertersProvider(SingletonComponentImpl component) {
        return component.weatherByDaysConvertersProvider;
    }

    public static a9.d_2 getPrayerTimeConvertersProvider(SingletonComponentImpl component) {
        return component.prayerTimeConvertersProvider;
    }

    public static a9.d_2 getWeatherRetrofitManagerProvider(SingletonComponentImpl component) {
        return component.weatherRetrofitManagerProvider;
    }

    public static a9.d_2 getAPICallHeaderManagerProvider(SingletonComponentImpl component) {
        return component.aPICallHeaderManagerProvider;
    }

    public static a9.d_2 getProvideAdhanPreferenceDaoProvider(SingletonComponentImpl component) {
        return component.provideAdhanPreferenceDaoProvider;
    }

    public static AdhanPreferenceDataSourceImpl injectAdhanPreferenceDataSourceImpl(SingletonComponentImpl component,
            AdhanPreferenceDataSourceImpl dataSource) {
        return component.injectAdhanPreferenceDataSourceImpl(dataSource);
    }

    public static a9.d_2 getAlarmTriggererImplProvider(SingletonComponentImpl component) {
        return component.alarmTriggererImplProvider;
    }

    public static a9.d_2 getProvideAppDataBaseProvider(SingletonComponentImpl component) {
        return component.provideAppDataBaseProvider;
    }

    public static DevicePreferenceDataSourceImpl injectDevicePreferenceDataSourceImpl(SingletonComponentImpl component,
            DevicePreferenceDataSourceImpl dataSource) {
        return component.injectDevicePreferenceDataSourceImpl(dataSource);
    }

    public static Y8.a_2 getApplicationContextModule(SingletonComponentImpl component) {
        return component.applicationContextModule;
    }

    public static a9.d_2 getProvideAppReviewManagerProvider(SingletonComponentImpl component) {
        return component.provideAppReviewManagerProvider;
    }

    public static FeedbackDataSourceImpl injectFeedbackDataSourceImpl(SingletonComponentImpl component,
            FeedbackDataSourceImpl dataSource) {
        return component.injectFeedbackDataSourceImpl(dataSource);
    }

    public static a9.d_2 getBindAdhanPostProvider(SingletonComponentImpl component) {
        return component.bindAdhanPostProvider;
    }

    public static a9.d_2 getProvideAppSharedPreferenceProvider(SingletonComponentImpl component) {
        return component.provideAppSharedPreferenceProvider;
    }

    public static FeedBackRequestFactory injectFeedbackRetrofitManager(SingletonComponentImpl component,
            FeedBackRequestFactory manager) {
        return component.injectFeedbackRetrofitManager(manager);
    }

    public static a9.d_2 getBindAlarmDbManagerProvider(SingletonComponentImpl component) {
        return component.bindAlarmDbManagerProvider;
    }

    public static a9.d_2 getProvideAppVersionProvider(SingletonComponentImpl component) {
        return component.provideAppVersionProvider;
    }

    public static InitialDataCallback injectInitialDataCallback(SingletonComponentImpl component,
            InitialDataCallback callback) {
        return component.injectInitialDataCallback(callback);
    }

    public static a9.d_2 getBindSyderioPostProvider(SingletonComponentImpl component) {
        return component.bindSyderioPostProvider;
    }

    public static a9.d_2 getProvideSyderioPreferenceDaoProvider(SingletonComponentImpl component) {
        return component.provideSyderioPreferenceDaoProvider;
    }

    public static NotificationRetrofitManager injectNotificationRetrofitManager(SingletonComponentImpl component,
            NotificationRetrofitManager manager) {
        return component.injectNotificationRetrofitManager(manager);
    }

    public static a9.d_2 getBindDevicePreferenceRepositoryProvider(SingletonComponentImpl component) {
        return component.bindDevicePreferenceRepositoryProvider;
    }

    public static a9.d_2 getProvideCacheProvider(SingletonComponentImpl component) {
        return component.provideCacheProvider;
    }

    public static NotificationSaveDataSourceImpl injectNotificationSaveDataSourceImpl(SingletonComponentImpl component,
            NotificationSaveDataSourceImpl dataSource) {
        return component.injectNotificationSaveDataSourceImpl(dataSource);
    }

    public static a9.d_2 getBindFeedbackRepositoryProvider(SingletonComponentImpl component) {
        return component.bindFeedbackRepositoryProvider;
    }

    public static a9.d_2 getProvideContextProvider(SingletonComponentImpl component) {
        return component.provideContextProvider;
    }

    public static PrayerByDayDataSourceImpl injectPrayerByDayDataSourceImpl(SingletonComponentImpl component,
            PrayerByDayDataSourceImpl dataSource) {
        return component.injectPrayerByDayDataSourceImpl(dataSource);
    }

    /**
     * Builds a new factory and a new worker map on every call. injectPrayerApp2 calls it once per
     * injection, so each PrayerApp gets its own instance.
     */
    private u4.a_2 hiltWorkerFactory() {
        Map<String, e9.a_2> map = mapOfStringAndProviderOfWorkerAssistedFactoryOf();
        return new u4.a_2(map);
    }

    public static a9.d_2 getBindSelviDorAlarmRepositoryProvider(SingletonComponentImpl component) {
        return component.bindSelviDorAlarmRepositoryProvider;
    }

    public static a9.d_2 getProvideExternalServiceProvider(SingletonComponentImpl component) {
        return component.provideExternalServiceProvider;
    }

    public static PrayerByYearUaeDataSourceImpl injectPrayerByYearDataSourceImpl(SingletonComponentImpl component,
            PrayerByYearUaeDataSourceImpl dataSource) {
        return component.injectPrayerByYearDataSourceImpl(dataSource);
    }

    /**
     * The SwitchingProvider ids across all seven steps cover every integer from 0 through 115,
     * each used exactly once. Reusing an id would give two fields the same binding.
     */
    private void initialize(Y8.a_2 applicationContextModule) {
        // Unlike most fields, this provider is stored without a9.b_2.b.
        this.provideContextProvider = new SwitchingProvider(this.singletonCImpl, 1);
        this.provideAppSharedPreferenceProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 0));
        this.provideGsonCreateProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 9));
        this.provideGsonFactoryProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 8));
        this.provideHttpLoggingInterceptorProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 11));
        this.aPICallHeaderManagerProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 14));
        this.provideExternalServiceProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 15));
        // The same SwitchingProvider instance is kept twice. It is stored bare in the Impl field
        // and wrapped by a9.b_2.b in the binds field, so code reading the Impl field bypasses the
        // wrapper.
        SwitchingProvider switchingProvider = new SwitchingProvider(this.singletonCImpl, 13);
        this.apiInfoProviderImpProvider = switchingProvider;
        this.bindsApiInfoProvider = a9.b_2.b(switchingProvider);
        SwitchingProvider switchingProvider2 = new SwitchingProvider(this.singletonCImpl, 12);
        this.newNetworkInterceptorProvider = switchingProvider2;
        this.providesInterceptorProvider = a9.b_2.b(switchingProvider2);
        this.provideCacheProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 16));
        this.provideOkHttpClientBuilderProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 17));
        this.provideOkHttpClientProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 10));
        this.provideRetrofitProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 7));
        this.provideUserRetroApiProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 6));
        this.userRetrofitManagerProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 5));
        SwitchingProvider switchingProvider3 = new SwitchingProvider(this.singletonCImpl, 4);
        this.devicePreferenceDataSourceImplProvider = switchingProvider3;
        this.bindsDevicePreferenceDataSourceProvider = a9.b_2.b(switchingProvider3);
        this.prayerTimeConvertersProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 20));
        this.weatherByDayConvertersProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 21));
        this.weatherByDaysConvertersProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 22));
        // This field holds a bare a9.a_2 rather than a SwitchingProvider. Later code casts it back
        // to a9.a_2, so no other type may be assigned here.
        this.provideAppDataBaseProvider = new a9.a_2();
        this.initialDataCallbackProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 23));
        // The database provider is a delegate so that the initial data callback can depend on it
        // before the real provider is set; the delegate may only be set once.
        a9.d_2 appDataBaseProvider = this.provideAppDataBaseProvider;
        a9.d_2 appDataBaseDelegate = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 19));
        a9.a_2 delegateFactory = (a9.a_2) appDataBaseProvider;
        // A second pass through this block on the same instance throws IllegalStateException. So
        // initialize must run exactly once per component.
        if (delegateFactory.a != null) {
            throw new IllegalStateException();
        }
        delegateFactory.a = appDataBaseDelegate;
    }

    private void initialize2(Y8.a_2 applicationContextModule) {
        this.provideLocationDaoProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 18));
        this.provideAdhanPreferenceDaoProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 24));
        this.provideSyderioPreferenceDaoProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 25));
        this.providePrayerRetroApiProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 28));
        this.provideUploadOkHttpClientProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 31));
        this.provideUploadRetrofitProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 30));
        this.providePrayerByYearRetroApiProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 29));
        this.prayerRetrofitManagerProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 27));
        SwitchingProvider switchingProvider = new SwitchingProvider(this.singletonCImpl, 26);
        this.adhanPreferenceDataSourceImplProvider = switchingProvider;
        this.bindsAdhanPreferenceDataSourceProvider = a9.b_2.b(switchingProvider);
        this.locationLocalizationProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 32));
        SwitchingProvider switchingProvider2 = new SwitchingProvider(this.singletonCImpl, 3);
        this.devicePreferenceRepositoryImplProvider = switchingProvider2;
        this.bindDevicePreferenceRepositoryProvider = a9.b_2.b(switchingProvider2);
        SwitchingProvider switchingProvider3 = new SwitchingProvider(this.singletonCImpl, 33);
        this.widgetUpdateImplProvider = switchingProvider3;
        this.getWidgetUpdateProvider = a9.b_2.b(switchingProvider3);
        this.prayerShowNotificationImplProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 2));
        this.providePrayerAlarmDaoProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 36));
        SwitchingProvider switchingProvider4 = new SwitchingProvider(this.singletonCImpl, 35);
        this.prayerAlarmRepositoryImplProvider = switchingProvider4;
        this.bindPrayerAlarmRepositoryProvider = a9.b_2.b(switchingProvider4);
        this.provideReminderDaoProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 38));
        SwitchingProvider switchingProvider5 = new SwitchingProvider(this.singletonCImpl, 37);
        this.reminderRepositoryImplProvider = switchingProvider5;
        this.bindReminderRepositoryProvider = a9.b_2.b(switchingProvider5);
        SwitchingProvider switchingProvider6 = new SwitchingProvider(this.singletonCImpl, 34);
        this.reminderImplProvider = switchingProvider6;
        this.bindReminderImplProvider = a9.b_2.b(switchingProvider6);
        this.provideNightReminderDaoProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 41));
    }

    private void initialize3(Y8.a_2 applicationContextModule) {
        SwitchingProvider switchingProvider = new SwitchingProvider(this.singletonCImpl, 40);
        this.reminderNightRepositoryImplProvider = switchingProvider;
        this.bindReminderNightRepositoryProvider = a9.b_2.b(switchingProvider);
        this.selviDorShowNotificationImplProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 39));
        this.alarmTriggererImplProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 42));
        SwitchingProvider switchingProvider2 = new SwitchingProvider(this.singletonCImpl, 45);
        this.prayerByDayDataSourceImplProvider = switchingProvider2;
        this.bindsPrayerByDayDatSourceProvider = a9.b_2.b(switchingProvider2);
        this.providePrayerByDayDaoProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 46));
        this.providePrayerCalculationDaoProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 48));
        SwitchingProvider switchingProvider3 = new SwitchingProvider(this.singletonCImpl, 47);
        this.prayerCalculationRepositoryImplProvider = switchingProvider3;
        this.bindPrayerCalculationRepositoryProvider = a9.b_2.b(switchingProvider3);
        SwitchingProvider switchingProvider4 = new SwitchingProvider(this.singletonCImpl, 44);
        this.prayerByDayRepositoryImplProvider = switchingProvider4;
        this.bindPrayerByDayRepositoryProvider = a9.b_2.b(switchingProvider4);
        SwitchingProvider switchingProvider5 = new SwitchingProvider(this.singletonCImpl, 43);
        this.alarmDbManagerProvider = switchingProvider5;
        this.bindAlarmDbManagerProvider = a9.b_2.b(switchingProvider5);
        this.loggingTreeProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 49));
        this.notLoggingTreeProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 50));
        this.dataBaseHelperProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 51));
        this.provideUserSharedPreferenceProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 53));
        // Worker assisted factories go through a9.f_2.a rather than a9.b_2.b. Each of the six is
        // stored in a field that the worker map reads later.
        this.adhanNotificationSyncWorker_AssistedFactoryProvider = a9.f_2.a(new SwitchingProvider(this.singletonCImpl, 52));
        SwitchingProvider switchingProvider6 = new SwitchingProvider(this.singletonCImpl, 56);
        this.prayerTypeDataSourceImpProvider = switchingProvider6;
        this.bindsPrayerTypeDataSourceProvider = a9.b_2.b(switchingProvider6);
        this.providePrayerTypeDaoProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 57));
        SwitchingProvider switchingProvider7 = new SwitchingProvider(this.singletonCImpl, 55);
        this.prayerTypeRepositoryImplProvider = switchingProvider7;
        this.bindPrayerTypeRepositoryProvider = a9.b_2.b(switchingProvider7);
        this.devicePreferenceApiManagerProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 58));
    }

    private void initialize4(Y8.a_2 applicationContextModule) {
        SwitchingProvider switchingProvider = new SwitchingProvider(this.singletonCImpl, 61);
        this.brideNiaDataSourceImplProvider = switchingProvider;
        this.bindsBrideNiaDataSourceProvider = a9.b_2.b(switchingProvider);
        this.provideBrideNiaDaoProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 62));
        SwitchingProvider switchingProvider2 = new SwitchingProvider(this.singletonCImpl, 60);
        this.brideNiaRepositoryImplProvider = switchingProvider2;
        this.bindBrideNiaRepositoryProvider = a9.b_2.b(switchingProvider2);
        this.brideNiaApiManagerProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 59));
        SwitchingProvider switchingProvider3 = new SwitchingProvider(this.singletonCImpl, 65);
        this.prayerByYearDataSourceImplProvider = switchingProvider3;
        this.bindsPrayerByYearDatSourceProvider = a9.b_2.b(switchingProvider3);
        this.providePrayerByYearDaoProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 66));
        SwitchingProvider switchingProvider4 = new SwitchingProvider(this.singletonCImpl, 67);
        this.appSyncUpdateWorkerManagerProvider = switchingProvider4;
        this.bindingAppSyncDataProvider = a9.b_2.b(switchingProvider4);
        SwitchingProvider switchingProvider5 = new SwitchingProvider(this.singletonCImpl, 64);
        this.prayerByYearRepositoryImplProvider = switchingProvider5;
        this.bindPrayerByYearRepositoryProvider = a9.b_2.b(switchingProvider5);
        this.provideNotificationRetroApiProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 71));
        this.notificationRetrofitManagerProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 70));
        SwitchingProvider switchingProvider6 = new SwitchingProvider(this.singletonCImpl, 69);
        this.singletonNotificationDataSourceImplProvider = switchingProvider6;
        this.bindNotificationDataSourceProvider = a9.b_2.b(switchingProvider6);
        this.singletonNotificationRepositoryImplProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 68));
        this.prayerApiManagerProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 63));
        this.provideWeatherRetroApiProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 76));
        this.weatherRetrofitManagerProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 75));
        SwitchingProvider switchingProvider7 = new SwitchingProvider(this.singletonCImpl, 74);
        this.weatherByDayDataSourceImplProvider = switchingProvider7;
        this.bindsWeatherDataSourceProvider = a9.b_2.b(switchingProvider7);
        this.provideWeatherByDayDaoProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 77));
        // This field is left as a bare SwitchingProvider here and wrapped only at the start of
        // initialize5. That makes initialize4 a required predecessor of initialize5.
        this.weatherRepositoryImplProvider = new SwitchingProvider(this.singletonCImpl, 73);
    }

    private void initialize5(Y8.a_2 applicationContextModule) {
        this.bindWeatherRepositoryProvider = a9.b_2.b(this.weatherRepositoryImplProvider);
        this.weatherApiManagerProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 72));
        this.provideSelviDorAlarmDaoProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 80));
        SwitchingProvider switchingProvider = new SwitchingProvider(this.singletonCImpl, 79);
        this.selviDorAlarmRepositoryImplProvider = switchingProvider;
        this.bindSelviDorAlarmRepositoryProvider = a9.b_2.b(switchingProvider);
        this.selviDorAlarmTriggererImplProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 81));
        this.selviDorDbManagerProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 78));
        this.provideBrideNiaAlarmDaoProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 84));
        SwitchingProvider switchingProvider2 = new SwitchingProvider(this.singletonCImpl, 83);
        this.brideNiaAlarmRepositoryImplProvider = switchingProvider2;
        this.bindBrideNiaAlarmRepositoryProvider = a9.b_2.b(switchingProvider2);
        this.brideNiaAlarmTriggererImplProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 85));
        this.brideNiaAlarmDbManagerProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 82));
        this.appStartsSyncWorker_AssistedFactoryProvider = a9.f_2.a(new SwitchingProvider(this.singletonCImpl, 54));
        SwitchingProvider switchingProvider3 = new SwitchingProvider(this.singletonCImpl, 88);
        this.notificationSaveDataSourceImplProvider = switchingProvider3;
        this.bindsNotificationDataSourceProvider = a9.b_2.b(switchingProvider3);
        SwitchingProvider switchingProvider4 = new SwitchingProvider(this.singletonCImpl, 87);
        this.notificationSaveRepositoryImplProvider = switchingProvider4;
        this.bindNotificationRepositoryProvider = a9.b_2.b(switchingProvider4);
        this.syderioSyncWorker_AssistedFactoryProvider = a9.f_2.a(new SwitchingProvider(this.singletonCImpl, 86));
        this.checkUpdatePrayerWorker_AssistedFactoryProvider = a9.f_2.a(new SwitchingProvider(this.singletonCImpl, 89));
        this.dailySyncWorker_AssistedFactoryProvider = a9.f_2.a(new SwitchingProvider(this.singletonCImpl, 90));
        SwitchingProvider switchingProvider5 = new SwitchingProvider(this.singletonCImpl, 92);
        this.locationUpdateWorkerManagerProvider = switchingProvider5;
        this.bindingLocationSyncDataProvider = a9.b_2.b(switchingProvider5);
        this.locationCheckWorker_AssistedFactoryProvider = a9.f_2.a(new SwitchingProvider(this.singletonCImpl, 91));
        this.crashlyticsManagerProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 93));
        this.unSafeOkhttpProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 95));
    }

    private void initialize6(Y8.a_2 applicationContextModule) {
        this.imageLoaderProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 94));
        this.prayerWidgetManagerProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 96));
        this.provideFirebaseAnalyticsProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 98));
        this.firebaseAnalyticsHelperProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 97));
        this.provideAppReviewManagerProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 99));
        SwitchingProvider switchingProvider = new SwitchingProvider(this.singletonCImpl, 100);
        this.adhanPostWorkerManagerProvider = switchingProvider;
        this.bindAdhanPostProvider = a9.b_2.b(switchingProvider);
        this.provideLocationDataBaseProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 101));
        this.provideFeedbackRetroApiProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 105));
        this.feedbackRetrofitManagerProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 104));
        SwitchingProvider switchingProvider2 = new SwitchingProvider(this.singletonCImpl, 103);
        this.feedbackDataSourceImplProvider = switchingProvider2;
        this.bindsFeedbackDataSourceProvider = a9.b_2.b(switchingProvider2);
        SwitchingProvider switchingProvider3 = new SwitchingProvider(this.singletonCImpl, 102);
        this.feedbackPostRepositoryImplProvider = switchingProvider3;
        this.bindFeedbackRepositoryProvider = a9.b_2.b(switchingProvider3);
        this.globalSpotlightStateManagerProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 106));
        this.provideWebClientIdProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 107));
        SwitchingProvider switchingProvider4 = new SwitchingProvider(this.singletonCImpl, 108);
        this.userActionManagerProvider = switchingProvider4;
        this.bindingUserActionManagerProvider = a9.b_2.b(switchingProvider4);
        this.notificationManagerProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 109));
        SwitchingProvider switchingProvider5 = new SwitchingProvider(this.singletonCImpl, 110);
        this.syderioPostWorkerManagerProvider = switchingProvider5;
        this.bindSyderioPostProvider = a9.b_2.b(switchingProvider5);
        SwitchingProvider switchingProvider6 = new SwitchingProvider(this.singletonCImpl, 112);
        this.reportErrorDataSourceImplProvider = switchingProvider6;
        this.bindsReportErrorDataSourceProvider = a9.b_2.b(switchingProvider6);
        SwitchingProvider switchingProvider7 = new SwitchingProvider(this.singletonCImpl, 111);
        this.reportErrorRepositoryImpProvider = switchingProvider7;
        this.bindReportErrorRepositoryProvider = a9.b_2.b(switchingProvider7);
    }

    private void initialize7(Y8.a_2 applicationContextModule) {
        this.provideAppVersionProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 113));
        this.provideOldAppSharedPreferenceProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 114));
        this.userSharedPreferenceProvider = a9.b_2.b(new SwitchingProvider(this.singletonCImpl, 115));
    }

    /**
     * All the data-source injectors set only the Gson member, taken from
     * provideGsonCreateProvider. The object passed in is returned unchanged otherwise.
     */
    private AdhanPreferenceDataSourceImpl injectAdhanPreferenceDataSourceImpl(AdhanPreferenceDataSourceImpl dataSource) {
        GsonInjector.injectGson(dataSource, a9.b_2.a(this.provideGsonCreateProvider));
        return dataSource;
    }

    /**
     * Fills the receiver's members in place and returns the same object it was given.
     */
    private AlarmReceiver injectAlarmReceiver2(AlarmReceiver alarmReceiver) {
        AlarmReceiver_MembersInjector.injectAppSharedPreference(alarmReceiver,
                (AppPreferences) this.provideAppSharedPreferenceProvider.get());
        AlarmReceiver_MembersInjector.injectIPrayerShowNotification(alarmReceiver,
                a9.b_2.a(this.prayerShowNotificationImplProvider));
        AlarmReceiver_MembersInjector.injectIReminder(alarmReceiver, a9.b_2.a(this.bindReminderImplProvider));
        AlarmReceiver_MembersInjector.injectISelviDorShowNotification(alarmReceiver,
                a9.b_2.a(this.selviDorShowNotificationImplProvider));
        // The dispatcher comes from a direct factory call on each injection rather than from a
        // provider field of this component.
        AlarmReceiver_MembersInjector.injectIoDispatcher(alarmReceiver, IODispatcherFactory.providesIODispatcher());
        return alarmReceiver;
    }

    /**
     * Fills the boot receiver's members in place. The alarm triggerer, reminder and widget update
     * come from the same providers the other receivers use.
     */
    private BootReceiver injectBootReceiver2(BootReceiver bootReceiver) {
        BootReceiver_MembersInjector.injectAlarmTriggerer(bootReceiver, a9.b_2.a(this.alarmTriggererImplProvider));
        BootReceiver_MembersInjector.injectIReminder(bootReceiver, a9.b_2.a(this.bindReminderImplProvider));
        BootReceiver_MembersInjector.injectIWidgetUpdate(bootReceiver, a9.b_2.a(this.getWidgetUpdateProvider));
        BootReceiver_MembersInjector.injectIoDispatcher(bootReceiver, IODispatcherFactory.providesIODispatcher());
        return bootReceiver;
    }

    private DevicePreferenceDataSourceImpl injectDevicePreferenceDataSourceImpl(DevicePreferenceDataSourceImpl dataSource) {
        GsonInjector.injectGson(dataSource, a9.b_2.a(this.provideGsonCreateProvider));
        return dataSource;
    }

    private FeedbackDataSourceImpl injectFeedbackDataSourceImpl(FeedbackDataSourceImpl dataSource) {
        GsonInjector.injectGson(dataSource, a9.b_2.a(this.provideGsonCreateProvider));
        return dataSource;
    }

    /**
     * All the retrofit-manager injectors take their interceptor from providesInterceptorProvider.
     * They share the provider for id 12, not the bare newNetworkInterceptorProvider field.
     */
    private FeedBackRequestFactory injectFeedbackRetrofitManager(FeedBackRequestFactory manager) {
        NetworkInjector.injectNetworkInterceptor(manager, (NetworkInterceptor) this.providesInterceptorProvider.get());
        return manager;
    }

    private InitialDataCallback injectInitialDataCallback(InitialDataCallback callback) {
        InjectableDatabaseClientMembersInjector.injectAppDatabase(callback, a9.b_2.a(this.provideAppDataBaseProvider));
        return callback;
    }

    private NotificationRetrofitManager injectNotificationRetrofitManager(NotificationRetrofitManager manager) {
        NetworkInjector.injectNetworkInterceptor(manager, (NetworkInterceptor) this.providesInterceptorProvider.get());
        return manager;
    }

    private NotificationSaveDataSourceImpl injectNotificationSaveDataSourceImpl(NotificationSaveDataSourceImpl dataSource) {
        GsonInjector.injectGson(dataSource, a9.b_2.a(this.provideGsonCreateProvider));
        return dataSource;
    }

    /**
     * Each injected member is fetched from its provider at the moment of injection. The worker
     * factory, however, is built fresh by hiltWorkerFactory.
     */
    private PrayerApp injectPrayerApp2(PrayerApp prayerApp) {
        PrayerApp_MembersInjector.injectLoggingTree(prayerApp, (StackTagTree) this.loggingTreeProvider.get());
        PrayerApp_MembersInjector.injectNotLoggingTree(prayerApp, (NoOpTree) this.notLoggingTreeProvider.get());
        PrayerApp_MembersInjector.injectDataBaseHelper(prayerApp, (DatabaseHelper) this.dataBaseHelperProvider.get());
        PrayerApp_MembersInjector.injectWorkerFactory(prayerApp, hiltWorkerFactory());
        PrayerApp_MembersInjector.injectCrashlyticsManager(prayerApp,
                (CrashlyticsLogger) this.crashlyticsManagerProvider.get());
        // The cast requires the provider for id 94 to produce a t5.e_2. Any other type fails here
        // at runtime.
        PrayerApp_MembersInjector.injectImageLoader(prayerApp, (t5.e_2) this.imageLoaderProvider.get());
        PrayerApp_MembersInjector.injectAppSharedPreference(prayerApp,
                (AppPreferences) this.provideAppSharedPreferenceProvider.get());
        PrayerApp_MembersInjector.injectUserSharedPreference(prayerApp,
                (UserInfoPreferences) this.provideUserSharedPreferenceProvider.get());
        PrayerApp_MembersInjector.injectApiCallHeaderManager(prayerApp, a9.b_2.a(this.aPICallHeaderManagerProvider));
        PrayerApp_MembersInjector.injectIoDispatcher(prayerApp, IODispatcherFactory.providesIODispatcher());
        return prayerApp;
    }

    private PrayerByDayDataSourceImpl injectPrayerByDayDataSourceImpl(PrayerByDayDataSourceImpl dataSource) {
        GsonInjector.injectGson(dataSource, a9.b_2.a(this.provideGsonCreateProvider));
        return dataSource;
    }

    private PrayerByYearUaeDataSourceImpl injectPrayerByYearDataSourceImpl(PrayerByYearUaeDataSourceImpl dataSource) {
        GsonInjector.injectGson(dataSource, a9.b_2.a(this.provideGsonCreateProvider));
        return dataSource;
    }

    private PrayerRetrofitManager injectPrayerRetrofitManager(PrayerRetrofitManager manager) {
        NetworkInjector.injectNetworkInterceptor(manager, (NetworkInterceptor) this.providesInterceptorProvider.get());
        return manager;
    }

    private PrayerTypeDataSourceImpl injectPrayerTypeDataSourceImp(PrayerTypeDataSourceImpl dataSource) {
        GsonInjector.injectGson(dataSource, a9.b_2.a(this.provideGsonCreateProvider));
        return dataSource;
    }

    private ReportErrorDataSourceImpl injectReportErrorDataSourceImpl(ReportErrorDataSourceImpl dataSource) {
        GsonInjector.injectGson(dataSource, a9.b_2.a(this.provideGsonCreateProvider));
        return dataSource;
    }

    private BrideNiaDataSourceImpl injectBrideNiaDataSourceImpl(BrideNiaDataSourceImpl dataSource) {
        GsonInjector.injectGson(dataSource, a9.b_2.a(this.provideGsonCreateProvider));
        return dataSource;
    }

    private TimeTickReceiver injectTimeTickReceiver2(TimeTickReceiver timeTickReceiver) {
        // The provider for id 43 must yield an AlarmManagerPort, or this cast throws
        // ClassCastException.
        TimeTickReceiver_MembersInjector.injectIAlarmManager(timeTickReceiver,
                (AlarmManagerPort) this.bindAlarmDbManagerProvider.get());
        TimeTickReceiver_MembersInjector.injectIWidgetUpdate(timeTickReceiver, a9.b_2.a(this.getWidgetUpdateProvider));
        TimeTickReceiver_MembersInjector.injectIoDispatcher(timeTickReceiver, IODispatcherFactory.providesIODispatcher());
        return timeTickReceiver;
    }

    private UserApiConfig injectUserRetrofitManager(UserApiConfig manager) {
        NetworkInjector.injectNetworkInterceptor(manager, (NetworkInterceptor) this.providesInterceptorProvider.get());
        return manager;
    }

    private WeatherByDayDataSourceImpl injectWeatherByDayDataSourceImpl(WeatherByDayDataSourceImpl dataSource) {
        GsonInjector.injectGson(dataSource, a9.b_2.a(this.provideGsonCreateProvider));
        return dataSource;
    }

    private WeatherRetrofitManager injectWeatherRetrofitManager(WeatherRetrofitManager manager) {
        NetworkInjector.injectNetworkInterceptor(manager, (NetworkInterceptor) this.providesInterceptorProvider.get());
        return manager;
    }

    public static a9.d_2 getBindNotificationDataSourceProvider(SingletonComponentImpl component) {
        return component.bindNotificationDataSourceProvider;
    }

    public static a9.d_2 getProvideFeedbackRetroApiProvider(SingletonComponentImpl component) {
        return component.provideFeedbackRetroApiProvider;
    }

    public static PrayerRetrofitManager injectPrayerRetrofitManager(SingletonComponentImpl component,
            PrayerRetrofitManager manager) {
        return component.injectPrayerRetrofitManager(manager);
    }

    public static a9.d_2 getBindNotificationRepositoryProvider(SingletonComponentImpl component) {
        return component.bindNotificationRepositoryProvider;
    }

    public static a9.d_2 getProvideFirebaseAnalyticsProvider(SingletonComponentImpl component) {
        return component.provideFirebaseAnalyticsProvider;
    }

    public static PrayerTypeDataSourceImpl injectPrayerTypeDataSourceImp(SingletonComponentImpl component,
            PrayerTypeDataSourceImpl dataSource) {
        return component.injectPrayerTypeDataSourceImp(dataSource);
    }

    public static a9.d_2 getBindPrayerAlarmRepositoryProvider(SingletonComponentImpl component) {
        return component.bindPrayerAlarmRepositoryProvider;
    }

    public static a9.d_2 getProvideGsonCreateProvider(SingletonComponentImpl component) {
        return component.provideGsonCreateProvider;
    }

    public static ReportErrorDataSourceImpl injectReportErrorDataSourceImpl(SingletonComponentImpl component,
            ReportErrorDataSourceImpl dataSource) {
        return component.injectReportErrorDataSourceImpl(dataSource);
    }

    public static a9.d_2 getBindPrayerByDayRepositoryProvider(SingletonComponentImpl component) {
        return component.bindPrayerByDayRepositoryProvider;
    }

    public static a9.d_2 getProvideGsonFactoryProvider(SingletonComponentImpl component) {
        return component.provideGsonFactoryProvider;
    }

    public static BrideNiaDataSourceImpl injectBrideNiaDataSourceImpl(SingletonComponentImpl component,
            BrideNiaDataSourceImpl dataSource) {
        return component.injectBrideNiaDataSourceImpl(dataSource);
    }

    /**
     * Keys are fully qualified worker class names held as plain strings. Renaming or moving a
     * worker class does not update its key here, and the compiler will not flag the mismatch.
     */
    private Map<String, e9.a_2> mapOfStringAndProviderOfWorkerAssistedFactoryOf() {
        // Both this call and the builder below take 6, the number of entries added next. Adding or
        // removing a worker means changing both.
        E4.a_2.l(6, "expectedSize");
        F3.d_2 builder = new F3.d_2(6);
        builder.l("ae.soldavik.worker.post.AdhanNotificationSyncWorker", this.adhanNotificationSyncWorker_AssistedFactoryProvider);
        builder.l("ae.soldavik.worker.AppStartsSyncWorker", this.appStartsSyncWorker_AssistedFactoryProvider);
        builder.l("ae.soldavik.worker.post.SyderioSyncWorker", this.syderioSyncWorker_AssistedFactoryProvider);
        builder.l("ae.soldavik.worker.CheckUpdatePrayerWorker", this.checkUpdatePrayerWorker_AssistedFactoryProvider);
        builder.l("ae.soldavik.worker.DailySyncWorker", this.dailySyncWorker_AssistedFactoryProvider);
        builder.l("ae.soldavik.worker.location.LocationCheckWorker", this.locationCheckWorker_AssistedFactoryProvider);
        return builder.d();
    }

    public static a9.d_2 getBindPrayerByYearRepositoryProvider(SingletonComponentImpl component) {
        return component.bindPrayerByYearRepositoryProvider;
    }

    public static a9.d_2 getProvideHttpLoggingInterceptorProvider(SingletonComponentImpl component) {
        return component.provideHttpLoggingInterceptorProvider;
    }

    public static UserApiConfig injectUserRetrofitManager(SingletonComponentImpl component, UserApiConfig manager) {
        return component.injectUserRetrofitManager(manager);
    }

    public static a9.d_2 getBindPrayerCalculationRepositoryProvider(SingletonComponentImpl component) {
        return component.bindPrayerCalculationRepositoryProvider;
    }

    public static a9.d_2 getProvideLocationDaoProvider(SingletonComponentImpl component) {
        return component.provideLocationDaoProvider;
    }

    public static WeatherByDayDataSourceImpl injectWeatherByDayDataSourceImpl(SingletonComponentImpl component,
            WeatherByDayDataSourceImpl dataSource) {
        return component.injectWeatherByDayDataSourceImpl(dataSource);
    }

    public static a9.d_2 getBindPrayerTypeRepositoryProvider(SingletonComponentImpl component) {
        return component.bindPrayerTypeRepositoryProvider;
    }

    public static a9.d_2 getProvideLocationDataBaseProvider(SingletonComponentImpl component) {
        return component.provideLocationDataBaseProvider;
    }

    public static WeatherRetrofitManager injectWeatherRetrofitManager(SingletonComponentImpl component,
            WeatherRetrofitManager manager) {
        return component.injectWeatherRetrofitManager(manager);
    }

    public static a9.d_2 getBindReminderNightRepositoryProvider(SingletonComponentImpl component) {
        return component.bindReminderNightRepositoryProvider;
    }

    public static a9.d_2 getProvideSelviDorAlarmDaoProvider(SingletonComponentImpl component) {
        return component.provideSelviDorAlarmDaoProvider;
    }

    public static a9.d_2 getBindReminderRepositoryProvider(SingletonComponentImpl component) {
        return component.bindReminderRepositoryProvider;
    }

    public static a9.d_2 getProvideNightReminderDaoProvider(SingletonComponentImpl component) {
        return component.provideNightReminderDaoProvider;
    }

    public static a9.d_2 getBindReportErrorRepositoryProvider(SingletonComponentImpl component) {
        return component.bindReportErrorRepositoryProvider;
    }

    public static a9.d_2 getProvideNotificationRetroApiProvider(SingletonComponentImpl component) {
        return component.provideNotificationRetroApiProvider;
    }

    public static a9.d_2 getBindBrideNiaAlarmRepositoryProvider(SingletonComponentImpl component) {
        return component.bindBrideNiaAlarmRepositoryProvider;
    }

    public static a9.d_2 getProvideOkHttpClientBuilderProvider(SingletonComponentImpl component) {
        return component.provideOkHttpClientBuilderProvider;
    }

    public static a9.d_2 getBindBrideNiaRepositoryProvider(SingletonComponentImpl component) {
        return component.bindBrideNiaRepositoryProvider;
    }

    public static a9.d_2 getProvideOkHttpClientProvider(SingletonComponentImpl component) {
        return component.provideOkHttpClientProvider;
    }

    public static a9.d_2 getBindWeatherRepositoryProvider(SingletonComponentImpl component) {
        return component.bindWeatherRepositoryProvider;
    }

    public static a9.d_2 getProvideOldAppSharedPreferenceProvider(SingletonComponentImpl component) {
        return component.provideOldAppSharedPreferenceProvider;
    }

    public static a9.d_2 getBindingAppSyncDataProvider(SingletonComponentImpl component) {
        return component.bindingAppSyncDataProvider;
    }

    public static a9.d_2 getProvidePrayerAlarmDaoProvider(SingletonComponentImpl component) {
        return component.providePrayerAlarmDaoProvider;
    }

    public static a9.d_2 getBindingLocationSyncDataProvider(SingletonComponentImpl component) {
        return component.bindingLocationSyncDataProvider;
    }

    public static a9.d_2 getProvidePrayerByDayDaoProvider(SingletonComponentImpl component) {
        return component.providePrayerByDayDaoProvider;
    }

    public static a9.d_2 getBindingUserActionManagerProvider(SingletonComponentImpl component) {
        return component.bindingUserActionManagerProvider;
    }

    public static a9.d_2 getProvidePrayerByYearDaoProvider(SingletonComponentImpl component) {
        return component.providePrayerByYearDaoProvider;
    }

    public static a9.d_2 getBindsAdhanPreferenceDataSourceProvider(SingletonComponentImpl component) {
        return component.bindsAdhanPreferenceDataSourceProvider;
    }

    public static a9.d_2 getProvidePrayerByYearRetroApiProvider(SingletonComponentImpl component) {
        return component.providePrayerByYearRetroApiProvider;
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        int ignored = x7.f_2.t;
        return x7.n_2.A;
    }

    @Override
    public PrayerWidgetManager getPrayerWidgetManager() {
        // The cast requires the provider for id 96 to produce a PrayerWidgetManager.
        return (PrayerWidgetManager) this.prayerWidgetManagerProvider.get();
    }

    @Override
    public void injectAlarmReceiver(AlarmReceiver alarmReceiver) {
        injectAlarmReceiver2(alarmReceiver);
    }

    @Override
    public void injectBootReceiver(BootReceiver bootReceiver) {
        injectBootReceiver2(bootReceiver);
    }

    /**
     * No members are injected. The object passed in is left as it was.
     */
    @Override
    public void injectNotificationOpen(NotificationOpen notificationOpen) {
    }

    @Override
    public void injectPrayerApp(PrayerApp prayerApp) {
        injectPrayerApp2(prayerApp);
    }

    /**
     * No members are injected into the widget receiver.
     */
    @Override
    public void injectPrayerWidgetReceiver(PrayerWidgetReceiver prayerWidgetReceiver) {
    }

    /**
     * No members are injected into the widget update receiver.
     */
    @Override
    public void injectPrayerWidgetUpdateReceiver(PrayerWidgetUpdateReceiver prayerWidgetUpdateReceiver) {
    }

    @Override
    public void injectTimeTickReceiver(TimeTickReceiver timeTickReceiver) {
        injectTimeTickReceiver2(timeTickReceiver);
    }

    @Override
    public V8.b_2 retainedComponentBuilder() {
        // Each call returns a new builder bound to this component.
        return new RetainedCBuilder(this.singletonCImpl, 0);
    }

    @Override
    public V8.d_2 serviceComponentBuilder() {
        // Each call returns a new builder bound to this component.
        return new ServiceCBuilder(this.singletonCImpl, 0);
    }
}
