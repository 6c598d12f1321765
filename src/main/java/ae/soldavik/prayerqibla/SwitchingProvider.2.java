package ae.soldavik.prayerqibla;

import ae.soldavik.base_util.dispatcher.IODispatcherFactory;
import ae.soldavik.dashboard.main.DashboardViewModel;
import ae.soldavik.database.all_location.LocationDatabase;
import ae.soldavik.data.user.location.LocationPreferenceRepository;
import ae.soldavik.data.user.location.CityNameRepository;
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
import ae.soldavik.domain.manager.DevicePreferenceSyncManager;
import ae.soldavik.domain.manager.PrayerApiManager;
import ae.soldavik.domain.manager.SelviDorAlarmManager;
import ae.soldavik.domain.manager.BrideNiaSyncManager;
import ae.soldavik.domain.manager.alarm.BrideNiaAlarmSyncer;
import ae.soldavik.domain.manager.account.AccountManager;
import ae.soldavik.domain.manager.account.LocationSyncManager;
import ae.soldavik.domain.manager.location.LocationManager;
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
import ae.soldavik.notification.core.FcmTokenManager;
import ae.soldavik.onboarding.OnBoardingViewModel;
import ae.soldavik.onboarding.adhan.OnBoardingAdhanViewModel;
import ae.soldavik.onboarding.syderio.SyderioSettingsViewModel;
import ae.soldavik.onboarding.location.OnBoardingLocationViewModel;
import ae.soldavik.prayerqibla.ui.PrayerViewModel;
import ae.soldavik.preference.AppPreferences;
import ae.soldavik.preference.OldAppPreferences;
import ae.soldavik.preference.UserInfoPreferences;
import ae.soldavik.qibladirection.QiblaDirectionViewModel;
import ae.soldavik.qibladirection.QiblaSensorController;
import ae.soldavik.design_system.manager.LocationStatusMonitor;
import ae.soldavik.settings.manual_correction.ManualCorrectionViewModel;
import ae.soldavik.settings.reminder.adhan_iqama.AdhanReminderSettingsViewModel;
import ae.soldavik.settings.reminder.night_prayer.SelviDorViewModel;
import ae.soldavik.settings.setting.SettingsViewModel;
import ae.soldavik.splash.SplashViewModel;
import app.userapi.UserApiConfig;
import altitude.AltitudeSensor;
import spotlight.GlobalSpotlightStateManager;
import contract.AdhanPostSound;
import contract.AlarmManagerPort;
import contract.AthkarPostReminder;
import contract.LocationChangeCallbacks;
import contract.UserSessionCallbacks;
import di.LocationDaoModule_ProvideAllLocationDaoFactory;
import qibla.QiblaManager;
import repository.LocationRepository;
import repository.LocationRepositoryImpl;
import dao.LocationDao;

import android.content.Context;

/**
 * Builds one kind of object, chosen by id, drawing every dependency from the three components
 * passed in. The id is final, so a given instance always yields the same type.
 */
public final class SwitchingProvider implements a9.d_2 {
  private final SingletonComponentImpl singletonCImpl;
  private final ActivityRetainedComponentImpl activityRetainedCImpl;
  private final ViewModelComponentImpl viewModelCImpl;
  /**
   * Valid ids are 0 to 39, one per case in get(). Adding a binding means adding a case with the
   * next id.
   */
  private final int id;

  /**
   * Nothing is checked here. An out-of-range id is caught only when get() runs.
   */
  public SwitchingProvider(
      SingletonComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl,
      ViewModelComponentImpl viewModelCImpl,
      int id) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.viewModelCImpl = viewModelCImpl;
    this.id = id;
  }

  /**
   * Each call constructs a new object and nothing is kept between calls. Arguments are positional,
   * so their order must follow the target constructor's parameters. A provider bound to the wrong
   * type shows up as a ClassCastException at its cast, not at compile time.
   */
  @SuppressWarnings("unchecked")
  @Override
  public Object get() {
    // Dependencies are read from viewModelCImpl or singletonCImpl, whichever exposes them. The
    // dispatcher comes from a direct static call to IODispatcherFactory every time, with no
    // provider involved.
    switch (id) {
      case 0: {
        // ae.soldavik.dialog.adhan.AdhanViewModel
        return new AdhanViewModel((LocationPreferenceRepository) SingletonComponentImpl.locationPreferenceRepositoryProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher(), (AdhanPostSound) SingletonComponentImpl.adhanPostSoundProvider(singletonCImpl).get());
      }

      case 1: {
        // ae.soldavik.settings.reminder.adhan_iqama.AdhanReminderSettingsViewModel
        return new AdhanReminderSettingsViewModel((AppPreferences) SingletonComponentImpl.appPreferencesProvider(singletonCImpl).get(), (ReminderDao) SingletonComponentImpl.reminderDaoProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher());
      }

      // Cases 2 and 15 build different view models from the same locationSearchManagerProvider
      // accessor.
      case 2: {
        // ae.soldavik.dialog.location.all_location.LocationViewModel
        return new LocationViewModel((LocationSearchManager) ViewModelComponentImpl.locationSearchManagerProvider(viewModelCImpl).get());
      }

      // This case and cases 4, 5, 7, 8, 9, 12, 13, 17, 20, 29, 30 and 31 build dependencies of
      // view models rather than view models themselves.
      case 3: {
        // ae.soldavik.domain.manager.location.LocationSearchManager
        return new LocationSearchManager((LocationRepository) ViewModelComponentImpl.locationRepositoryProvider(viewModelCImpl).get(), (AppPreferences) SingletonComponentImpl.appPreferencesProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher());
      }

      case 4: {
        // repository.LocationRepositoryImpl
        return new LocationRepositoryImpl((LocationDao) ViewModelComponentImpl.locationDaoProvider(viewModelCImpl).get());
      }

      // This is not a constructor call. The DAO comes from the module's static provide method,
      // using the module held by this view-model component and the LocationDatabase from the
      // singleton component.
      case 5: {
        // di.LocationDaoModule_ProvideAllLocationDaoFactory
        return LocationDaoModule_ProvideAllLocationDaoFactory.provideAllLocationDao(ViewModelComponentImpl.locationDaoModule(viewModelCImpl), (LocationDatabase) SingletonComponentImpl.locationDatabaseProvider(singletonCImpl).get());
      }

      // Twenty positional arguments whose order must track DashboardViewModel's constructor.
      // userInfoPreferences, apiClient and altitudeSensor are handed to a9.b_2.a as providers
      // instead of being resolved with get() at this point.
      case 6: {
        // ae.soldavik.dashboard.main.DashboardViewModel
        return new DashboardViewModel((LocationPreferenceRepository) SingletonComponentImpl.locationPreferenceRepositoryProvider(singletonCImpl).get(), (NotificationSettingsStore) SingletonComponentImpl.notificationSettingsStoreProvider(singletonCImpl).get(), (WeatherRepository) SingletonComponentImpl.weatherRepositoryProvider(singletonCImpl).get(), (PrayerByDayDao) SingletonComponentImpl.prayerByDayDaoProvider(singletonCImpl).get(), (PrayerTypeDao) SingletonComponentImpl.prayerTypeDaoProvider(singletonCImpl).get(), (PrayerCalculationDao) SingletonComponentImpl.prayerCalculationDaoProvider(singletonCImpl).get(), (PrayerCalculationManager) ViewModelComponentImpl.prayerCalculationManagerProvider(viewModelCImpl).get(), (DevicePreferenceSyncManager) SingletonComponentImpl.devicePreferenceSyncManagerProvider(singletonCImpl).get(), (BrideNiaDao) SingletonComponentImpl.brideNiaDaoProvider(singletonCImpl).get(), (FeedbackDataSource) SingletonComponentImpl.feedbackDataSourceProvider(singletonCImpl).get(), (AppPreferences) SingletonComponentImpl.appPreferencesProvider(singletonCImpl).get(), a9.b_2.a(SingletonComponentImpl.userInfoPreferencesProvider(singletonCImpl)), IODispatcherFactory.providesIODispatcher(), a9.b_2.a(SingletonComponentImpl.apiClientProvider(singletonCImpl)), a9.b_2.a(ViewModelComponentImpl.altitudeSensorProvider(viewModelCImpl)), (AdhanPostSound) SingletonComponentImpl.adhanPostSoundProvider(singletonCImpl).get(), (SelviDorAlarmDao) SingletonComponentImpl.selviDorAlarmDaoProvider(singletonCImpl).get(), (NightReminderDao) SingletonComponentImpl.nightReminderDaoProvider(singletonCImpl).get(), (GlobalSpotlightStateManager) SingletonComponentImpl.globalSpotlightStateManagerProvider(singletonCImpl).get(), (LocationManager) ViewModelComponentImpl.locationManagerProvider(viewModelCImpl).get());
      }

      case 7: {
        // ae.soldavik.domain.manager.PrayerCalculationManager
        return new PrayerCalculationManager((AlarmManagerPort) SingletonComponentImpl.alarmManagerPortProvider(singletonCImpl).get(), (PrayerApiManager) SingletonComponentImpl.prayerApiManagerProvider(singletonCImpl).get());
      }

      case 8: {
        // altitude.AltitudeSensor
        return new AltitudeSensor((Context) SingletonComponentImpl.provideContextProvider(singletonCImpl).get());
      }

      case 9: {
        // ae.soldavik.domain.manager.location.LocationManager
        return new LocationManager((Context) SingletonComponentImpl.provideContextProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher(), (AppPreferences) SingletonComponentImpl.appPreferencesProvider(singletonCImpl).get(), (UserInfoPreferences) SingletonComponentImpl.userInfoPreferencesProvider(singletonCImpl).get(), (LocationPreferenceRepository) SingletonComponentImpl.locationPreferenceRepositoryProvider(singletonCImpl).get(), (LocationChangeCallbacks) SingletonComponentImpl.locationChangeCallbacksProvider(singletonCImpl).get(), (CityNameRepository) SingletonComponentImpl.cityNameRepositoryProvider(singletonCImpl).get());
      }

      case 10: {
        // ae.soldavik.dialog.system_tone.SystemToneViewModel
        return new SystemToneViewModel(IODispatcherFactory.providesIODispatcher(), (Context) SingletonComponentImpl.provideContextProvider(singletonCImpl).get());
      }

      // The first argument is taken straight from this view-model component, not through a
      // provider. Cases 14, 18 and 33 do the same for their own saved state.
      case 11: {
        // ae.soldavik.profile.forgot_password_otp.ForgotPasswordOtpViewModel
        return new ForgotPasswordOtpViewModel(ViewModelComponentImpl.forgotPasswordOtpSavedState(viewModelCImpl), IODispatcherFactory.providesIODispatcher(), (AuthRepository) ViewModelComponentImpl.authRepositoryProvider(viewModelCImpl).get(), a9.b_2.a(SingletonComponentImpl.appPreferencesProvider(singletonCImpl)), a9.b_2.a(SingletonComponentImpl.userInfoPreferencesProvider(singletonCImpl)));
      }

      // apiClient is handed to a9.b_2.a as a provider, while the data source and dispatcher are
      // resolved immediately.
      case 12: {
        // ae.soldavik.data.user.auth.AuthRepositoryImpl
        return new AuthRepositoryImpl((AuthDataSource) ViewModelComponentImpl.authDataSourceProvider(viewModelCImpl).get(), IODispatcherFactory.providesIODispatcher(), a9.b_2.a(SingletonComponentImpl.apiClientProvider(singletonCImpl)));
      }

      // There are two steps, in this order. The factory creates the data source from
      // UserApiConfig, then injectAuthDataSource receives it, and its return value is what get()
      // returns.
      case 13: {
        // ae.soldavik.network.user.auth.data_source.AuthDataSource
        return ViewModelComponentImpl.injectAuthDataSource(viewModelCImpl, AuthDataSourceFactory.newInstance((UserApiConfig) SingletonComponentImpl.userApiConfigProvider(singletonCImpl).get()));
      }

      case 14: {
        // ae.soldavik.profile.forgot_password.ForgotPasswordViewModel
        return new ForgotPasswordViewModel(ViewModelComponentImpl.forgotPasswordSavedState(viewModelCImpl), IODispatcherFactory.providesIODispatcher(), (AuthRepository) ViewModelComponentImpl.authRepositoryProvider(viewModelCImpl).get(), a9.b_2.a(SingletonComponentImpl.appPreferencesProvider(singletonCImpl)), a9.b_2.a(SingletonComponentImpl.userInfoPreferencesProvider(singletonCImpl)));
      }

      case 15: {
        // ae.soldavik.mylocation.locate_on_map.LocationSearchViewModel
        return new LocationSearchViewModel((LocationSearchManager) ViewModelComponentImpl.locationSearchManagerProvider(viewModelCImpl).get());
      }

      // The String argument is identified only by which singleton accessor supplies it. Swapping
      // loginRegistrationStringProvider with settingsStringProvider would still compile.
      case 16: {
        // ae.soldavik.profile.login_registration.LoginRegistrationViewModel
        return new LoginRegistrationViewModel((String) SingletonComponentImpl.loginRegistrationStringProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher(), (AuthRepository) ViewModelComponentImpl.authRepositoryProvider(viewModelCImpl).get(), (UserInfoPreferences) SingletonComponentImpl.userInfoPreferencesProvider(singletonCImpl).get(), (AppPreferences) SingletonComponentImpl.appPreferencesProvider(singletonCImpl).get(), a9.b_2.a(SingletonComponentImpl.pushTokenSyncProvider(singletonCImpl)), (LocationSyncManager) ViewModelComponentImpl.locationSyncManagerProvider(viewModelCImpl).get());
      }

      // LocationSyncManager depends on LocationManager, which cases 6 and 22 also take directly.
      // Cases 16, 18 and 33 receive LocationSyncManager.
      case 17: {
        // ae.soldavik.domain.manager.account.LocationSyncManager
        return new LocationSyncManager((DevicePreferenceSyncManager) SingletonComponentImpl.devicePreferenceSyncManagerProvider(singletonCImpl).get(), (LocationPreferenceRepository) SingletonComponentImpl.locationPreferenceRepositoryProvider(singletonCImpl).get(), (LocationManager) ViewModelComponentImpl.locationManagerProvider(viewModelCImpl).get(), IODispatcherFactory.providesIODispatcher());
      }

      // Like case 16, this passes pushTokenSync to a9.b_2.a as a provider and also resolves
      // UserSessionCallbacks now.
      case 18: {
        // ae.soldavik.profile.login.LoginViewModel
        return new LoginViewModel(ViewModelComponentImpl.loginSavedState(viewModelCImpl), IODispatcherFactory.providesIODispatcher(), (AuthRepository) ViewModelComponentImpl.authRepositoryProvider(viewModelCImpl).get(), (UserInfoPreferences) SingletonComponentImpl.userInfoPreferencesProvider(singletonCImpl).get(), (AppPreferences) SingletonComponentImpl.appPreferencesProvider(singletonCImpl).get(), (UserSessionCallbacks) SingletonComponentImpl.userSessionCallbacksProvider(singletonCImpl).get(), a9.b_2.a(SingletonComponentImpl.pushTokenSyncProvider(singletonCImpl)), (LocationSyncManager) ViewModelComponentImpl.locationSyncManagerProvider(viewModelCImpl).get());
      }

      case 19: {
        // ae.soldavik.prayerqibla.ui.PrayerViewModel
        return new PrayerViewModel((AppPreferences) SingletonComponentImpl.appPreferencesProvider(singletonCImpl).get(), (FcmTokenManager) SingletonComponentImpl.fcmTokenManagerProvider(singletonCImpl).get(), (PrayerByYearDao) SingletonComponentImpl.prayerByYearDaoProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher(), (BrideNiaSyncManager) SingletonComponentImpl.brideNiaSyncManagerProvider(singletonCImpl).get(), (BrideNiaAlarmSyncer) SingletonComponentImpl.brideNiaAlarmSyncerProvider(singletonCImpl).get(), (GlobalSpotlightStateManager) SingletonComponentImpl.globalSpotlightStateManagerProvider(singletonCImpl).get(), (AccountManager) ViewModelComponentImpl.accountManagerProvider(viewModelCImpl).get(), (LocationPreferenceRepository) SingletonComponentImpl.locationPreferenceRepositoryProvider(singletonCImpl).get());
      }

      // Most dependencies here are handed to a9.b_2.a as providers. Only UserInfoPreferences and
      // the dispatcher are resolved during this call.
      case 20: {
        // ae.soldavik.domain.manager.account.AccountManager
        return new AccountManager(a9.b_2.a(SingletonComponentImpl.appPreferencesProvider(singletonCImpl)), (UserInfoPreferences) SingletonComponentImpl.userInfoPreferencesProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher(), a9.b_2.a(ViewModelComponentImpl.authRepositoryProvider(viewModelCImpl)), a9.b_2.a(SingletonComponentImpl.userSessionCallbacksProvider(singletonCImpl)), a9.b_2.a(SingletonComponentImpl.selviDorSchedulerProvider(singletonCImpl)), a9.b_2.a(SingletonComponentImpl.reminderSchedulerProvider(singletonCImpl)), a9.b_2.a(SingletonComponentImpl.pushTokenSyncProvider(singletonCImpl)));
      }

      case 21: {
        // ae.soldavik.settings.manual_correction.ManualCorrectionViewModel
        return new ManualCorrectionViewModel((AppPreferences) SingletonComponentImpl.appPreferencesProvider(singletonCImpl).get(), (UserInfoPreferences) SingletonComponentImpl.userInfoPreferencesProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher(), (PrayerCalculationDao) SingletonComponentImpl.prayerCalculationDaoProvider(singletonCImpl).get());
      }

      case 22: {
        // ae.soldavik.mylocation.list.LocationListViewModel
        return new LocationListViewModel((LocationPreferenceRepository) SingletonComponentImpl.locationPreferenceRepositoryProvider(singletonCImpl).get(), (AppPreferences) SingletonComponentImpl.appPreferencesProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher(), (DevicePreferenceSyncManager) SingletonComponentImpl.devicePreferenceSyncManagerProvider(singletonCImpl).get(), (UserInfoPreferences) SingletonComponentImpl.userInfoPreferencesProvider(singletonCImpl).get(), (LocationManager) ViewModelComponentImpl.locationManagerProvider(viewModelCImpl).get());
      }

      case 23: {
        // ae.soldavik.onboarding.adhan.OnBoardingAdhanViewModel
        return new OnBoardingAdhanViewModel((AppPreferences) SingletonComponentImpl.appPreferencesProvider(singletonCImpl).get(), (LocationPreferenceRepository) SingletonComponentImpl.locationPreferenceRepositoryProvider(singletonCImpl).get(), (PrayerTypeDao) SingletonComponentImpl.prayerTypeDaoProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher(), (AdhanPostSound) SingletonComponentImpl.adhanPostSoundProvider(singletonCImpl).get());
      }

      case 24: {
        // ae.soldavik.onboarding.syderio.SyderioSettingsViewModel
        return new SyderioSettingsViewModel((AppPreferences) SingletonComponentImpl.appPreferencesProvider(singletonCImpl).get(), (UserInfoPreferences) SingletonComponentImpl.userInfoPreferencesProvider(singletonCImpl).get(), (LocationPreferenceRepository) SingletonComponentImpl.locationPreferenceRepositoryProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher(), (NotificationSettingsStore) SingletonComponentImpl.notificationSettingsStoreProvider(singletonCImpl).get(), (DevicePreferenceSyncManager) SingletonComponentImpl.devicePreferenceSyncManagerProvider(singletonCImpl).get(), (AthkarPostReminder) SingletonComponentImpl.syderioPostReminderProvider(singletonCImpl).get());
      }

      case 25: {
        // ae.soldavik.onboarding.location.OnBoardingLocationViewModel
        return new OnBoardingLocationViewModel((LocationPreferenceRepository) SingletonComponentImpl.locationPreferenceRepositoryProvider(singletonCImpl).get(), (AppPreferences) SingletonComponentImpl.appPreferencesProvider(singletonCImpl).get(), (UserInfoPreferences) SingletonComponentImpl.userInfoPreferencesProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher(), (LocationChangeCallbacks) SingletonComponentImpl.locationChangeCallbacksProvider(singletonCImpl).get());
      }

      case 26: {
        // ae.soldavik.onboarding.OnBoardingViewModel
        return new OnBoardingViewModel((AppPreferences) SingletonComponentImpl.appPreferencesProvider(singletonCImpl).get(), (UserInfoPreferences) SingletonComponentImpl.userInfoPreferencesProvider(singletonCImpl).get(), a9.b_2.a(SingletonComponentImpl.reminderSchedulerProvider(singletonCImpl)), IODispatcherFactory.providesIODispatcher());
      }

      case 27: {
        // ae.soldavik.dialog.prayer_preference.PrayerReminderViewModel
        return new PrayerReminderViewModel((AppPreferences) SingletonComponentImpl.appPreferencesProvider(singletonCImpl).get(), (ReminderDao) SingletonComponentImpl.reminderDaoProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher());
      }

      // Combines the view-model-level QiblaSensorController, QiblaManager and
      // LocationStatusMonitor with singleton preferences, the Context and CityNameRepository.
      case 28: {
        // ae.soldavik.qibladirection.QiblaDirectionViewModel
        return new QiblaDirectionViewModel((LocationPreferenceRepository) SingletonComponentImpl.locationPreferenceRepositoryProvider(singletonCImpl).get(), (AppPreferences) SingletonComponentImpl.appPreferencesProvider(singletonCImpl).get(), (QiblaSensorController) ViewModelComponentImpl.qiblaSensorControllerProvider(viewModelCImpl).get(), IODispatcherFactory.providesIODispatcher(), (QiblaManager) ViewModelComponentImpl.qiblaManagerProvider(viewModelCImpl).get(), (LocationStatusMonitor) ViewModelComponentImpl.locationStatusMonitorProvider(viewModelCImpl).get(), (Context) SingletonComponentImpl.provideContextProvider(singletonCImpl).get(), (CityNameRepository) SingletonComponentImpl.cityNameRepositoryProvider(singletonCImpl).get());
      }

      case 29: {
        // ae.soldavik.qibladirection.QiblaSensorController
        return new QiblaSensorController((Context) SingletonComponentImpl.provideContextProvider(singletonCImpl).get());
      }

      // The only case with no dependencies at all.
      case 30: {
        // qibla.QiblaManager
        return new QiblaManager();
      }

      case 31: {
        // ae.soldavik.design_system.manager.LocationStatusMonitor
        return new LocationStatusMonitor((Context) SingletonComponentImpl.provideContextProvider(singletonCImpl).get());
      }

      case 32: {
        // ae.soldavik.dialog.qibla_sound.QiblaSoundViewModel
        return new QiblaSoundViewModel((AppPreferences) SingletonComponentImpl.appPreferencesProvider(singletonCImpl).get());
      }

      // Unlike cases 11, 14 and 18, the saved-state argument comes fourth here, after the two
      // preference providers and the dispatcher.
      case 33: {
        // ae.soldavik.profile.registration.RegistrationViewModel
        return new RegistrationViewModel(a9.b_2.a(SingletonComponentImpl.appPreferencesProvider(singletonCImpl)), a9.b_2.a(SingletonComponentImpl.userInfoPreferencesProvider(singletonCImpl)), IODispatcherFactory.providesIODispatcher(), ViewModelComponentImpl.registrationSavedState(viewModelCImpl), (AuthRepository) ViewModelComponentImpl.authRepositoryProvider(viewModelCImpl).get(), (UserSessionCallbacks) SingletonComponentImpl.userSessionCallbacksProvider(singletonCImpl).get(), a9.b_2.a(SingletonComponentImpl.pushTokenSyncProvider(singletonCImpl)), (LocationSyncManager) ViewModelComponentImpl.locationSyncManagerProvider(viewModelCImpl).get());
      }

      case 34: {
        // ae.soldavik.dialog.night_reminder.NightReminderViewModel
        return new NightReminderViewModel((AppPreferences) SingletonComponentImpl.appPreferencesProvider(singletonCImpl).get());
      }

      case 35: {
        // ae.soldavik.settings.reminder.night_prayer.SelviDorViewModel
        return new SelviDorViewModel((AppPreferences) SingletonComponentImpl.appPreferencesProvider(singletonCImpl).get(), (NightReminderDao) SingletonComponentImpl.nightReminderDaoProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher(), (SelviDorAlarmManager) SingletonComponentImpl.selviDorAlarmManagerProvider(singletonCImpl).get());
      }

      case 36: {
        // ae.soldavik.dialog.report_error.ReportErrorViewModel
        return new ReportErrorViewModel((AppPreferences) SingletonComponentImpl.appPreferencesProvider(singletonCImpl).get(), (UserInfoPreferences) SingletonComponentImpl.userInfoPreferencesProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher(), (FeedbackDao) SingletonComponentImpl.feedbackDaoProvider(singletonCImpl).get());
      }

      // Fourteen positional arguments, including a String from settingsStringProvider. As with
      // case 16, type checking cannot catch a swapped String provider.
      case 37: {
        // ae.soldavik.settings.setting.SettingsViewModel
        return new SettingsViewModel((AppPreferences) SingletonComponentImpl.appPreferencesProvider(singletonCImpl).get(), (UserInfoPreferences) SingletonComponentImpl.userInfoPreferencesProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher(), (LocationPreferenceRepository) SingletonComponentImpl.locationPreferenceRepositoryProvider(singletonCImpl).get(), (PrayerCalculationDao) SingletonComponentImpl.prayerCalculationDaoProvider(singletonCImpl).get(), (AthkarPostReminder) SingletonComponentImpl.syderioPostReminderProvider(singletonCImpl).get(), (NightReminderDao) SingletonComponentImpl.nightReminderDaoProvider(singletonCImpl).get(), a9.b_2.a(SingletonComponentImpl.prayerByDayDaoProvider(singletonCImpl)), (String) SingletonComponentImpl.settingsStringProvider(singletonCImpl).get(), a9.b_2.a(SingletonComponentImpl.userSessionCallbacksProvider(singletonCImpl)), (SelviDorAlarmManager) SingletonComponentImpl.selviDorAlarmManagerProvider(singletonCImpl).get(), a9.b_2.a(SingletonComponentImpl.reminderSchedulerProvider(singletonCImpl)), (AccountManager) ViewModelComponentImpl.accountManagerProvider(viewModelCImpl).get(), a9.b_2.a(SingletonComponentImpl.pushTokenSyncProvider(singletonCImpl)));
      }

      case 38: {
        // ae.soldavik.splash.SplashViewModel
        return new SplashViewModel((UserInfoPreferences) SingletonComponentImpl.userInfoPreferencesProvider(singletonCImpl).get(), (AppPreferences) SingletonComponentImpl.appPreferencesProvider(singletonCImpl).get(), (OldAppPreferences) SingletonComponentImpl.oldAppPreferencesProvider(singletonCImpl).get(), IODispatcherFactory.providesIODispatcher(), (LocationPreferenceRepository) SingletonComponentImpl.locationPreferenceRepositoryProvider(singletonCImpl).get(), (LocationChangeCallbacks) SingletonComponentImpl.locationChangeCallbacksProvider(singletonCImpl).get(), (AthkarPostReminder) SingletonComponentImpl.syderioPostReminderProvider(singletonCImpl).get(), (Context) SingletonComponentImpl.provideContextProvider(singletonCImpl).get(), a9.b_2.a(SingletonComponentImpl.reminderSchedulerProvider(singletonCImpl)));
      }

      case 39: {
        // ae.soldavik.profile.webview.WebViewModel
        return new WebViewModel((P9.D_2) SingletonComponentImpl.httpClientProvider(singletonCImpl).get(), (AppPreferences) SingletonComponentImpl.appPreferencesProvider(singletonCImpl).get());
      }

      // Any id outside 0 to 39 fails here with an AssertionError whose message is the id. For
      // example, id 40 gives the message "40".
      default: throw new AssertionError(id);
    }
  }
}
