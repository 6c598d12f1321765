package ae.soldavik.prayerqibla;

import ae.soldavik.dashboard.main.LazyClassKeyHolder;
import ae.soldavik.dialog.adhan.AdhanLookupKeyHolderA;
import ae.soldavik.dialog.location.all_location.AllLocationClassKeeper;
import ae.soldavik.dialog.night_reminder.NightReminderClassKeeper;
import ae.soldavik.dialog.prayer_preference.LazyKeyHolderA;
import ae.soldavik.dialog.qibla_sound.QiblaSoundClassKeys;
import ae.soldavik.dialog.report_error.ReportErrorClassKeys;
import ae.soldavik.dialog.system_tone.ToneClassKeepHolderOne;
import ae.soldavik.mylocation.list.LocationClassKeys;
import ae.soldavik.mylocation.locate_on_map.MapLazyKeyHolder;
import ae.soldavik.network.user.auth.data_source.AuthRemoteDataSourceImpl;
import ae.soldavik.onboarding.LazyClassKeyHolderA;
import ae.soldavik.onboarding.adhan.AdhanKeepHolderA;
import ae.soldavik.onboarding.syderio.SyderioLazyKeyHolder;
import ae.soldavik.onboarding.location.LocationLazyKeyHolder;
import ae.soldavik.prayerqibla.ui.KeepAliveHolderA;
import ae.soldavik.profile.forgot_password.ForgotPasswordRefKeys;
import ae.soldavik.profile.forgot_password_otp.OtpRefKeys;
import ae.soldavik.profile.login.LazyLoginHolder;
import ae.soldavik.profile.login_registration.LoginViewModelKeeper;
import ae.soldavik.profile.registration.RegistrationViewModelKeeper;
import ae.soldavik.profile.webview.WebViewKeepHolderOne;
import ae.soldavik.qibladirection.QiblaKeepHolderOne;
import ae.soldavik.settings.manual_correction.ManualCorrectionKeyHolder;
import ae.soldavik.settings.reminder.adhan_iqama.AdhanIqamaKeyHolder;
import ae.soldavik.settings.reminder.night_prayer.SelviDorKeyHolder;
import ae.soldavik.settings.setting.SettingsKeyHolder;
import ae.soldavik.splash.SplashKeepReferenceA;
import injection.AuthRemoteDataSourceImpl_MembersInjector;
import location.di.LocationDaoModule;
import usecase.EmailValidationUseCase;
import usecase.NameValidationUseCase;
import usecase.OtpValidationUseCase;
import usecase.PasswordValidationUseCase;
import app.validation.EmailFormValidator;
import app.validation.LoginValidator;
import app.validation.PasswordOtpValidator;
import app.validation.RegistrationValidator;

import java.util.Map;

/**
 * Holds one provider per view model or shared dependency and hands them out through the static
 * getters below. Every provider gets this same component, so one instance's view models share the
 * wrapped dependencies it holds.
 */
public final class PrayerQiblaViewModelComponent extends BaseViewModelComponent {
    private a9.d_2 adhanListViewModelProvider;
    private a9.d_2 adhanReminderViewModelProvider;
    private a9.d_2 allLocationViewModelProvider;
    private a9.d_2 altitudeSensorManagerProvider;
    private a9.d_2 authDataSourceImplProvider;
    private a9.d_2 authRepositoryImplProvider;
    private a9.d_2 bindAuthRepositoryProvider;
    private a9.d_2 bindLocationRepositoryProvider;
    private a9.d_2 bindsAuthDataSourceProvider;
    private a9.d_2 dashBoardViewModelProvider;
    private a9.d_2 deleteAccountManagerProvider;
    private a9.d_2 deviceToneViewModelProvider;
    private a9.d_2 forgotPasswordOTPViewModelProvider;
    private a9.d_2 forgotViewModelProvider;
    private a9.d_2 locateOnMapViewModeProvider;
    private a9.d_2 locationManagerHelperProvider;
    private a9.d_2 locationManagerProvider;
    private a9.d_2 locationRepositoryImplProvider;
    private a9.d_2 locationSearchManagerProvider;
    private a9.d_2 loginRegistrationViewModelProvider;
    private a9.d_2 loginViewModelProvider;
    private a9.d_2 mainViewModelProvider;
    private a9.d_2 manualCorrectionViewModelProvider;
    private a9.d_2 myLocationViewModelProvider;
    private a9.d_2 onBoardingAdhanViewModelProvider;
    private a9.d_2 onBoardingSyderioViewModelProvider;
    private a9.d_2 onBoardingLocationViewModelProvider;
    private a9.d_2 onBoardingViewModelProvider;
    private a9.d_2 prayerCalculationManagerProvider;
    private a9.d_2 prayerNotificationPreferenceViewModelProvider;
    private a9.d_2 provideAllLocationDaoProvider;
    private a9.d_2 qiblaDirectionViewModelProvider;
    private a9.d_2 qiblaManagerProvider;
    private a9.d_2 qiblaSensorManagerProvider;
    private a9.d_2 qiblaSoundViewModelProvider;
    private a9.d_2 registrationViewModelProvider;
    private a9.d_2 remindMeBeforeFajrViewModelProvider;
    private a9.d_2 remindMeSelviDorViewModelProvider;
    private a9.d_2 reportErrorViewModelProvider;
    private a9.d_2 settingsViewModelProvider;
    private a9.d_2 splashViewModelProvider;
    private a9.d_2 syncAuthenicationDataProvider;
    private a9.d_2 webViewViewModelProvider;
    /**
     * Field initializers run before the constructor body, so this is already set when initialize
     * and initialize2 pass it to each SwitchingProvider2.
     */
    private final PrayerQiblaViewModelComponent viewModelCImpl = this;
    private final SingletonComponentImpl singletonCImpl;
    private final ActivityRetainedComponentImpl activityRetainedCImpl;
    private final LocationDaoModule allLocationDaoProvider;

    /**
     * The int is never read; this constructor only forwards to the private one.
     */
    public PrayerQiblaViewModelComponent(SingletonComponentImpl singletonCImpl, ActivityRetainedComponentImpl activityRetainedCImpl, LocationDaoModule allLocationDaoProvider, x4.K_2 applicationContextModule, S8.b_2 savedStateHandleModule, int ignored) {
        this(singletonCImpl, activityRetainedCImpl, allLocationDaoProvider, applicationContextModule, savedStateHandleModule);
    }

    private PrayerQiblaViewModelComponent(SingletonComponentImpl singletonCImpl, ActivityRetainedComponentImpl activityRetainedCImpl, LocationDaoModule allLocationDaoProvider, x4.K_2 applicationContextModule, S8.b_2 savedStateHandleModule) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.allLocationDaoProvider = allLocationDaoProvider;
        // All provider fields are assigned once these two calls return. The static getters return
        // the fields as they stand, so a getter called on a half-built component would return
        // null.
        initialize(allLocationDaoProvider, applicationContextModule, savedStateHandleModule);
        initialize2(allLocationDaoProvider, applicationContextModule, savedStateHandleModule);
    }

    /**
     * Each SwitchingProvider2 gets an index from 0 to 39, and across initialize and initialize2
     * every index is used exactly once. A new provider needs an unused index, and the index must
     * match what SwitchingProvider2 builds for it.
     */
    private void initialize(LocationDaoModule allLocationDaoProvider, x4.K_2 applicationContextModule, S8.b_2 savedStateHandleModule) {
        this.adhanListViewModelProvider = new SwitchingProvider2(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 0);
        this.adhanReminderViewModelProvider = new SwitchingProvider2(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 1);
        // Providers wrapped with a9.b_2.b are the shared dependencies (DAO, repositories,
        // managers). The bare providers are exactly the 27 view models that go into
        // getHiltViewModelMap.
        this.provideAllLocationDaoProvider = a9.b_2.b(new SwitchingProvider2(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 5));
        // The assignment inside the call keeps the bare provider (index 4) in
        // locationRepositoryImplProvider. The wrapped one goes to bindLocationRepositoryProvider,
        // the only one a getter exposes. The auth data source (13) and auth repository (12) follow
        // the same pattern.
        this.bindLocationRepositoryProvider = a9.b_2.b(this.locationRepositoryImplProvider = new SwitchingProvider2(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 4));
        this.locationSearchManagerProvider = a9.b_2.b(new SwitchingProvider2(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 3));
        // This view model (index 2) is assigned after the dependencies at indices 3, 4 and 5.
        // Dashboard (6) and forgot-password OTP (11) also follow the dependencies assigned just
        // before them.
        this.allLocationViewModelProvider = new SwitchingProvider2(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 2);
        this.prayerCalculationManagerProvider = a9.b_2.b(new SwitchingProvider2(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 7));
        this.altitudeSensorManagerProvider = a9.b_2.b(new SwitchingProvider2(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 8));
        this.locationManagerProvider = a9.b_2.b(new SwitchingProvider2(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 9));
        this.dashBoardViewModelProvider = new SwitchingProvider2(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 6);
        this.deviceToneViewModelProvider = new SwitchingProvider2(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 10);
        this.bindsAuthDataSourceProvider = a9.b_2.b(this.authDataSourceImplProvider = new SwitchingProvider2(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 13));
        this.bindAuthRepositoryProvider = a9.b_2.b(this.authRepositoryImplProvider = new SwitchingProvider2(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 12));
        this.forgotPasswordOTPViewModelProvider = new SwitchingProvider2(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 11);
        this.forgotViewModelProvider = new SwitchingProvider2(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 14);
        this.locateOnMapViewModeProvider = new SwitchingProvider2(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 15);
        this.syncAuthenicationDataProvider = a9.b_2.b(new SwitchingProvider2(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 17));
        this.loginRegistrationViewModelProvider = new SwitchingProvider2(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 16);
        this.loginViewModelProvider = new SwitchingProvider2(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 18);
        this.deleteAccountManagerProvider = a9.b_2.b(new SwitchingProvider2(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 20));
        this.mainViewModelProvider = new SwitchingProvider2(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 19);
        this.manualCorrectionViewModelProvider = new SwitchingProvider2(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 21);
    }

    /**
     * This continues initialize with indices 22 to 39. The qibla direction view model (28) is
     * assigned after the sensor, qibla manager and location helper providers at 29, 30 and 31.
     */
    private void initialize2(LocationDaoModule allLocationDaoProvider, x4.K_2 applicationContextModule, S8.b_2 savedStateHandleModule) {
        this.myLocationViewModelProvider = new SwitchingProvider2(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 22);
        this.onBoardingAdhanViewModelProvider = new SwitchingProvider2(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 23);
        this.onBoardingSyderioViewModelProvider = new SwitchingProvider2(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 24);
        this.onBoardingLocationViewModelProvider = new SwitchingProvider2(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 25);
        this.onBoardingViewModelProvider = new SwitchingProvider2(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 26);
        this.prayerNotificationPreferenceViewModelProvider = new SwitchingProvider2(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 27);
        this.qiblaSensorManagerProvider = a9.b_2.b(new SwitchingProvider2(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 29));
        this.qiblaManagerProvider = a9.b_2.b(new SwitchingProvider2(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 30));
        this.locationManagerHelperProvider = a9.b_2.b(new SwitchingProvider2(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 31));
        this.qiblaDirectionViewModelProvider = new SwitchingProvider2(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 28);
        this.qiblaSoundViewModelProvider = new SwitchingProvider2(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 32);
        this.registrationViewModelProvider = new SwitchingProvider2(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 33);
        this.remindMeBeforeFajrViewModelProvider = new SwitchingProvider2(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 34);
        this.remindMeSelviDorViewModelProvider = new SwitchingProvider2(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 35);
        this.reportErrorViewModelProvider = new SwitchingProvider2(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 36);
        this.settingsViewModelProvider = new SwitchingProvider2(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 37);
        this.splashViewModelProvider = new SwitchingProvider2(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 38);
        this.webViewViewModelProvider = new SwitchingProvider2(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 39);
    }

    @Override
    public Map<Class<?>, e9.a_2> getHiltViewModelMap() {
        // 27 is the number of entries put below, one per bare view model provider. Keep this value
        // and the builder's argument equal to the entry count when adding or removing a view
        // model.
        E4.a_2.l(27, "expectedSize");
        F3.d_2 mapBuilder = new F3.d_2(27);
        // Each key is the lazyClassKeyName of a holder class and each value is the matching view
        // model provider. Every key must be distinct.
        mapBuilder.l(AdhanLookupKeyHolderA.lazyClassKeyName, this.adhanListViewModelProvider);
        mapBuilder.l(AdhanIqamaKeyHolder.lazyClassKeyName, this.adhanReminderViewModelProvider);
        mapBuilder.l(AllLocationClassKeeper.lazyClassKeyName, this.allLocationViewModelProvider);
        mapBuilder.l(LazyClassKeyHolder.lazyClassKeyName, this.dashBoardViewModelProvider);
        mapBuilder.l(ToneClassKeepHolderOne.lazyClassKeyName, this.deviceToneViewModelProvider);
        mapBuilder.l(OtpRefKeys.lazyClassKeyName, this.forgotPasswordOTPViewModelProvider);
        mapBuilder.l(ForgotPasswordRefKeys.lazyClassKeyName, this.forgotViewModelProvider);
        mapBuilder.l(MapLazyKeyHolder.lazyClassKeyName, this.locateOnMapViewModeProvider);
        mapBuilder.l(LoginViewModelKeeper.lazyClassKeyName, this.loginRegistrationViewModelProvider);
        mapBuilder.l(LazyLoginHolder.lazyClassKeyName, this.loginViewModelProvider);
        mapBuilder.l(KeepAliveHolderA.lazyClassKeyName, this.mainViewModelProvider);
        mapBuilder.l(ManualCorrectionKeyHolder.lazyClassKeyName, this.manualCorrectionViewModelProvider);
        mapBuilder.l(LocationClassKeys.lazyClassKeyName, this.myLocationViewModelProvider);
        mapBuilder.l(AdhanKeepHolderA.lazyClassKeyName, this.onBoardingAdhanViewModelProvider);
        mapBuilder.l(SyderioLazyKeyHolder.lazyClassKeyName, this.onBoardingSyderioViewModelProvider);
        mapBuilder.l(LocationLazyKeyHolder.lazyClassKeyName, this.onBoardingLocationViewModelProvider);
        mapBuilder.l(LazyClassKeyHolderA.lazyClassKeyName, this.onBoardingViewModelProvider);
        mapBuilder.l(LazyKeyHolderA.lazyClassKeyName, this.prayerNotificationPreferenceViewModelProvider);
        mapBuilder.l(QiblaKeepHolderOne.lazyClassKeyName, this.qiblaDirectionViewModelProvider);
        mapBuilder.l(QiblaSoundClassKeys.lazyClassKeyName, this.qiblaSoundViewModelProvider);
        mapBuilder.l(RegistrationViewModelKeeper.lazyClassKeyName, this.registrationViewModelProvider);
        mapBuilder.l(NightReminderClassKeeper.lazyClassKeyName, this.remindMeBeforeFajrViewModelProvider);
        mapBuilder.l(SelviDorKeyHolder.lazyClassKeyName, this.remindMeSelviDorViewModelProvider);
        mapBuilder.l(ReportErrorClassKeys.lazyClassKeyName, this.reportErrorViewModelProvider);
        mapBuilder.l(SettingsKeyHolder.lazyClassKeyName, this.settingsViewModelProvider);
        mapBuilder.l(SplashKeepReferenceA.lazyClassKeyName, this.splashViewModelProvider);
        mapBuilder.l(WebViewKeepHolderOne.lazyClassKeyName, this.webViewViewModelProvider);
        // A new map is built on every call; none is kept on the component.
        x7.m_2 viewModelMap = mapBuilder.d();
        return new a9.c_2(viewModelMap);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // No assisted entries are put together here; every call returns the same x7.m_2.x value.
        return x7.m_2.x;
    }

    /**
     * This and the three validator factories below build new validator and use-case objects on
     * every call, so callers never share an instance.
     */
    private LoginValidator loginFormValidationUseCase() {
        return new LoginValidator(new EmailValidationUseCase());
    }

    private RegistrationValidator registrationValidationUseCase() {
        return new RegistrationValidator(new EmailValidationUseCase(), new PasswordValidationUseCase(), new NameValidationUseCase());
    }

    private EmailFormValidator forgotPasswordFormValidationUseCase() {
        return new EmailFormValidator(new EmailValidationUseCase());
    }

    private PasswordOtpValidator forgotPasswordOTPFormValidationUseCase() {
        return new PasswordOtpValidator(new PasswordValidationUseCase(), new OtpValidationUseCase());
    }

    /**
     * This sets the Gson dependency on the given instance in place and returns that same object.
     * The value comes from the singleton component's provider, passed through a9.b_2.a before
     * injection.
     */
    private AuthRemoteDataSourceImpl injectAuthDataSourceImpl(AuthRemoteDataSourceImpl instance) {
        AuthRemoteDataSourceImpl_MembersInjector.injectGson(instance, a9.b_2.a(SingletonComponentImpl.getProvideGsonCreateProvider(this.singletonCImpl)));
        return instance;
    }

    // Static accessors used by the switching provider to reach this component's members.

    public static LocationDaoModule getAllLocationDaoProvider(PrayerQiblaViewModelComponent component) {
        // Despite the name, this returns the LocationDaoModule passed to the constructor, not a
        // provider. The DAO provider itself is provideAllLocationDaoProvider (index 5).
        return component.allLocationDaoProvider;
    }

    public static a9.d_2 getAltitudeSensorManagerProvider(PrayerQiblaViewModelComponent component) {
        return component.altitudeSensorManagerProvider;
    }

    /**
     * The wrapped repository and data source providers are the only ones exposed. The bare
     * authRepositoryImplProvider and authDataSourceImplProvider have no getter.
     */
    public static a9.d_2 getBindAuthRepositoryProvider(PrayerQiblaViewModelComponent component) {
        return component.bindAuthRepositoryProvider;
    }

    public static a9.d_2 getBindLocationRepositoryProvider(PrayerQiblaViewModelComponent component) {
        return component.bindLocationRepositoryProvider;
    }

    public static a9.d_2 getBindsAuthDataSourceProvider(PrayerQiblaViewModelComponent component) {
        return component.bindsAuthDataSourceProvider;
    }

    public static a9.d_2 getDeleteAccountManagerProvider(PrayerQiblaViewModelComponent component) {
        return component.deleteAccountManagerProvider;
    }

    public static a9.d_2 getLocationManagerHelperProvider(PrayerQiblaViewModelComponent component) {
        return component.locationManagerHelperProvider;
    }

    public static a9.d_2 getLocationManagerProvider(PrayerQiblaViewModelComponent component) {
        return component.locationManagerProvider;
    }

    public static a9.d_2 getLocationSearchManagerProvider(PrayerQiblaViewModelComponent component) {
        return component.locationSearchManagerProvider;
    }

    public static a9.d_2 getPrayerCalculationManagerProvider(PrayerQiblaViewModelComponent component) {
        return component.prayerCalculationManagerProvider;
    }

    public static a9.d_2 getProvideAllLocationDaoProvider(PrayerQiblaViewModelComponent component) {
        return component.provideAllLocationDaoProvider;
    }

    public static a9.d_2 getQiblaManagerProvider(PrayerQiblaViewModelComponent component) {
        return component.qiblaManagerProvider;
    }

    public static a9.d_2 getQiblaSensorManagerProvider(PrayerQiblaViewModelComponent component) {
        return component.qiblaSensorManagerProvider;
    }

    public static a9.d_2 getSyncAuthenicationDataProvider(PrayerQiblaViewModelComponent component) {
        return component.syncAuthenicationDataProvider;
    }

    /**
     * The validator getters call the factories above, so each call returns a fresh validator.
     */
    public static EmailFormValidator getForgotPasswordFormValidationUseCase(PrayerQiblaViewModelComponent component) {
        return component.forgotPasswordFormValidationUseCase();
    }

    public static PasswordOtpValidator getForgotPasswordOTPFormValidationUseCase(PrayerQiblaViewModelComponent component) {
        return component.forgotPasswordOTPFormValidationUseCase();
    }

    /**
     * This returns the same instance it was given, after its members have been injected.
     */
    public static AuthRemoteDataSourceImpl accessInjectAuthDataSourceImpl(PrayerQiblaViewModelComponent component, AuthRemoteDataSourceImpl instance) {
        return component.injectAuthDataSourceImpl(instance);
    }

    public static LoginValidator getLoginFormValidationUseCase(PrayerQiblaViewModelComponent component) {
        return component.loginFormValidationUseCase();
    }

    public static RegistrationValidator getRegistrationValidationUseCase(PrayerQiblaViewModelComponent component) {
        return component.registrationValidationUseCase();
    }
}
