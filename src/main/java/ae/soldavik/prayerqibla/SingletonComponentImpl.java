/*
 * Builds and holds the app-wide dependency graph on Dagger and Hilt. The constructor runs seven
 * initialize steps, and each step fills fields with SwitchingProvider objects keyed by an integer
 * id; most are wrapped in DoubleCheck so that the first result is cached for the life of this
 * instance. The application, the broadcast receivers, the network managers and the data sources
 * get their members through the inject methods. Those methods resolve some members at once with
 * get() and defer others with DoubleCheck.lazy. Static accessors let other classes that hold a
 * component reference read the private provider fields. WorkManager workers are reached through a
 * HiltWorkerFactory built from a map of worker class names, and child components start from
 * builders that are handed this instance.
 */
package ae.soldavik.prayerqibla;

import ae.soldavik.base_util.dispatcher.IODispatcherFactory;
import ae.soldavik.common.broadcast.AlarmReceiver;
import ae.soldavik.common.broadcast.AlarmReceiverMembersInjector;
import ae.soldavik.common.broadcast.BootReceiver;
import ae.soldavik.common.broadcast.BootReceiverMembersInjector;
import ae.soldavik.common.broadcast.NotificationOpen;
import ae.soldavik.common.broadcast.TimeTickReceiver;
import ae.soldavik.common.broadcast.TimeTickReceiverMembersInjector;
import ae.soldavik.database.DatabaseHelper;
import ae.soldavik.database.InitialDataCallback;
import ae.soldavik.database.InjectableDatabaseClientMembersInjector;
import ae.soldavik.network.feedback.post_feedback.FeedbackPostRepository;
import ae.soldavik.network.notification.save_notification.NotificationSettingRemoteSource;
import ae.soldavik.network.prayer.adhan_preference.data_source.AdhanPreferenceRemoteSource;
import ae.soldavik.network.prayer.prayer_by_day.data_source.PrayerByDayRemoteSource;
import ae.soldavik.network.prayer.prayer_by_year_uae.data_source.PrayerByYearUaeDataSourceImpl;
import ae.soldavik.network.prayer.prayer_type.data_source.PrayerTypeDataSourceImpl;
import ae.soldavik.network.prayer.report_error.ErrorReportRepository;
import ae.soldavik.network.prayer.special_prayer.data_source.BrideNiaDataSourceImpl;
import ae.soldavik.network.user.device_preference.data_source.DevicePreferenceDataSourceImpl;
import ae.soldavik.network.weather.weather_by_day.data_source.WeatherByDayDataSourceImpl;
import ae.soldavik.preference.AppPreferences;
import ae.soldavik.preference.UserInfoPreferences;
import ae.soldavik.prayerqibla.widget.manager.PrayerWidgetManager;
import ae.soldavik.prayerqibla.widget.manager.PrayerWidgetUpdateReceiver;
import ae.soldavik.prayerqibla.widget.ui.main.PrayerWidgetReceiver;
import callback.AlarmManagerPort;
import analytics.CrashlyticsLogger;
import feedback2.FeedBackRequestFactory;
import app.logging.NoOpTree;
import app.logging.StackTagTree;
import network.NetworkInjector;
import network3.NetworkInterceptor;
import network3.GsonInjector;
import notification.NotificationRetrofitManager;
import prayer.PrayerRetrofitManager;
import app.userapi.UserApiConfig;
import weather.WeatherRetrofitManager;

import java.util.Map;
import java.util.Set;

public final class SingletonComponentImpl extends PrayerAppComponentBase {
    /**
     * Wrapped in DoubleCheck by initialize and handed to PrayerApp only as a Lazy. The header
     * manager is therefore built the first time the application calls get() on that Lazy, not when
     * the application is injected.
     */
    private dagger.internal.Provider aPICallHeaderManagerProvider;
    /**
     * Each *_AssistedFactoryProvider field is wrapped with SingleCheck rather than DoubleCheck and
     * goes into the worker map under its worker's class name. SingleCheck caches its first result
     * without locking. If two threads race on the first get(), each can build and receive its own
     * factory before one of them is stored.
     */
    private dagger.internal.Provider adhanNotificationSyncWorker_AssistedFactoryProvider;
    private dagger.internal.Provider adhanPostWorkerManagerProvider;
    private dagger.internal.Provider adhanPreferenceDataSourceImplProvider;
    private dagger.internal.Provider alarmDbManagerProvider;
    private dagger.internal.Provider alarmTriggererImplProvider;
    /**
     * Holds the bare SwitchingProvider for id 13, while bindsApiInfoProvider wraps the very same
     * object in DoubleCheck. A get() on this field bypasses any DoubleCheck cache, and a get() on
     * the wrapper returns one shared instance. The same pairing of a raw *Impl field with a cached
     * bind field recurs for most repositories, data sources and worker managers below.
     */
    private dagger.internal.Provider apiInfoProviderImpProvider;
    private dagger.internal.Provider appStartsSyncWorker_AssistedFactoryProvider;
    private dagger.internal.Provider appSyncUpdateWorkerManagerProvider;
    private dagger.internal.Provider syderioPostWorkerManagerProvider;
    private dagger.internal.Provider syderioSyncWorker_AssistedFactoryProvider;
    /**
     * The bind*, binds* and binding* fields are the cached side of those pairs. Each is built from
     * the same SwitchingProvider object that is stored in its raw partner field, so both fields
     * resolve one binding and differ only in caching. The inject methods and most static accessors
     * read this cached side.
     */
    private dagger.internal.Provider bindAdhanPostProvider;
    private dagger.internal.Provider bindAlarmDbManagerProvider;
    private dagger.internal.Provider bindSyderioPostProvider;
    private dagger.internal.Provider bindDevicePreferenceRepositoryProvider;
    private dagger.internal.Provider bindFeedbackRepositoryProvider;
    private dagger.internal.Provider bindSelviDorAlarmRepositoryProvider;
    private dagger.internal.Provider bindNotificationDataSourceProvider;
    private dagger.internal.Provider bindNotificationRepositoryProvider;
    private dagger.internal.Provider bindPrayerAlarmRepositoryProvider;
    private dagger.internal.Provider bindPrayerByDayRepositoryProvider;
    private dagger.internal.Provider bindPrayerByYearRepositoryProvider;
    private dagger.internal.Provider bindPrayerCalculationRepositoryProvider;
    private dagger.internal.Provider bindPrayerTypeRepositoryProvider;
    private dagger.internal.Provider bindReminderImplProvider;
    private dagger.internal.Provider bindReminderNightRepositoryProvider;
    private dagger.internal.Provider bindReminderRepositoryProvider;
    private dagger.internal.Provider bindReportErrorRepositoryProvider;
    private dagger.internal.Provider bindBrideNiaAlarmRepositoryProvider;
    private dagger.internal.Provider bindBrideNiaRepositoryProvider;
    private dagger.internal.Provider bindWeatherRepositoryProvider;
    private dagger.internal.Provider bindingAppSyncDataProvider;
    private dagger.internal.Provider bindingLocationSyncDataProvider;
    private dagger.internal.Provider bindingUserActionManagerProvider;
    private dagger.internal.Provider bindsAdhanPreferenceDataSourceProvider;
    private dagger.internal.Provider bindsApiInfoProvider;
    private dagger.internal.Provider bindsDevicePreferenceDataSourceProvider;
    private dagger.internal.Provider bindsFeedbackDataSourceProvider;
    private dagger.internal.Provider bindsNotificationDataSourceProvider;
    private dagger.internal.Provider bindsPrayerByDayDatSourceProvider;
    private dagger.internal.Provider bindsPrayerByYearDatSourceProvider;
    private dagger.internal.Provider bindsPrayerTypeDataSourceProvider;
    private dagger.internal.Provider bindsReportErrorDataSourceProvider;
    private dagger.internal.Provider bindsBrideNiaDataSourceProvider;
    private dagger.internal.Provider bindsWeatherDataSourceProvider;
    private dagger.internal.Provider checkUpdatePrayerWorker_AssistedFactoryProvider;
    /**
     * Resolved eagerly during PrayerApp injection and cast to CrashlyticsLogger, so the logger
     * exists as soon as the application has been injected.
     */
    private dagger.internal.Provider crashlyticsManagerProvider;
    private dagger.internal.Provider dailySyncWorker_AssistedFactoryProvider;
    /**
     * Read with get() during PrayerApp injection. The DatabaseHelper is built at that point, and
     * every later reader through this field gets that same cached instance.
     */
    private dagger.internal.Provider dataBaseHelperProvider;
    private dagger.internal.Provider devicePreferenceApiManagerProvider;
    private dagger.internal.Provider devicePreferenceDataSourceImplProvider;
    private dagger.internal.Provider devicePreferenceRepositoryImplProvider;
    private dagger.internal.Provider feedbackDataSourceImplProvider;
    private dagger.internal.Provider feedbackPostRepositoryImplProvider;
    private dagger.internal.Provider feedbackRetrofitManagerProvider;
    private dagger.internal.Provider firebaseAnalyticsHelperProvider;
    /**
     * DoubleCheck wrapper of widgetUpdateImplProvider, id 33. BootReceiver and TimeTickReceiver
     * receive it only as a Lazy, so the widget updater is built on the first get() made by either
     * receiver.
     */
    private dagger.internal.Provider getWidgetUpdateProvider;
    private dagger.internal.Provider globalSpotlightStateManagerProvider;
    /**
     * Wrapped with DoubleCheck in initialize6. It is resolved eagerly when PrayerApp is injected,
     * so the image loader is built at that moment and then shared.
     */
    private dagger.internal.Provider imageLoaderProvider;
    /**
     * Created in initialize before the database delegate exists. The callback reaches the database
     * only through the Lazy set in injectInitialDataCallback, and that is what keeps this ordering
     * workable.
     */
    private dagger.internal.Provider initialDataCallbackProvider;
    private dagger.internal.Provider locationCheckWorker_AssistedFactoryProvider;
    private dagger.internal.Provider locationLocalizationProvider;
    private dagger.internal.Provider locationUpdateWorkerManagerProvider;
    /**
     * This field and notLoggingTreeProvider are both resolved and injected into PrayerApp, one
     * cast to StackTagTree and the other to NoOpTree. Injecting the application therefore always
     * constructs both trees.
     */
    private dagger.internal.Provider loggingTreeProvider;
    /**
     * Raw SwitchingProvider for id 12. providesInterceptorProvider wraps it, and every Retrofit
     * manager injector in this class reads that wrapper, so all of those managers share one
     * NetworkInterceptor.
     */
    private dagger.internal.Provider newNetworkInterceptorProvider;
    private dagger.internal.Provider selviDorAlarmRepositoryImplProvider;
    private dagger.internal.Provider selviDorAlarmTriggererImplProvider;
    private dagger.internal.Provider selviDorDbManagerProvider;
    private dagger.internal.Provider selviDorShowNotificationImplProvider;
    private dagger.internal.Provider notLoggingTreeProvider;
    private dagger.internal.Provider notificationManagerProvider;
    private dagger.internal.Provider notificationRetrofitManagerProvider;
    private dagger.internal.Provider notificationSaveDataSourceImplProvider;
    private dagger.internal.Provider notificationSaveRepositoryImplProvider;
    private dagger.internal.Provider prayerAlarmRepositoryImplProvider;
    private dagger.internal.Provider prayerApiManagerProvider;
    private dagger.internal.Provider prayerByDayDataSourceImplProvider;
    private dagger.internal.Provider prayerByDayRepositoryImplProvider;
    private dagger.internal.Provider prayerByYearDataSourceImplProvider;
    private dagger.internal.Provider prayerByYearRepositoryImplProvider;
    private dagger.internal.Provider prayerCalculationRepositoryImplProvider;
    private dagger.internal.Provider prayerRetrofitManagerProvider;
    private dagger.internal.Provider prayerShowNotificationImplProvider;
    private dagger.internal.Provider prayerTimeConvertersProvider;
    private dagger.internal.Provider prayerTypeDataSourceImpProvider;
    private dagger.internal.Provider prayerTypeRepositoryImplProvider;
    /**
     * Read by getPrayerWidgetManager; because it is wrapped in DoubleCheck, repeated calls return
     * the same manager.
     */
    private dagger.internal.Provider prayerWidgetManagerProvider;
    private dagger.internal.Provider provideAdhanPreferenceDaoProvider;
    /**
     * Starts as an empty DelegateFactory and receives its delegate at the end of initialize. Any
     * get() on it before that point throws IllegalStateException; after it, the call forwards to
     * the cached delegate.
     */
    private dagger.internal.Provider provideAppDataBaseProvider;
    private dagger.internal.Provider provideAppReviewManagerProvider;
    /**
     * Resolved eagerly by the AlarmReceiver and PrayerApp injectors and cast to AppPreferences.
     * Whichever of those injections comes first creates the single cached instance.
     */
    private dagger.internal.Provider provideAppSharedPreferenceProvider;
    private dagger.internal.Provider provideAppVersionProvider;
    private dagger.internal.Provider provideSyderioPreferenceDaoProvider;
    private dagger.internal.Provider provideCacheProvider;
    /**
     * Left unwrapped, unlike its neighbours in initialize. Every get() goes straight to
     * SwitchingProvider id 1, and no DoubleCheck cache sits in between.
     */
    private dagger.internal.Provider provideContextProvider;
    private dagger.internal.Provider provideExternalServiceProvider;
    private dagger.internal.Provider provideFeedbackRetroApiProvider;
    private dagger.internal.Provider provideFirebaseAnalyticsProvider;
    /**
     * Shared by all ten GsonInjector-based injectors, each of which passes it through
     * DoubleCheck.lazy. A data source therefore resolves the cached Gson only when it first calls
     * get() on its Lazy.
     */
    private dagger.internal.Provider provideGsonCreateProvider;
    /**
     * A separate cached provider for id 8. It does not share its cache with
     * provideGsonCreateProvider (id 9), even though both are set next to each other in initialize.
     */
    private dagger.internal.Provider provideGsonFactoryProvider;
    private dagger.internal.Provider provideHttpLoggingInterceptorProvider;
    private dagger.internal.Provider provideLocationDaoProvider;
    private dagger.internal.Provider provideLocationDataBaseProvider;
    private dagger.internal.Provider provideSelviDorAlarmDaoProvider;
    private dagger.internal.Provider provideNightReminderDaoProvider;
    private dagger.internal.Provider provideNotificationRetroApiProvider;
    private dagger.internal.Provider provideOkHttpClientBuilderProvider;
    private dagger.internal.Provider provideOkHttpClientProvider;
    private dagger.internal.Provider provideOldAppSharedPreferenceProvider;
    private dagger.internal.Provider providePrayerAlarmDaoProvider;
    private dagger.internal.Provider providePrayerByDayDaoProvider;
    private dagger.internal.Provider providePrayerByYearDaoProvider;
    private dagger.internal.Provider providePrayerByYearRetroApiProvider;
    private dagger.internal.Provider providePrayerCalculationDaoProvider;
    private dagger.internal.Provider providePrayerRetroApiProvider;
    private dagger.internal.Provider providePrayerTypeDaoProvider;
    private dagger.internal.Provider provideReminderDaoProvider;
    private dagger.internal.Provider provideRetrofitProvider;
    private dagger.internal.Provider provideBrideNiaAlarmDaoProvider;
    private dagger.internal.Provider provideBrideNiaDaoProvider;
    private dagger.internal.Provider provideUploadOkHttpClientProvider;
    private dagger.internal.Provider provideUploadRetrofitProvider;
    private dagger.internal.Provider provideUserRetroApiProvider;
    /**
     * Distinct from userSharedPreferenceProvider further down. This field uses id 53 and is set in
     * initialize3; that one uses id 115 and is set in initialize7. Only this field is injected
     * into PrayerApp, as UserInfoPreferences.
     */
    private dagger.internal.Provider provideUserSharedPreferenceProvider;
    private dagger.internal.Provider provideWeatherByDayDaoProvider;
    private dagger.internal.Provider provideWeatherRetroApiProvider;
    private dagger.internal.Provider provideWebClientIdProvider;
    private dagger.internal.Provider providesInterceptorProvider;
    private dagger.internal.Provider reminderImplProvider;
    private dagger.internal.Provider reminderNightRepositoryImplProvider;
    private dagger.internal.Provider reminderRepositoryImplProvider;
    private dagger.internal.Provider reportErrorDataSourceImplProvider;
    private dagger.internal.Provider reportErrorRepositoryImpProvider;
    private dagger.internal.Provider singletonNotificationDataSourceImplProvider;
    private dagger.internal.Provider singletonNotificationRepositoryImplProvider;
    private dagger.internal.Provider brideNiaAlarmDbManagerProvider;
    private dagger.internal.Provider brideNiaAlarmRepositoryImplProvider;
    private dagger.internal.Provider brideNiaAlarmTriggererImplProvider;
    private dagger.internal.Provider brideNiaApiManagerProvider;
    private dagger.internal.Provider brideNiaDataSourceImplProvider;
    private dagger.internal.Provider brideNiaRepositoryImplProvider;
    private dagger.internal.Provider unSafeOkhttpProvider;
    private dagger.internal.Provider userActionManagerProvider;
    private dagger.internal.Provider userRetrofitManagerProvider;
    private dagger.internal.Provider userSharedPreferenceProvider;
    private dagger.internal.Provider weatherApiManagerProvider;
    private dagger.internal.Provider weatherByDayConvertersProvider;
    private dagger.internal.Provider weatherByDayDataSourceImplProvider;
    private dagger.internal.Provider weatherByDaysConvertersProvider;
    /**
     * A bare SwitchingProvider for id 73 with no DoubleCheck of its own. Its cached counterpart
     * bindWeatherRepositoryProvider is built from this field one step later, in initialize5.
     */
    private dagger.internal.Provider weatherRepositoryImplProvider;
    private dagger.internal.Provider weatherRetrofitManagerProvider;
    private dagger.internal.Provider widgetUpdateImplProvider;
    /**
     * Refers to this very instance and is passed to every SwitchingProvider. As a field
     * initializer it is assigned before the constructor body runs, so the initialize steps already
     * see it set.
     */
    private final SingletonComponentImpl singletonCImpl = this;
    /**
     * Kept so that the static getApplicationContextModule can return it. It is the same module
     * object that the constructor hands to each initialize step.
     */
    private final dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule;

    /**
     * Public entry point. It forwards the module to the private constructor, which does all of the
     * setup.
     */
    public SingletonComponentImpl(dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule, int marker) {
        this(applicationContextModule);
    }

    /**
     * Stores the module first, then runs the seven initialize steps in a fixed order. Later steps
     * read fields assigned by earlier ones; for example, initialize5 wraps
     * weatherRepositoryImplProvider from initialize4. DoubleCheck.provider rejects a null
     * delegate, so running the steps in another order would fail during construction.
     */
    private SingletonComponentImpl(dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        // The initialize steps only create and wrap providers; none of them calls get(). When the
        // constructor returns, the cached dependencies have not been built yet.
        initialize(applicationContextModule);
        initialize2(applicationContextModule);
        initialize3(applicationContextModule);
        initialize4(applicationContextModule);
        initialize5(applicationContextModule);
        initialize6(applicationContextModule);
        initialize7(applicationContextModule);
    }

    /**
     * Static accessors like this one return a private provider field as it is, to any class
     * holding a component reference. They do no checks, so they are meaningful only on a fully
     * constructed component, because the fields start out null.
     */
    public static dagger.internal.Provider getBindsApiInfoProvider(SingletonComponentImpl component) {
        return component.bindsApiInfoProvider;
    }

    /**
     * Returns the cached provider for id 48, which initialize3 assigns. Callers share its single
     * instance with prayerCalculationRepositoryImpl's dependencies, which are resolved through the
     * same field.
     */
    public static dagger.internal.Provider getProvidePrayerCalculationDaoProvider(SingletonComponentImpl component) {
        return component.providePrayerCalculationDaoProvider;
    }

    /**
     * Returns the cached side of the id 4 pair. The raw devicePreferenceDataSourceImplProvider has
     * no accessor in this class.
     */
    public static dagger.internal.Provider getBindsDevicePreferenceDataSourceProvider(SingletonComponentImpl component) {
        return component.bindsDevicePreferenceDataSourceProvider;
    }

    public static dagger.internal.Provider getProvidePrayerRetroApiProvider(SingletonComponentImpl component) {
        return component.providePrayerRetroApiProvider;
    }

    public static dagger.internal.Provider getBindsFeedbackDataSourceProvider(SingletonComponentImpl component) {
        return component.bindsFeedbackDataSourceProvider;
    }

    public static dagger.internal.Provider getProvidePrayerTypeDaoProvider(SingletonComponentImpl component) {
        return component.providePrayerTypeDaoProvider;
    }

    public static dagger.internal.Provider getBindsNotificationDataSourceProvider(SingletonComponentImpl component) {
        return component.bindsNotificationDataSourceProvider;
    }

    public static dagger.internal.Provider getProvideReminderDaoProvider(SingletonComponentImpl component) {
        return component.provideReminderDaoProvider;
    }

    public static dagger.internal.Provider getBindsPrayerByDayDatSourceProvider(SingletonComponentImpl component) {
        return component.bindsPrayerByDayDatSourceProvider;
    }

    /**
     * Returns the DoubleCheck wrapper for id 7, so any caller shares one cached result with every
     * other reader of this field.
     */
    public static dagger.internal.Provider getProvideRetrofitProvider(SingletonComponentImpl component) {
        return component.provideRetrofitProvider;
    }

    public static dagger.internal.Provider getBindsPrayerByYearDatSourceProvider(SingletonComponentImpl component) {
        return component.bindsPrayerByYearDatSourceProvider;
    }

    public static dagger.internal.Provider getProvideBrideNiaAlarmDaoProvider(SingletonComponentImpl component) {
        return component.provideBrideNiaAlarmDaoProvider;
    }

    public static dagger.internal.Provider getBindsPrayerTypeDataSourceProvider(SingletonComponentImpl component) {
        return component.bindsPrayerTypeDataSourceProvider;
    }

    public static dagger.internal.Provider getProvideBrideNiaDaoProvider(SingletonComponentImpl component) {
        return component.provideBrideNiaDaoProvider;
    }

    public static dagger.internal.Provider getBindsReportErrorDataSourceProvider(SingletonComponentImpl component) {
        return component.bindsReportErrorDataSourceProvider;
    }

    /**
     * Returns the cached provider for id 31, which initialize2 sets. It is cached separately from
     * provideOkHttpClientProvider (id 10), so the two are independent instances.
     */
    public static dagger.internal.Provider getProvideUploadOkHttpClientProvider(SingletonComponentImpl component) {
        return component.provideUploadOkHttpClientProvider;
    }

    public static dagger.internal.Provider getBindsBrideNiaDataSourceProvider(SingletonComponentImpl component) {
        return component.bindsBrideNiaDataSourceProvider;
    }

    public static dagger.internal.Provider getProvideUploadRetrofitProvider(SingletonComponentImpl component) {
        return component.provideUploadRetrofitProvider;
    }

    public static dagger.internal.Provider getBindsWeatherDataSourceProvider(SingletonComponentImpl component) {
        return component.bindsWeatherDataSourceProvider;
    }

    public static dagger.internal.Provider getProvideUserRetroApiProvider(SingletonComponentImpl component) {
        return component.provideUserRetroApiProvider;
    }

    /**
     * Returns the same cached provider that PrayerApp injection reads, so callers get the logger
     * instance the application already holds.
     */
    public static dagger.internal.Provider getCrashlyticsManagerProvider(SingletonComponentImpl component) {
        return component.crashlyticsManagerProvider;
    }

    /**
     * Returns the id 53 provider, the one injected into PrayerApp. getUserSharedPreferenceProvider
     * returns the different id 115 field.
     */
    public static dagger.internal.Provider getProvideUserSharedPreferenceProvider(SingletonComponentImpl component) {
        return component.provideUserSharedPreferenceProvider;
    }

    public static dagger.internal.Provider getDataBaseHelperProvider(SingletonComponentImpl component) {
        return component.dataBaseHelperProvider;
    }

    public static dagger.internal.Provider getProvideWeatherByDayDaoProvider(SingletonComponentImpl component) {
        return component.provideWeatherByDayDaoProvider;
    }

    public static dagger.internal.Provider getDevicePreferenceApiManagerProvider(SingletonComponentImpl component) {
        return component.devicePreferenceApiManagerProvider;
    }

    public static dagger.internal.Provider getProvideWeatherRetroApiProvider(SingletonComponentImpl component) {
        return component.provideWeatherRetroApiProvider;
    }

    public static dagger.internal.Provider getFeedbackRetrofitManagerProvider(SingletonComponentImpl component) {
        return component.feedbackRetrofitManagerProvider;
    }

    public static dagger.internal.Provider getProvideWebClientIdProvider(SingletonComponentImpl component) {
        return component.provideWebClientIdProvider;
    }

    public static dagger.internal.Provider getFirebaseAnalyticsHelperProvider(SingletonComponentImpl component) {
        return component.firebaseAnalyticsHelperProvider;
    }

    /**
     * Returns the cached interceptor wrapper, the same one the Retrofit manager injectors cast to
     * NetworkInterceptor. The raw newNetworkInterceptorProvider has no accessor here.
     */
    public static dagger.internal.Provider getProvidesInterceptorProvider(SingletonComponentImpl component) {
        return component.providesInterceptorProvider;
    }

    /**
     * Returns the field named getWidgetUpdateProvider, the DoubleCheck wrapper over id 33. The
     * doubled get in the method name comes from that field name.
     */
    public static dagger.internal.Provider getGetWidgetUpdateProvider(SingletonComponentImpl component) {
        return component.getWidgetUpdateProvider;
    }

    /**
     * singletonNotificationRepositoryImplProvider is wrapped in DoubleCheck directly and has no
     * raw partner field, unlike most repository Impl fields here.
     */
    public static dagger.internal.Provider getSingletonNotificationRepositoryImplProvider(SingletonComponentImpl component) {
        return component.singletonNotificationRepositoryImplProvider;
    }

    public static dagger.internal.Provider getGlobalSpotlightStateManagerProvider(SingletonComponentImpl component) {
        return component.globalSpotlightStateManagerProvider;
    }

    /**
     * Returns the provider for id 82, which initialize5 assigns after the bride-nia alarm DAO,
     * repository and triggerer fields it sits beside.
     */
    public static dagger.internal.Provider getBrideNiaAlarmDbManagerProvider(SingletonComponentImpl component) {
        return component.brideNiaAlarmDbManagerProvider;
    }

    /**
     * Returns the cached callback wrapper. Reading the callback through it does not touch the
     * database until the callback calls get() on its own Lazy.
     */
    public static dagger.internal.Provider getInitialDataCallbackProvider(SingletonComponentImpl component) {
        return component.initialDataCallbackProvider;
    }

    public static dagger.internal.Provider getBrideNiaAlarmTriggererImplProvider(SingletonComponentImpl component) {
        return component.brideNiaAlarmTriggererImplProvider;
    }

    public static dagger.internal.Provider getLocationLocalizationProvider(SingletonComponentImpl component) {
        return component.locationLocalizationProvider;
    }

    public static dagger.internal.Provider getBrideNiaApiManagerProvider(SingletonComponentImpl component) {
        return component.brideNiaApiManagerProvider;
    }

    public static dagger.internal.Provider getSelviDorAlarmTriggererImplProvider(SingletonComponentImpl component) {
        return component.selviDorAlarmTriggererImplProvider;
    }

    public static dagger.internal.Provider getUnSafeOkhttpProvider(SingletonComponentImpl component) {
        return component.unSafeOkhttpProvider;
    }

    public static dagger.internal.Provider getSelviDorDbManagerProvider(SingletonComponentImpl component) {
        return component.selviDorDbManagerProvider;
    }

    public static dagger.internal.Provider getUserRetrofitManagerProvider(SingletonComponentImpl component) {
        return component.userRetrofitManagerProvider;
    }

    public static dagger.internal.Provider getNotificationManagerProvider(SingletonComponentImpl component) {
        return component.notificationManagerProvider;
    }

    /**
     * Returns userSharedPreferenceProvider (id 115), not provideUserSharedPreferenceProvider (id
     * 53). Each has its own accessor and its own cache.
     */
    public static dagger.internal.Provider getUserSharedPreferenceProvider(SingletonComponentImpl component) {
        return component.userSharedPreferenceProvider;
    }

    public static dagger.internal.Provider getNotificationRetrofitManagerProvider(SingletonComponentImpl component) {
        return component.notificationRetrofitManagerProvider;
    }

    public static dagger.internal.Provider getWeatherApiManagerProvider(SingletonComponentImpl component) {
        return component.weatherApiManagerProvider;
    }

    public static dagger.internal.Provider getPrayerApiManagerProvider(SingletonComponentImpl component) {
        return component.prayerApiManagerProvider;
    }

    public static dagger.internal.Provider getWeatherByDayConvertersProvider(SingletonComponentImpl component) {
        return component.weatherByDayConvertersProvider;
    }

    public static dagger.internal.Provider getPrayerRetrofitManagerProvider(SingletonComponentImpl component) {
        return component.prayerRetrofitManagerProvider;
    }

    public static dagger.internal.Provider getWeatherByDaysConvertersProvider(SingletonComponentImpl component) {
        return component.weatherByDaysConvertersProvider;
    }

    public static dagger.internal.Provider getPrayerTimeConvertersProvider(SingletonComponentImpl component) {
        return component.prayerTimeConvertersProvider;
    }

    public static dagger.internal.Provider getWeatherRetrofitManagerProvider(SingletonComponentImpl component) {
        return component.weatherRetrofitManagerProvider;
    }

    public static dagger.internal.Provider getAPICallHeaderManagerProvider(SingletonComponentImpl component) {
        return component.aPICallHeaderManagerProvider;
    }

    public static dagger.internal.Provider getProvideAdhanPreferenceDaoProvider(SingletonComponentImpl component) {
        return component.provideAdhanPreferenceDaoProvider;
    }

    /**
     * Static inject methods forward to the private instance method of the same name. They return
     * the object they were given, with its members now set, so the identity of the returned object
     * is unchanged.
     */
    public static AdhanPreferenceRemoteSource injectAdhanPreferenceDataSourceImpl(SingletonComponentImpl component,
            AdhanPreferenceRemoteSource dataSource) {
        return component.injectAdhanPreferenceDataSourceImpl(dataSource);
    }

    public static dagger.internal.Provider getAlarmTriggererImplProvider(SingletonComponentImpl component) {
        return component.alarmTriggererImplProvider;
    }

    /**
     * Returns the DelegateFactory itself, not the DoubleCheck delegate behind it. A get() on it
     * forwards to the delegate that initialize set.
     */
    public static dagger.internal.Provider getProvideAppDataBaseProvider(SingletonComponentImpl component) {
        return component.provideAppDataBaseProvider;
    }

    public static DevicePreferenceDataSourceImpl injectDevicePreferenceDataSourceImpl(SingletonComponentImpl component,
            DevicePreferenceDataSourceImpl dataSource) {
        return component.injectDevicePreferenceDataSourceImpl(dataSource);
    }

    /**
     * Gives callers the module kept in the final field; it is the one object passed to the public
     * constructor.
     */
    public static dagger.hilt.android.internal.modules.ApplicationContextModule getApplicationContextModule(SingletonComponentImpl component) {
        return component.applicationContextModule;
    }

    public static dagger.internal.Provider getProvideAppReviewManagerProvider(SingletonComponentImpl component) {
        return component.provideAppReviewManagerProvider;
    }

    public static FeedbackPostRepository injectFeedbackDataSourceImpl(SingletonComponentImpl component,
            FeedbackPostRepository dataSource) {
        return component.injectFeedbackDataSourceImpl(dataSource);
    }

    public static dagger.internal.Provider getBindAdhanPostProvider(SingletonComponentImpl component) {
        return component.bindAdhanPostProvider;
    }

    public static dagger.internal.Provider getProvideAppSharedPreferenceProvider(SingletonComponentImpl component) {
        return component.provideAppSharedPreferenceProvider;
    }

    public static FeedBackRequestFactory injectFeedbackRetrofitManager(SingletonComponentImpl component,
            FeedBackRequestFactory manager) {
        return component.injectFeedbackRetrofitManager(manager);
    }

    public static dagger.internal.Provider getBindAlarmDbManagerProvider(SingletonComponentImpl component) {
        return component.bindAlarmDbManagerProvider;
    }

    public static dagger.internal.Provider getProvideAppVersionProvider(SingletonComponentImpl component) {
        return component.provideAppVersionProvider;
    }

    /**
     * Lets the callback be injected from outside. Its database member is a Lazy over
     * provideAppDataBaseProvider, so injecting the callback never opens the database.
     */
    public static InitialDataCallback injectInitialDataCallback(SingletonComponentImpl component,
            InitialDataCallback callback) {
        return component.injectInitialDataCallback(callback);
    }

    public static dagger.internal.Provider getBindSyderioPostProvider(SingletonComponentImpl component) {
        return component.bindSyderioPostProvider;
    }

    public static dagger.internal.Provider getProvideSyderioPreferenceDaoProvider(SingletonComponentImpl component) {
        return component.provideSyderioPreferenceDaoProvider;
    }

    public static NotificationRetrofitManager injectNotificationRetrofitManager(SingletonComponentImpl component,
            NotificationRetrofitManager manager) {
        return component.injectNotificationRetrofitManager(manager);
    }

    public static dagger.internal.Provider getBindDevicePreferenceRepositoryProvider(SingletonComponentImpl component) {
        return component.bindDevicePreferenceRepositoryProvider;
    }

    public static dagger.internal.Provider getProvideCacheProvider(SingletonComponentImpl component) {
        return component.provideCacheProvider;
    }

    public static NotificationSettingRemoteSource injectNotificationSaveDataSourceImpl(SingletonComponentImpl component,
            NotificationSettingRemoteSource dataSource) {
        return component.injectNotificationSaveDataSourceImpl(dataSource);
    }

    public static dagger.internal.Provider getBindFeedbackRepositoryProvider(SingletonComponentImpl component) {
        return component.bindFeedbackRepositoryProvider;
    }

    /**
     * Returns the raw context provider. Each get() through it reaches the SwitchingProvider, and
     * this class keeps no cache for it.
     */
    public static dagger.internal.Provider getProvideContextProvider(SingletonComponentImpl component) {
        return component.provideContextProvider;
    }

    public static PrayerByDayRemoteSource injectPrayerByDayDataSourceImpl(SingletonComponentImpl component,
            PrayerByDayRemoteSource dataSource) {
        return component.injectPrayerByDayDataSourceImpl(dataSource);
    }

    /**
     * Builds a new HiltWorkerFactory on every call from a freshly built map. The assisted-factory
     * providers inside the map are the shared SingleCheck fields, so only the map and the factory
     * object are new. The one caller in this class is PrayerApp injection.
     */
    private androidx.hilt.work.HiltWorkerFactory hiltWorkerFactory() {
        Map map = mapOfStringAndProviderOfWorkerAssistedFactoryOf();
        return new androidx.hilt.work.HiltWorkerFactory(map);
    }

    public static dagger.internal.Provider getBindSelviDorAlarmRepositoryProvider(SingletonComponentImpl component) {
        return component.bindSelviDorAlarmRepositoryProvider;
    }

    public static dagger.internal.Provider getProvideExternalServiceProvider(SingletonComponentImpl component) {
        return component.provideExternalServiceProvider;
    }

    public static PrayerByYearUaeDataSourceImpl injectPrayerByYearDataSourceImpl(SingletonComponentImpl component,
            PrayerByYearUaeDataSourceImpl dataSource) {
        return component.injectPrayerByYearDataSourceImpl(dataSource);
    }

    /**
     * Sets up Gson, the HTTP client chain, the user Retrofit manager, the converters and the app
     * database. Nothing is resolved here. The order of assignments matters only where a later line
     * reads an earlier field, as with the database delegate at the end.
     */
    private void initialize(dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule) {
        this.provideContextProvider = new SwitchingProvider(this.singletonCImpl, 1);
        this.provideAppSharedPreferenceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 0));
        this.provideGsonCreateProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 9));
        this.provideGsonFactoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 8));
        this.provideHttpLoggingInterceptorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 11));
        this.aPICallHeaderManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 14));
        this.provideExternalServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 15));
        // One SwitchingProvider object feeds both of the next two fields. Only the assignment
        // wrapped in DoubleCheck keeps a single instance.
        SwitchingProvider switchingProvider = new SwitchingProvider(this.singletonCImpl, 13);
        this.apiInfoProviderImpProvider = switchingProvider;
        this.bindsApiInfoProvider = dagger.internal.DoubleCheck.provider(switchingProvider);
        SwitchingProvider switchingProvider2 = new SwitchingProvider(this.singletonCImpl, 12);
        this.newNetworkInterceptorProvider = switchingProvider2;
        this.providesInterceptorProvider = dagger.internal.DoubleCheck.provider(switchingProvider2);
        this.provideCacheProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 16));
        this.provideOkHttpClientBuilderProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 17));
        // Ids 10, 7, 6 and 5 are each cached separately. The first get() on any of these fields
        // builds that value once, and later reads return the stored instance.
        this.provideOkHttpClientProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 10));
        this.provideRetrofitProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 7));
        this.provideUserRetroApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 6));
        this.userRetrofitManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 5));
        SwitchingProvider switchingProvider3 = new SwitchingProvider(this.singletonCImpl, 4);
        this.devicePreferenceDataSourceImplProvider = switchingProvider3;
        this.bindsDevicePreferenceDataSourceProvider = dagger.internal.DoubleCheck.provider(switchingProvider3);
        this.prayerTimeConvertersProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 20));
        this.weatherByDayConvertersProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 21));
        this.weatherByDaysConvertersProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 22));
        // This field holds a bare DelegateFactory rather than a SwitchingProvider. Later code casts
        // it back to DelegateFactory, so no other type may be assigned here.
        this.provideAppDataBaseProvider = new dagger.internal.DelegateFactory();
        // The callback is wrapped before the database has a delegate. This works because
        // DoubleCheck.provider does not call get(), and the callback later reaches the database
        // through a Lazy.
        this.initialDataCallbackProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 23));
        // The database provider is a delegate so that the initial data callback can depend on it
        // before the real provider is set; the delegate may only be set once.
        dagger.internal.Provider appDataBaseProvider = this.provideAppDataBaseProvider;
        // The real database provider, id 19, is cached with DoubleCheck, so the delegate hands out
        // one database for the life of the component.
        dagger.internal.Provider appDataBaseDelegate = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 19));
        // setDelegate throws IllegalStateException when a delegate is already present, so this
        // line may run only once for each component instance.
        dagger.internal.DelegateFactory.setDelegate(appDataBaseProvider, appDataBaseDelegate);
    }

    /**
     * Adds the DAOs, the prayer Retrofit stack, the device preference pair, widget update, prayer
     * notification and the reminder pairs. As in initialize, each wrapper only records the
     * component and an id, so no DAO or repository exists when this method returns.
     */
    private void initialize2(dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule) {
        this.provideLocationDaoProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 18));
        this.provideAdhanPreferenceDaoProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 24));
        this.provideSyderioPreferenceDaoProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 25));
        this.providePrayerRetroApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 28));
        this.provideUploadOkHttpClientProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 31));
        this.provideUploadRetrofitProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 30));
        this.providePrayerByYearRetroApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 29));
        this.prayerRetrofitManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 27));
        SwitchingProvider switchingProvider = new SwitchingProvider(this.singletonCImpl, 26);
        this.adhanPreferenceDataSourceImplProvider = switchingProvider;
        this.bindsAdhanPreferenceDataSourceProvider = dagger.internal.DoubleCheck.provider(switchingProvider);
        // locationLocalizationProvider has no raw partner and no accessor in this class; its
        // single cached instance is reached only through this field.
        this.locationLocalizationProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 32));
        SwitchingProvider switchingProvider2 = new SwitchingProvider(this.singletonCImpl, 3);
        this.devicePreferenceRepositoryImplProvider = switchingProvider2;
        this.bindDevicePreferenceRepositoryProvider = dagger.internal.DoubleCheck.provider(switchingProvider2);
        SwitchingProvider switchingProvider3 = new SwitchingProvider(this.singletonCImpl, 33);
        this.widgetUpdateImplProvider = switchingProvider3;
        this.getWidgetUpdateProvider = dagger.internal.DoubleCheck.provider(switchingProvider3);
        // prayerShowNotificationImplProvider has no raw partner field and reaches AlarmReceiver
        // only as a Lazy.
        this.prayerShowNotificationImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 2));
        this.providePrayerAlarmDaoProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 36));
        SwitchingProvider switchingProvider4 = new SwitchingProvider(this.singletonCImpl, 35);
        this.prayerAlarmRepositoryImplProvider = switchingProvider4;
        this.bindPrayerAlarmRepositoryProvider = dagger.internal.DoubleCheck.provider(switchingProvider4);
        this.provideReminderDaoProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 38));
        SwitchingProvider switchingProvider5 = new SwitchingProvider(this.singletonCImpl, 37);
        this.reminderRepositoryImplProvider = switchingProvider5;
        this.bindReminderRepositoryProvider = dagger.internal.DoubleCheck.provider(switchingProvider5);
        SwitchingProvider switchingProvider6 = new SwitchingProvider(this.singletonCImpl, 34);
        this.reminderImplProvider = switchingProvider6;
        this.bindReminderImplProvider = dagger.internal.DoubleCheck.provider(switchingProvider6);
        this.provideNightReminderDaoProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 41));
    }

    /**
     * Continues with the night reminder, prayer-by-day, prayer calculation and prayer type pairs,
     * the alarm DB manager, both logging trees, the DatabaseHelper and the first worker assisted
     * factory.
     */
    private void initialize3(dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule) {
        SwitchingProvider switchingProvider = new SwitchingProvider(this.singletonCImpl, 40);
        this.reminderNightRepositoryImplProvider = switchingProvider;
        this.bindReminderNightRepositoryProvider = dagger.internal.DoubleCheck.provider(switchingProvider);
        this.selviDorShowNotificationImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 39));
        this.alarmTriggererImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 42));
        SwitchingProvider switchingProvider2 = new SwitchingProvider(this.singletonCImpl, 45);
        this.prayerByDayDataSourceImplProvider = switchingProvider2;
        this.bindsPrayerByDayDatSourceProvider = dagger.internal.DoubleCheck.provider(switchingProvider2);
        this.providePrayerByDayDaoProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 46));
        this.providePrayerCalculationDaoProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 48));
        SwitchingProvider switchingProvider3 = new SwitchingProvider(this.singletonCImpl, 47);
        this.prayerCalculationRepositoryImplProvider = switchingProvider3;
        this.bindPrayerCalculationRepositoryProvider = dagger.internal.DoubleCheck.provider(switchingProvider3);
        SwitchingProvider switchingProvider4 = new SwitchingProvider(this.singletonCImpl, 44);
        this.prayerByDayRepositoryImplProvider = switchingProvider4;
        this.bindPrayerByDayRepositoryProvider = dagger.internal.DoubleCheck.provider(switchingProvider4);
        SwitchingProvider switchingProvider5 = new SwitchingProvider(this.singletonCImpl, 43);
        this.alarmDbManagerProvider = switchingProvider5;
        // The cached alarm DB manager built here is the one TimeTickReceiver receives eagerly, so
        // that receiver's first injection constructs it.
        this.bindAlarmDbManagerProvider = dagger.internal.DoubleCheck.provider(switchingProvider5);
        this.loggingTreeProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 49));
        this.notLoggingTreeProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 50));
        this.dataBaseHelperProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 51));
        this.provideUserSharedPreferenceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 53));
        // The factory is cached after its first get() but without locking, the same as the other
        // worker factories that go into the worker map.
        this.adhanNotificationSyncWorker_AssistedFactoryProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider(this.singletonCImpl, 52));
        SwitchingProvider switchingProvider6 = new SwitchingProvider(this.singletonCImpl, 56);
        this.prayerTypeDataSourceImpProvider = switchingProvider6;
        this.bindsPrayerTypeDataSourceProvider = dagger.internal.DoubleCheck.provider(switchingProvider6);
        this.providePrayerTypeDaoProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 57));
        SwitchingProvider switchingProvider7 = new SwitchingProvider(this.singletonCImpl, 55);
        this.prayerTypeRepositoryImplProvider = switchingProvider7;
        this.bindPrayerTypeRepositoryProvider = dagger.internal.DoubleCheck.provider(switchingProvider7);
        this.devicePreferenceApiManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 58));
    }

    /**
     * Adds the bride-nia data source and repository pairs, the prayer-by-year pair, the app sync
     * manager pair, the notification stack and the weather stack. It ends with
     * weatherRepositoryImplProvider left unwrapped.
     */
    private void initialize4(dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule) {
        SwitchingProvider switchingProvider = new SwitchingProvider(this.singletonCImpl, 61);
        this.brideNiaDataSourceImplProvider = switchingProvider;
        this.bindsBrideNiaDataSourceProvider = dagger.internal.DoubleCheck.provider(switchingProvider);
        this.provideBrideNiaDaoProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 62));
        SwitchingProvider switchingProvider2 = new SwitchingProvider(this.singletonCImpl, 60);
        this.brideNiaRepositoryImplProvider = switchingProvider2;
        this.bindBrideNiaRepositoryProvider = dagger.internal.DoubleCheck.provider(switchingProvider2);
        this.brideNiaApiManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 59));
        SwitchingProvider switchingProvider3 = new SwitchingProvider(this.singletonCImpl, 65);
        this.prayerByYearDataSourceImplProvider = switchingProvider3;
        this.bindsPrayerByYearDatSourceProvider = dagger.internal.DoubleCheck.provider(switchingProvider3);
        this.providePrayerByYearDaoProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 66));
        SwitchingProvider switchingProvider4 = new SwitchingProvider(this.singletonCImpl, 67);
        this.appSyncUpdateWorkerManagerProvider = switchingProvider4;
        this.bindingAppSyncDataProvider = dagger.internal.DoubleCheck.provider(switchingProvider4);
        SwitchingProvider switchingProvider5 = new SwitchingProvider(this.singletonCImpl, 64);
        this.prayerByYearRepositoryImplProvider = switchingProvider5;
        this.bindPrayerByYearRepositoryProvider = dagger.internal.DoubleCheck.provider(switchingProvider5);
        this.provideNotificationRetroApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 71));
        this.notificationRetrofitManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 70));
        SwitchingProvider switchingProvider6 = new SwitchingProvider(this.singletonCImpl, 69);
        this.singletonNotificationDataSourceImplProvider = switchingProvider6;
        this.bindNotificationDataSourceProvider = dagger.internal.DoubleCheck.provider(switchingProvider6);
        // Wrapped directly, so the notification repository for id 68 is cached without a raw field
        // that would bypass the cache.
        this.singletonNotificationRepositoryImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 68));
        this.prayerApiManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 63));
        this.provideWeatherRetroApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 76));
        this.weatherRetrofitManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 75));
        SwitchingProvider switchingProvider7 = new SwitchingProvider(this.singletonCImpl, 74);
        this.weatherByDayDataSourceImplProvider = switchingProvider7;
        this.bindsWeatherDataSourceProvider = dagger.internal.DoubleCheck.provider(switchingProvider7);
        this.provideWeatherByDayDaoProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 77));
        // This assignment must stay in initialize4, or in any earlier step, because initialize5
        // reads the field as its first action.
        this.weatherRepositoryImplProvider = new SwitchingProvider(this.singletonCImpl, 73);
    }

    /**
     * Adds the cached weather repository and weather API manager, the selviDor and bride-nia alarm
     * stacks, the notification-save pair, the location sync pair and the remaining worker
     * factories.
     */
    private void initialize5(dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule) {
        // Reads the field set as the last step of initialize4. If initialize5 ran first, this
        // would wrap null and DoubleCheck.provider would throw.
        this.bindWeatherRepositoryProvider = dagger.internal.DoubleCheck.provider(this.weatherRepositoryImplProvider);
        this.weatherApiManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 72));
        this.provideSelviDorAlarmDaoProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 80));
        SwitchingProvider switchingProvider = new SwitchingProvider(this.singletonCImpl, 79);
        this.selviDorAlarmRepositoryImplProvider = switchingProvider;
        this.bindSelviDorAlarmRepositoryProvider = dagger.internal.DoubleCheck.provider(switchingProvider);
        this.selviDorAlarmTriggererImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 81));
        this.selviDorDbManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 78));
        this.provideBrideNiaAlarmDaoProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 84));
        SwitchingProvider switchingProvider2 = new SwitchingProvider(this.singletonCImpl, 83);
        this.brideNiaAlarmRepositoryImplProvider = switchingProvider2;
        this.bindBrideNiaAlarmRepositoryProvider = dagger.internal.DoubleCheck.provider(switchingProvider2);
        this.brideNiaAlarmTriggererImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 85));
        this.brideNiaAlarmDbManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 82));
        // Id 54 is assigned here, well after id 52 in initialize3. The worker map reads this field
        // only when hiltWorkerFactory runs, which is after construction, so the position of this
        // line among the steps does not matter.
        this.appStartsSyncWorker_AssistedFactoryProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider(this.singletonCImpl, 54));
        SwitchingProvider switchingProvider3 = new SwitchingProvider(this.singletonCImpl, 88);
        this.notificationSaveDataSourceImplProvider = switchingProvider3;
        this.bindsNotificationDataSourceProvider = dagger.internal.DoubleCheck.provider(switchingProvider3);
        SwitchingProvider switchingProvider4 = new SwitchingProvider(this.singletonCImpl, 87);
        this.notificationSaveRepositoryImplProvider = switchingProvider4;
        this.bindNotificationRepositoryProvider = dagger.internal.DoubleCheck.provider(switchingProvider4);
        // Ids 86, 89 and 90 join the map under their worker class names. Each is
        // SingleCheck-cached like the other worker factories.
        this.syderioSyncWorker_AssistedFactoryProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider(this.singletonCImpl, 86));
        this.checkUpdatePrayerWorker_AssistedFactoryProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider(this.singletonCImpl, 89));
        this.dailySyncWorker_AssistedFactoryProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider(this.singletonCImpl, 90));
        SwitchingProvider switchingProvider5 = new SwitchingProvider(this.singletonCImpl, 92);
        this.locationUpdateWorkerManagerProvider = switchingProvider5;
        this.bindingLocationSyncDataProvider = dagger.internal.DoubleCheck.provider(switchingProvider5);
        this.locationCheckWorker_AssistedFactoryProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider(this.singletonCImpl, 91));
        this.crashlyticsManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 93));
        this.unSafeOkhttpProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 95));
    }

    /**
     * Adds the image loader, the widget manager, analytics, app review, the adhan post, feedback,
     * user action, selviDor post and report-error pairs, plus the location database.
     */
    private void initialize6(dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule) {
        this.imageLoaderProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 94));
        this.prayerWidgetManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 96));
        this.provideFirebaseAnalyticsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 98));
        this.firebaseAnalyticsHelperProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 97));
        this.provideAppReviewManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 99));
        SwitchingProvider switchingProvider = new SwitchingProvider(this.singletonCImpl, 100);
        this.adhanPostWorkerManagerProvider = switchingProvider;
        this.bindAdhanPostProvider = dagger.internal.DoubleCheck.provider(switchingProvider);
        this.provideLocationDataBaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 101));
        // Ids 105, 104, 103 and 102 are created in descending order. Each of them is still
        // resolved only on a later get() through its own field.
        this.provideFeedbackRetroApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 105));
        this.feedbackRetrofitManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 104));
        SwitchingProvider switchingProvider2 = new SwitchingProvider(this.singletonCImpl, 103);
        this.feedbackDataSourceImplProvider = switchingProvider2;
        this.bindsFeedbackDataSourceProvider = dagger.internal.DoubleCheck.provider(switchingProvider2);
        SwitchingProvider switchingProvider3 = new SwitchingProvider(this.singletonCImpl, 102);
        this.feedbackPostRepositoryImplProvider = switchingProvider3;
        this.bindFeedbackRepositoryProvider = dagger.internal.DoubleCheck.provider(switchingProvider3);
        this.globalSpotlightStateManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 106));
        this.provideWebClientIdProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 107));
        SwitchingProvider switchingProvider4 = new SwitchingProvider(this.singletonCImpl, 108);
        this.userActionManagerProvider = switchingProvider4;
        this.bindingUserActionManagerProvider = dagger.internal.DoubleCheck.provider(switchingProvider4);
        this.notificationManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 109));
        SwitchingProvider switchingProvider5 = new SwitchingProvider(this.singletonCImpl, 110);
        this.syderioPostWorkerManagerProvider = switchingProvider5;
        this.bindSyderioPostProvider = dagger.internal.DoubleCheck.provider(switchingProvider5);
        SwitchingProvider switchingProvider6 = new SwitchingProvider(this.singletonCImpl, 112);
        this.reportErrorDataSourceImplProvider = switchingProvider6;
        this.bindsReportErrorDataSourceProvider = dagger.internal.DoubleCheck.provider(switchingProvider6);
        SwitchingProvider switchingProvider7 = new SwitchingProvider(this.singletonCImpl, 111);
        this.reportErrorRepositoryImpProvider = switchingProvider7;
        this.bindReportErrorRepositoryProvider = dagger.internal.DoubleCheck.provider(switchingProvider7);
    }

    /**
     * Last step. None of the other initialize steps reads the three fields set here.
     */
    private void initialize7(dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule) {
        this.provideAppVersionProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 113));
        this.provideOldAppSharedPreferenceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 114));
        this.userSharedPreferenceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, 115));
    }

    /**
     * Sets Gson on the data source through GsonInjector as a Lazy, so the shared cached Gson is
     * resolved only on first use. The object that was passed in is the one returned.
     */
    private AdhanPreferenceRemoteSource injectAdhanPreferenceDataSourceImpl(AdhanPreferenceRemoteSource dataSource) {
        GsonInjector.injectGson(dataSource, dagger.internal.DoubleCheck.lazy(this.provideGsonCreateProvider));
        return dataSource;
    }

    /**
     * Sets the app preferences eagerly. The prayer notification, reminder and selviDor
     * notification collaborators are set as Lazy values, each built on its first get().
     */
    private AlarmReceiver injectAlarmReceiver2(AlarmReceiver alarmReceiver) {
        AlarmReceiverMembersInjector.injectAppSharedPreference(alarmReceiver,
                (AppPreferences) this.provideAppSharedPreferenceProvider.get());
        AlarmReceiverMembersInjector.injectIPrayerShowNotification(alarmReceiver,
                dagger.internal.DoubleCheck.lazy(this.prayerShowNotificationImplProvider));
        AlarmReceiverMembersInjector.injectIReminder(alarmReceiver, dagger.internal.DoubleCheck.lazy(this.bindReminderImplProvider));
        AlarmReceiverMembersInjector.injectISelviDorShowNotification(alarmReceiver,
                dagger.internal.DoubleCheck.lazy(this.selviDorShowNotificationImplProvider));
        // The IO dispatcher comes from a static factory call made on each injection, not from any
        // provider field of this component.
        AlarmReceiverMembersInjector.injectIoDispatcher(alarmReceiver, IODispatcherFactory.providesIODispatcher());
        return alarmReceiver;
    }

    /**
     * Everything BootReceiver receives from the graph is a Lazy, so injecting it builds none of
     * the alarm triggerer, reminder or widget updater until the receiver calls get().
     */
    private BootReceiver injectBootReceiver2(BootReceiver bootReceiver) {
        BootReceiverMembersInjector.injectAlarmTriggerer(bootReceiver, dagger.internal.DoubleCheck.lazy(this.alarmTriggererImplProvider));
        BootReceiverMembersInjector.injectIReminder(bootReceiver, dagger.internal.DoubleCheck.lazy(this.bindReminderImplProvider));
        BootReceiverMembersInjector.injectIWidgetUpdate(bootReceiver, dagger.internal.DoubleCheck.lazy(this.getWidgetUpdateProvider));
        BootReceiverMembersInjector.injectIoDispatcher(bootReceiver, IODispatcherFactory.providesIODispatcher());
        return bootReceiver;
    }

    private DevicePreferenceDataSourceImpl injectDevicePreferenceDataSourceImpl(DevicePreferenceDataSourceImpl dataSource) {
        GsonInjector.injectGson(dataSource, dagger.internal.DoubleCheck.lazy(this.provideGsonCreateProvider));
        return dataSource;
    }

    private FeedbackPostRepository injectFeedbackDataSourceImpl(FeedbackPostRepository dataSource) {
        GsonInjector.injectGson(dataSource, dagger.internal.DoubleCheck.lazy(this.provideGsonCreateProvider));
        return dataSource;
    }

    /**
     * The Retrofit manager injectors read providesInterceptorProvider with get() and cast the
     * result. The interceptor is built when the first such manager is injected, and a binding of
     * another type fails here with ClassCastException.
     */
    private FeedBackRequestFactory injectFeedbackRetrofitManager(FeedBackRequestFactory manager) {
        NetworkInjector.injectNetworkInterceptor(manager, (NetworkInterceptor) this.providesInterceptorProvider.get());
        return manager;
    }

    /**
     * The only injector that takes the database. It passes the DelegateFactory through
     * DoubleCheck.lazy, so the Lazy returns the cached database once initialize has set the
     * delegate.
     */
    private InitialDataCallback injectInitialDataCallback(InitialDataCallback callback) {
        InjectableDatabaseClientMembersInjector.injectAppDatabase(callback, dagger.internal.DoubleCheck.lazy(this.provideAppDataBaseProvider));
        return callback;
    }

    private NotificationRetrofitManager injectNotificationRetrofitManager(NotificationRetrofitManager manager) {
        NetworkInjector.injectNetworkInterceptor(manager, (NetworkInterceptor) this.providesInterceptorProvider.get());
        return manager;
    }

    private NotificationSettingRemoteSource injectNotificationSaveDataSourceImpl(NotificationSettingRemoteSource dataSource) {
        GsonInjector.injectGson(dataSource, dagger.internal.DoubleCheck.lazy(this.provideGsonCreateProvider));
        return dataSource;
    }

    /**
     * Injects ten members. The logging trees, DatabaseHelper, Crashlytics logger, image loader and
     * both preference objects are resolved eagerly, so injecting the application builds all of
     * them. The header manager is a Lazy, and the worker factory is a new HiltWorkerFactory.
     */
    private PrayerApp injectPrayerApp2(PrayerApp prayerApp) {
        PrayerApp_MembersInjector.injectLoggingTree(prayerApp, (StackTagTree) this.loggingTreeProvider.get());
        PrayerApp_MembersInjector.injectNotLoggingTree(prayerApp, (NoOpTree) this.notLoggingTreeProvider.get());
        PrayerApp_MembersInjector.injectDataBaseHelper(prayerApp, (DatabaseHelper) this.dataBaseHelperProvider.get());
        // hiltWorkerFactory builds the worker map at this point. It needs every worker factory
        // field assigned, and the constructor has done that before any injection can happen.
        PrayerApp_MembersInjector.injectWorkerFactory(prayerApp, hiltWorkerFactory());
        PrayerApp_MembersInjector.injectCrashlyticsManager(prayerApp,
                (CrashlyticsLogger) this.crashlyticsManagerProvider.get());
        // The cast requires the provider for id 94 to produce a coil ImageLoader. Any other type fails here
        // at runtime.
        PrayerApp_MembersInjector.injectImageLoader(prayerApp, (coil.ImageLoader) this.imageLoaderProvider.get());
        PrayerApp_MembersInjector.injectAppSharedPreference(prayerApp,
                (AppPreferences) this.provideAppSharedPreferenceProvider.get());
        PrayerApp_MembersInjector.injectUserSharedPreference(prayerApp,
                (UserInfoPreferences) this.provideUserSharedPreferenceProvider.get());
        PrayerApp_MembersInjector.injectApiCallHeaderManager(prayerApp, dagger.internal.DoubleCheck.lazy(this.aPICallHeaderManagerProvider));
        PrayerApp_MembersInjector.injectIoDispatcher(prayerApp, IODispatcherFactory.providesIODispatcher());
        return prayerApp;
    }

    /**
     * Same Lazy Gson injection as the other data sources; the PrayerByDayRemoteSource passed in is
     * returned with its Gson member set.
     */
    private PrayerByDayRemoteSource injectPrayerByDayDataSourceImpl(PrayerByDayRemoteSource dataSource) {
        GsonInjector.injectGson(dataSource, dagger.internal.DoubleCheck.lazy(this.provideGsonCreateProvider));
        return dataSource;
    }

    private PrayerByYearUaeDataSourceImpl injectPrayerByYearDataSourceImpl(PrayerByYearUaeDataSourceImpl dataSource) {
        GsonInjector.injectGson(dataSource, dagger.internal.DoubleCheck.lazy(this.provideGsonCreateProvider));
        return dataSource;
    }

    /**
     * The prayer Retrofit manager receives the shared interceptor too, resolved at injection time
     * rather than lazily.
     */
    private PrayerRetrofitManager injectPrayerRetrofitManager(PrayerRetrofitManager manager) {
        NetworkInjector.injectNetworkInterceptor(manager, (NetworkInterceptor) this.providesInterceptorProvider.get());
        return manager;
    }

    private PrayerTypeDataSourceImpl injectPrayerTypeDataSourceImp(PrayerTypeDataSourceImpl dataSource) {
        GsonInjector.injectGson(dataSource, dagger.internal.DoubleCheck.lazy(this.provideGsonCreateProvider));
        return dataSource;
    }

    private ErrorReportRepository injectReportErrorDataSourceImpl(ErrorReportRepository dataSource) {
        GsonInjector.injectGson(dataSource, dagger.internal.DoubleCheck.lazy(this.provideGsonCreateProvider));
        return dataSource;
    }

    private BrideNiaDataSourceImpl injectBrideNiaDataSourceImpl(BrideNiaDataSourceImpl dataSource) {
        GsonInjector.injectGson(dataSource, dagger.internal.DoubleCheck.lazy(this.provideGsonCreateProvider));
        return dataSource;
    }

    /**
     * Gets the alarm DB manager eagerly through the cached bindAlarmDbManagerProvider, cast to
     * AlarmManagerPort, and the widget updater lazily. The eager get() builds the manager on the
     * first injection.
     */
    private TimeTickReceiver injectTimeTickReceiver2(TimeTickReceiver timeTickReceiver) {
        TimeTickReceiverMembersInjector.injectIAlarmManager(timeTickReceiver,
                (AlarmManagerPort) this.bindAlarmDbManagerProvider.get());
        TimeTickReceiverMembersInjector.injectIWidgetUpdate(timeTickReceiver, dagger.internal.DoubleCheck.lazy(this.getWidgetUpdateProvider));
        TimeTickReceiverMembersInjector.injectIoDispatcher(timeTickReceiver, IODispatcherFactory.providesIODispatcher());
        return timeTickReceiver;
    }

    /**
     * UserApiConfig receives the same cached NetworkInterceptor as the other Retrofit managers.
     */
    private UserApiConfig injectUserRetrofitManager(UserApiConfig manager) {
        NetworkInjector.injectNetworkInterceptor(manager, (NetworkInterceptor) this.providesInterceptorProvider.get());
        return manager;
    }

    private WeatherByDayDataSourceImpl injectWeatherByDayDataSourceImpl(WeatherByDayDataSourceImpl dataSource) {
        GsonInjector.injectGson(dataSource, dagger.internal.DoubleCheck.lazy(this.provideGsonCreateProvider));
        return dataSource;
    }

    private WeatherRetrofitManager injectWeatherRetrofitManager(WeatherRetrofitManager manager) {
        NetworkInjector.injectNetworkInterceptor(manager, (NetworkInterceptor) this.providesInterceptorProvider.get());
        return manager;
    }

    /**
     * bindNotificationDataSourceProvider (id 69) and bindsNotificationDataSourceProvider (id 88)
     * are two different cached providers whose names differ by one letter; each has its own
     * accessor.
     */
    public static dagger.internal.Provider getBindNotificationDataSourceProvider(SingletonComponentImpl component) {
        return component.bindNotificationDataSourceProvider;
    }

    public static dagger.internal.Provider getProvideFeedbackRetroApiProvider(SingletonComponentImpl component) {
        return component.provideFeedbackRetroApiProvider;
    }

    public static PrayerRetrofitManager injectPrayerRetrofitManager(SingletonComponentImpl component,
            PrayerRetrofitManager manager) {
        return component.injectPrayerRetrofitManager(manager);
    }

    /**
     * Returns the id 87 cached provider, which is separate from
     * singletonNotificationRepositoryImplProvider (id 68).
     */
    public static dagger.internal.Provider getBindNotificationRepositoryProvider(SingletonComponentImpl component) {
        return component.bindNotificationRepositoryProvider;
    }

    public static dagger.internal.Provider getProvideFirebaseAnalyticsProvider(SingletonComponentImpl component) {
        return component.provideFirebaseAnalyticsProvider;
    }

    public static PrayerTypeDataSourceImpl injectPrayerTypeDataSourceImp(SingletonComponentImpl component,
            PrayerTypeDataSourceImpl dataSource) {
        return component.injectPrayerTypeDataSourceImp(dataSource);
    }

    public static dagger.internal.Provider getBindPrayerAlarmRepositoryProvider(SingletonComponentImpl component) {
        return component.bindPrayerAlarmRepositoryProvider;
    }

    /**
     * Returns the cached Gson provider that all ten data-source injectors wrap in Lazy values.
     */
    public static dagger.internal.Provider getProvideGsonCreateProvider(SingletonComponentImpl component) {
        return component.provideGsonCreateProvider;
    }

    public static ErrorReportRepository injectReportErrorDataSourceImpl(SingletonComponentImpl component,
            ErrorReportRepository dataSource) {
        return component.injectReportErrorDataSourceImpl(dataSource);
    }

    public static dagger.internal.Provider getBindPrayerByDayRepositoryProvider(SingletonComponentImpl component) {
        return component.bindPrayerByDayRepositoryProvider;
    }

    /**
     * Returns the id 8 provider, whose cache is independent of the id 9 Gson provider.
     */
    public static dagger.internal.Provider getProvideGsonFactoryProvider(SingletonComponentImpl component) {
        return component.provideGsonFactoryProvider;
    }

    public static BrideNiaDataSourceImpl injectBrideNiaDataSourceImpl(SingletonComponentImpl component,
            BrideNiaDataSourceImpl dataSource) {
        return component.injectBrideNiaDataSourceImpl(dataSource);
    }

    /**
     * Keys are fully qualified worker class names. HiltWorkerFactory looks up a factory by the
     * class name WorkManager passes in, so a key that does not match a worker's class name gives
     * that worker no factory from this map.
     */
    private Map<String, javax.inject.Provider> mapOfStringAndProviderOfWorkerAssistedFactoryOf() {
        // The builder takes 6, the number of entries added next. Adding or
        // removing a worker means changing both.
        com.google.common.collect.ImmutableMap.Builder builder = com.google.common.collect.ImmutableMap.builderWithExpectedSize(6);
        builder.put("ae.soldavik.worker.post.AdhanNotificationSyncWorker", this.adhanNotificationSyncWorker_AssistedFactoryProvider);
        builder.put("ae.soldavik.worker.AppStartsSyncWorker", this.appStartsSyncWorker_AssistedFactoryProvider);
        builder.put("ae.soldavik.worker.post.SyderioSyncWorker", this.syderioSyncWorker_AssistedFactoryProvider);
        builder.put("ae.soldavik.worker.CheckUpdatePrayerWorker", this.checkUpdatePrayerWorker_AssistedFactoryProvider);
        builder.put("ae.soldavik.worker.DailySyncWorker", this.dailySyncWorker_AssistedFactoryProvider);
        builder.put("ae.soldavik.worker.location.LocationCheckWorker", this.locationCheckWorker_AssistedFactoryProvider);
        // buildOrThrow throws IllegalArgumentException when two entries share a key. A duplicate
        // worker name therefore fails when the factory is built, during PrayerApp injection.
        return builder.buildOrThrow();
    }

    public static dagger.internal.Provider getBindPrayerByYearRepositoryProvider(SingletonComponentImpl component) {
        return component.bindPrayerByYearRepositoryProvider;
    }

    public static dagger.internal.Provider getProvideHttpLoggingInterceptorProvider(SingletonComponentImpl component) {
        return component.provideHttpLoggingInterceptorProvider;
    }

    public static UserApiConfig injectUserRetrofitManager(SingletonComponentImpl component, UserApiConfig manager) {
        return component.injectUserRetrofitManager(manager);
    }

    public static dagger.internal.Provider getBindPrayerCalculationRepositoryProvider(SingletonComponentImpl component) {
        return component.bindPrayerCalculationRepositoryProvider;
    }

    public static dagger.internal.Provider getProvideLocationDaoProvider(SingletonComponentImpl component) {
        return component.provideLocationDaoProvider;
    }

    public static WeatherByDayDataSourceImpl injectWeatherByDayDataSourceImpl(SingletonComponentImpl component,
            WeatherByDayDataSourceImpl dataSource) {
        return component.injectWeatherByDayDataSourceImpl(dataSource);
    }

    public static dagger.internal.Provider getBindPrayerTypeRepositoryProvider(SingletonComponentImpl component) {
        return component.bindPrayerTypeRepositoryProvider;
    }

    public static dagger.internal.Provider getProvideLocationDataBaseProvider(SingletonComponentImpl component) {
        return component.provideLocationDataBaseProvider;
    }

    public static WeatherRetrofitManager injectWeatherRetrofitManager(SingletonComponentImpl component,
            WeatherRetrofitManager manager) {
        return component.injectWeatherRetrofitManager(manager);
    }

    public static dagger.internal.Provider getBindReminderNightRepositoryProvider(SingletonComponentImpl component) {
        return component.bindReminderNightRepositoryProvider;
    }

    public static dagger.internal.Provider getProvideSelviDorAlarmDaoProvider(SingletonComponentImpl component) {
        return component.provideSelviDorAlarmDaoProvider;
    }

    public static dagger.internal.Provider getBindReminderRepositoryProvider(SingletonComponentImpl component) {
        return component.bindReminderRepositoryProvider;
    }

    public static dagger.internal.Provider getProvideNightReminderDaoProvider(SingletonComponentImpl component) {
        return component.provideNightReminderDaoProvider;
    }

    public static dagger.internal.Provider getBindReportErrorRepositoryProvider(SingletonComponentImpl component) {
        return component.bindReportErrorRepositoryProvider;
    }

    public static dagger.internal.Provider getProvideNotificationRetroApiProvider(SingletonComponentImpl component) {
        return component.provideNotificationRetroApiProvider;
    }

    /**
     * Returns the id 83 cached pair member; its raw partner brideNiaAlarmRepositoryImplProvider
     * has no accessor.
     */
    public static dagger.internal.Provider getBindBrideNiaAlarmRepositoryProvider(SingletonComponentImpl component) {
        return component.bindBrideNiaAlarmRepositoryProvider;
    }

    public static dagger.internal.Provider getProvideOkHttpClientBuilderProvider(SingletonComponentImpl component) {
        return component.provideOkHttpClientBuilderProvider;
    }

    public static dagger.internal.Provider getBindBrideNiaRepositoryProvider(SingletonComponentImpl component) {
        return component.bindBrideNiaRepositoryProvider;
    }

    public static dagger.internal.Provider getProvideOkHttpClientProvider(SingletonComponentImpl component) {
        return component.provideOkHttpClientProvider;
    }

    /**
     * Returns the DoubleCheck wrapper built in initialize5 from the id 73 field that initialize4
     * left unwrapped.
     */
    public static dagger.internal.Provider getBindWeatherRepositoryProvider(SingletonComponentImpl component) {
        return component.bindWeatherRepositoryProvider;
    }

    public static dagger.internal.Provider getProvideOldAppSharedPreferenceProvider(SingletonComponentImpl component) {
        return component.provideOldAppSharedPreferenceProvider;
    }

    /**
     * Returns the cached side of the id 67 pair, set in initialize4.
     */
    public static dagger.internal.Provider getBindingAppSyncDataProvider(SingletonComponentImpl component) {
        return component.bindingAppSyncDataProvider;
    }

    public static dagger.internal.Provider getProvidePrayerAlarmDaoProvider(SingletonComponentImpl component) {
        return component.providePrayerAlarmDaoProvider;
    }

    /**
     * Returns the cached side of the id 92 pair, set in initialize5.
     */
    public static dagger.internal.Provider getBindingLocationSyncDataProvider(SingletonComponentImpl component) {
        return component.bindingLocationSyncDataProvider;
    }

    public static dagger.internal.Provider getProvidePrayerByDayDaoProvider(SingletonComponentImpl component) {
        return component.providePrayerByDayDaoProvider;
    }

    /**
     * Returns the cached side of the id 108 pair, set in initialize6.
     */
    public static dagger.internal.Provider getBindingUserActionManagerProvider(SingletonComponentImpl component) {
        return component.bindingUserActionManagerProvider;
    }

    public static dagger.internal.Provider getProvidePrayerByYearDaoProvider(SingletonComponentImpl component) {
        return component.providePrayerByYearDaoProvider;
    }

    public static dagger.internal.Provider getBindsAdhanPreferenceDataSourceProvider(SingletonComponentImpl component) {
        return component.bindsAdhanPreferenceDataSourceProvider;
    }

    public static dagger.internal.Provider getProvidePrayerByYearRetroApiProvider(SingletonComponentImpl component) {
        return component.providePrayerByYearRetroApiProvider;
    }

    /**
     * Returns an empty set, so this component supplies no value for that flag.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return com.google.common.collect.ImmutableSet.of();
    }

    /**
     * Casts the cached id 96 result, so repeated calls return one manager; a binding of another
     * type fails with ClassCastException.
     */
    @Override
    public PrayerWidgetManager getPrayerWidgetManager() {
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
     * Sets nothing; NotificationOpen receives no members from this component.
     */
    @Override
    public void injectNotificationOpen(NotificationOpen notificationOpen) {
    }

    @Override
    public void injectPrayerApp(PrayerApp prayerApp) {
        injectPrayerApp2(prayerApp);
    }

    /**
     * Sets nothing on PrayerWidgetReceiver.
     */
    @Override
    public void injectPrayerWidgetReceiver(PrayerWidgetReceiver prayerWidgetReceiver) {
    }

    /**
     * Sets nothing on PrayerWidgetUpdateReceiver.
     */
    @Override
    public void injectPrayerWidgetUpdateReceiver(PrayerWidgetUpdateReceiver prayerWidgetUpdateReceiver) {
    }

    @Override
    public void injectTimeTickReceiver(TimeTickReceiver timeTickReceiver) {
        injectTimeTickReceiver2(timeTickReceiver);
    }

    /**
     * Returns a new builder on each call, seeded with this component so the activity-retained
     * component it builds can reach the singleton providers.
     */
    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new SavedStateHandleHolderBuilder(this.singletonCImpl);
    }

    /**
     * Returns a new builder on each call and hands it this component, the same way the
     * activity-retained builder is seeded.
     */
    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilder(this.singletonCImpl);
    }
}
