/*
 * Builds and holds the dependency graph for a Hilt view-model component. The constructor stores
 * the parent component references, then creates 40 indexed SwitchingProviders, 13 of them wrapped
 * in DoubleCheck so that each yields one shared object per component instance. getHiltViewModelMap
 * exposes the 27 unwrapped view-model providers under class-key names, so a view model is built
 * only when its provider's get is called. Static accessors give outside code the cached providers,
 * the stored LocationDaoModule and freshly built validators. AuthRemoteDataSourceImpl instances
 * receive their Gson lazily from the singleton component.
 */
package ae.soldavik.prayerqibla;

import ae.soldavik.dashboard.main.LazyClassKeyHolder;
import ae.soldavik.dialog.adhan.AdhanViewModelBindsLazyMapKey;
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
import network3.GsonInjector;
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
 * Each instance owns its own DoubleCheck wrappers, so a cached manager or repository is shared by
 * the view models of one component but not across component instances.
 */
public final class PrayerQiblaViewModelComponent extends BaseViewModelComponent {
    /**
     * These 43 raw-typed fields fall into three groups: 27 bare view-model providers, 13
     * DoubleCheck-wrapped providers, and 3 unwrapped providers kept beside their wrapped twins.
     * All are assigned once by initialize or initialize2 and are not reassigned afterwards.
     */
    private dagger.internal.Provider adhanListViewModelProvider;
    private dagger.internal.Provider adhanReminderViewModelProvider;
    private dagger.internal.Provider allLocationViewModelProvider;
    private dagger.internal.Provider altitudeSensorManagerProvider;
    private dagger.internal.Provider authDataSourceImplProvider;
    private dagger.internal.Provider authRepositoryImplProvider;
    private dagger.internal.Provider bindAuthRepositoryProvider;
    private dagger.internal.Provider bindLocationRepositoryProvider;
    private dagger.internal.Provider bindsAuthDataSourceProvider;
    private dagger.internal.Provider dashBoardViewModelProvider;
    private dagger.internal.Provider deleteAccountManagerProvider;
    private dagger.internal.Provider deviceToneViewModelProvider;
    private dagger.internal.Provider forgotPasswordOTPViewModelProvider;
    private dagger.internal.Provider forgotViewModelProvider;
    private dagger.internal.Provider locateOnMapViewModeProvider;
    private dagger.internal.Provider locationManagerHelperProvider;
    private dagger.internal.Provider locationManagerProvider;
    private dagger.internal.Provider locationRepositoryImplProvider;
    private dagger.internal.Provider locationSearchManagerProvider;
    private dagger.internal.Provider loginRegistrationViewModelProvider;
    private dagger.internal.Provider loginViewModelProvider;
    private dagger.internal.Provider mainViewModelProvider;
    private dagger.internal.Provider manualCorrectionViewModelProvider;
    private dagger.internal.Provider myLocationViewModelProvider;
    private dagger.internal.Provider onBoardingAdhanViewModelProvider;
    private dagger.internal.Provider onBoardingSyderioViewModelProvider;
    private dagger.internal.Provider onBoardingLocationViewModelProvider;
    private dagger.internal.Provider onBoardingViewModelProvider;
    private dagger.internal.Provider prayerCalculationManagerProvider;
    private dagger.internal.Provider prayerNotificationPreferenceViewModelProvider;
    private dagger.internal.Provider provideAllLocationDaoProvider;
    private dagger.internal.Provider qiblaDirectionViewModelProvider;
    private dagger.internal.Provider qiblaManagerProvider;
    private dagger.internal.Provider qiblaSensorManagerProvider;
    private dagger.internal.Provider qiblaSoundViewModelProvider;
    private dagger.internal.Provider registrationViewModelProvider;
    private dagger.internal.Provider remindMeBeforeFajrViewModelProvider;
    private dagger.internal.Provider remindMeSelviDorViewModelProvider;
    private dagger.internal.Provider reportErrorViewModelProvider;
    private dagger.internal.Provider settingsViewModelProvider;
    private dagger.internal.Provider splashViewModelProvider;
    private dagger.internal.Provider syncAuthenicationDataProvider;
    private dagger.internal.Provider webViewViewModelProvider;
    /**
     * Field initializers run before the constructor body, so this is already set when initialize
     * and initialize2 pass it to each SwitchingProvider.
     */
    private final PrayerQiblaViewModelComponent viewModelCImpl = this;
    /**
     * Passed to every SwitchingProvider and used by injectAuthDataSourceImpl to reach the Gson
     * provider, so it must be non-null before initialize runs.
     */
    private final SingletonComponentImpl singletonCImpl;
    private final ActivityRetainedComponentImpl activityRetainedCImpl;
    /**
     * Holds the LocationDaoModule object given to the constructor, under this name;
     * getAllLocationDaoProvider hands it out unchanged.
     */
    private final LocationDaoModule allLocationDaoProvider;

    /**
     * The trailing int is not read; the call only forwards the first five arguments to the private
     * constructor.
     */
    public PrayerQiblaViewModelComponent(SingletonComponentImpl singletonCImpl, ActivityRetainedComponentImpl activityRetainedCImpl, LocationDaoModule allLocationDaoProvider, androidx.lifecycle.SavedStateHandle applicationContextModule, dagger.hilt.android.ViewModelLifecycle savedStateHandleModule, int ignored) {
        this(singletonCImpl, activityRetainedCImpl, allLocationDaoProvider, applicationContextModule, savedStateHandleModule);
    }

    /**
     * The three fields are assigned before initialize because each SwitchingProvider constructor
     * receives this.singletonCImpl and this.activityRetainedCImpl as they stand at that moment;
     * calling initialize first would hand every provider null references.
     */
    private PrayerQiblaViewModelComponent(SingletonComponentImpl singletonCImpl, ActivityRetainedComponentImpl activityRetainedCImpl, LocationDaoModule allLocationDaoProvider, androidx.lifecycle.SavedStateHandle applicationContextModule, dagger.hilt.android.ViewModelLifecycle savedStateHandleModule) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.allLocationDaoProvider = allLocationDaoProvider;
        initialize(allLocationDaoProvider, applicationContextModule, savedStateHandleModule);
        initialize2(allLocationDaoProvider, applicationContextModule, savedStateHandleModule);
    }

    /**
     * Each view-model SwitchingProvider gets an index from 0 to 39, and across initialize and initialize2
     * every index is used exactly once. A new provider needs an unused index, and the index must
     * match what SwitchingProvider.getViewModelBinding builds for it.
     */
    private void initialize(LocationDaoModule allLocationDaoProvider, androidx.lifecycle.SavedStateHandle applicationContextModule, dagger.hilt.android.ViewModelLifecycle savedStateHandleModule) {
        // View-model providers are left bare, not wrapped in DoubleCheck, so this component adds
        // no caching to them and any reuse depends on SwitchingProvider itself.
        this.adhanListViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 0);
        this.adhanReminderViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 1);
        // DoubleCheck.provider runs the wrapped provider on the first get and returns that same
        // object on every later get, with thread-safe initialization, so index 5 yields one object
        // per component.
        this.provideAllLocationDaoProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 5));
        // The chained assignment keeps two views of index 4: locationRepositoryImplProvider holds
        // the raw SwitchingProvider, while bindLocationRepositoryProvider holds the caching
        // wrapper that getBindLocationRepositoryProvider exposes.
        this.bindLocationRepositoryProvider = dagger.internal.DoubleCheck.provider(this.locationRepositoryImplProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 4));
        // In this block the wrapped providers for indexes 5, 4 and 3 are assigned just before the
        // bare provider for index 2, and the same pattern repeats for 7 to 9 before 6.
        this.locationSearchManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 3));
        this.allLocationViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 2);
        this.prayerCalculationManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 7));
        this.altitudeSensorManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 8));
        this.locationManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 9));
        this.dashBoardViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 6);
        this.deviceToneViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 10);
        // Index 13 is stored twice, raw in authDataSourceImplProvider and cached in
        // bindsAuthDataSourceProvider; only the cached one has a static accessor.
        this.bindsAuthDataSourceProvider = dagger.internal.DoubleCheck.provider(this.authDataSourceImplProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 13));
        // Same split for index 12: authRepositoryImplProvider is raw, bindAuthRepositoryProvider
        // caches the first result.
        this.bindAuthRepositoryProvider = dagger.internal.DoubleCheck.provider(this.authRepositoryImplProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 12));
        this.forgotPasswordOTPViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 11);
        this.forgotViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 14);
        this.locateOnMapViewModeProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 15);
        // Index 17 is wrapped and assigned before the bare providers for 16 and 18 that follow it.
        this.syncAuthenicationDataProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 17));
        this.loginRegistrationViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 16);
        this.loginViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 18);
        // Index 20 is cached here, then index 19 follows as a bare view-model provider.
        this.deleteAccountManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 20));
        this.mainViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 19);
        this.manualCorrectionViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 21);
    }

    /**
     * Continues the numbering from 22 to 39; it reads no field that initialize sets, only the
     * three references stored by the constructor.
     */
    private void initialize2(LocationDaoModule allLocationDaoProvider, androidx.lifecycle.SavedStateHandle applicationContextModule, dagger.hilt.android.ViewModelLifecycle savedStateHandleModule) {
        this.myLocationViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 22);
        this.onBoardingAdhanViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 23);
        this.onBoardingSyderioViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 24);
        this.onBoardingLocationViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 25);
        this.onBoardingViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 26);
        this.prayerNotificationPreferenceViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 27);
        // Indexes 29, 30 and 31 are wrapped in DoubleCheck and assigned before the bare provider
        // for 28, mirroring the ordering in initialize.
        this.qiblaSensorManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 29));
        this.qiblaManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 30));
        this.locationManagerHelperProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 31));
        this.qiblaDirectionViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 28);
        this.qiblaSoundViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 32);
        this.registrationViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 33);
        this.remindMeBeforeFajrViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 34);
        this.remindMeSelviDorViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 35);
        this.reportErrorViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 36);
        this.settingsViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 37);
        this.splashViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 38);
        // Index 39 is the last one; the next free index for a new provider is 40.
        this.webViewViewModelProvider = new SwitchingProvider(this.singletonCImpl, this.activityRetainedCImpl, this.viewModelCImpl, 39);
    }

    /**
     * A new builder and map are made on every call, but the values are the same provider objects
     * each time, so repeated calls share them. The map holds providers, not view models; nothing
     * is constructed until a caller invokes get on an entry.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        // 27 is the number of entries put below, one per bare view model provider. Keep the
        // builder's argument equal to the entry count when adding or removing a view
        // model.
        com.google.common.collect.ImmutableMap.Builder mapBuilder = com.google.common.collect.ImmutableMap.builderWithExpectedSize(27);
        // Each key is the static lazyClassKeyName of a holder class, and each value is the
        // matching bare provider. For example, a lookup under AdhanViewModelBindsLazyMapKey's key
        // returns the index 0 provider.
        mapBuilder.put(AdhanViewModelBindsLazyMapKey.lazyClassKeyName, this.adhanListViewModelProvider);
        mapBuilder.put(AdhanIqamaKeyHolder.lazyClassKeyName, this.adhanReminderViewModelProvider);
        mapBuilder.put(AllLocationClassKeeper.lazyClassKeyName, this.allLocationViewModelProvider);
        mapBuilder.put(LazyClassKeyHolder.lazyClassKeyName, this.dashBoardViewModelProvider);
        mapBuilder.put(ToneClassKeepHolderOne.lazyClassKeyName, this.deviceToneViewModelProvider);
        mapBuilder.put(OtpRefKeys.lazyClassKeyName, this.forgotPasswordOTPViewModelProvider);
        mapBuilder.put(ForgotPasswordRefKeys.lazyClassKeyName, this.forgotViewModelProvider);
        mapBuilder.put(MapLazyKeyHolder.lazyClassKeyName, this.locateOnMapViewModeProvider);
        mapBuilder.put(LoginViewModelKeeper.lazyClassKeyName, this.loginRegistrationViewModelProvider);
        mapBuilder.put(LazyLoginHolder.lazyClassKeyName, this.loginViewModelProvider);
        mapBuilder.put(KeepAliveHolderA.lazyClassKeyName, this.mainViewModelProvider);
        mapBuilder.put(ManualCorrectionKeyHolder.lazyClassKeyName, this.manualCorrectionViewModelProvider);
        mapBuilder.put(LocationClassKeys.lazyClassKeyName, this.myLocationViewModelProvider);
        mapBuilder.put(AdhanKeepHolderA.lazyClassKeyName, this.onBoardingAdhanViewModelProvider);
        mapBuilder.put(SyderioLazyKeyHolder.lazyClassKeyName, this.onBoardingSyderioViewModelProvider);
        mapBuilder.put(LocationLazyKeyHolder.lazyClassKeyName, this.onBoardingLocationViewModelProvider);
        mapBuilder.put(LazyClassKeyHolderA.lazyClassKeyName, this.onBoardingViewModelProvider);
        mapBuilder.put(LazyKeyHolderA.lazyClassKeyName, this.prayerNotificationPreferenceViewModelProvider);
        mapBuilder.put(QiblaKeepHolderOne.lazyClassKeyName, this.qiblaDirectionViewModelProvider);
        mapBuilder.put(QiblaSoundClassKeys.lazyClassKeyName, this.qiblaSoundViewModelProvider);
        mapBuilder.put(RegistrationViewModelKeeper.lazyClassKeyName, this.registrationViewModelProvider);
        mapBuilder.put(NightReminderClassKeeper.lazyClassKeyName, this.remindMeBeforeFajrViewModelProvider);
        mapBuilder.put(SelviDorKeyHolder.lazyClassKeyName, this.remindMeSelviDorViewModelProvider);
        mapBuilder.put(ReportErrorClassKeys.lazyClassKeyName, this.reportErrorViewModelProvider);
        mapBuilder.put(SettingsKeyHolder.lazyClassKeyName, this.settingsViewModelProvider);
        mapBuilder.put(SplashKeepReferenceA.lazyClassKeyName, this.splashViewModelProvider);
        mapBuilder.put(WebViewKeepHolderOne.lazyClassKeyName, this.webViewViewModelProvider);
        // buildOrThrow throws IllegalArgumentException if two puts used the same key, so two
        // holder classes sharing a key name would make every call to this method fail.
        com.google.common.collect.ImmutableMap viewModelMap = mapBuilder.buildOrThrow();
        // LazyClassKeyMap.of wraps the name-keyed map so callers can look entries up by Class,
        // which is matched through the class name rather than a loaded Class key.
        return dagger.internal.LazyClassKeyMap.of(viewModelMap);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // No assisted entries are put together here; every call returns the same empty ImmutableMap.
        return com.google.common.collect.ImmutableMap.of();
    }

    /**
     * Builds a new LoginValidator with its own new EmailValidationUseCase on every call; nothing
     * here is cached, so no two callers share a validator.
     */
    private LoginValidator loginFormValidationUseCase() {
        return new LoginValidator(new EmailValidationUseCase());
    }

    /**
     * Each call creates three fresh use cases, email, password and name, and passes them to a new
     * RegistrationValidator in that order.
     */
    private RegistrationValidator registrationValidationUseCase() {
        return new RegistrationValidator(new EmailValidationUseCase(), new PasswordValidationUseCase(), new NameValidationUseCase());
    }

    /**
     * Same no-cache pattern: one new EmailValidationUseCase per EmailFormValidator.
     */
    private EmailFormValidator forgotPasswordFormValidationUseCase() {
        return new EmailFormValidator(new EmailValidationUseCase());
    }

    /**
     * Combines a new PasswordValidationUseCase and a new OtpValidationUseCase, in that order, into
     * a new PasswordOtpValidator per call.
     */
    private PasswordOtpValidator forgotPasswordOTPFormValidationUseCase() {
        return new PasswordOtpValidator(new PasswordValidationUseCase(), new OtpValidationUseCase());
    }

    /**
     * Completes an already constructed instance rather than creating one. DoubleCheck.lazy wraps
     * the singleton's Gson provider so its get runs only on the first Lazy.get, and each call here
     * creates a separate Lazy. The same instance is returned so callers can chain.
     */
    private AuthRemoteDataSourceImpl injectAuthDataSourceImpl(AuthRemoteDataSourceImpl instance) {
        GsonInjector.injectGson(instance, dagger.internal.DoubleCheck.lazy(SingletonComponentImpl.getProvideGsonCreateProvider(this.singletonCImpl)));
        return instance;
    }

    // Static accessors used by the switching provider to reach this component's members.

    public static LocationDaoModule getAllLocationDaoProvider(PrayerQiblaViewModelComponent component) {
        // Being a static method of this class, it can read the private field of any passed
        // component; a null component throws NullPointerException, and the same holds for every
        // accessor below.
        return component.allLocationDaoProvider;
    }

    /**
     * Returns the DoubleCheck wrapper, so every caller going through this accessor shares the one
     * object built for index 8 on this component.
     */
    public static dagger.internal.Provider getAltitudeSensorManagerProvider(PrayerQiblaViewModelComponent component) {
        return component.altitudeSensorManagerProvider;
    }

    /**
     * Hands out the cached wrapper for index 12, not the raw authRepositoryImplProvider, so
     * callers share one repository per component.
     */
    public static dagger.internal.Provider getBindAuthRepositoryProvider(PrayerQiblaViewModelComponent component) {
        return component.bindAuthRepositoryProvider;
    }

    /**
     * Hands out the cached wrapper for index 4; the raw locationRepositoryImplProvider would build
     * a new object on each get.
     */
    public static dagger.internal.Provider getBindLocationRepositoryProvider(PrayerQiblaViewModelComponent component) {
        return component.bindLocationRepositoryProvider;
    }

    /**
     * Hands out the cached wrapper for index 13 rather than the raw authDataSourceImplProvider.
     */
    public static dagger.internal.Provider getBindsAuthDataSourceProvider(PrayerQiblaViewModelComponent component) {
        return component.bindsAuthDataSourceProvider;
    }

    /**
     * Returns the index 20 wrapper, cached per component like the other provider accessors.
     */
    public static dagger.internal.Provider getDeleteAccountManagerProvider(PrayerQiblaViewModelComponent component) {
        return component.deleteAccountManagerProvider;
    }

    /**
     * Returns the index 31 wrapper; a null result is only possible if read before initialize2 has
     * run.
     */
    public static dagger.internal.Provider getLocationManagerHelperProvider(PrayerQiblaViewModelComponent component) {
        return component.locationManagerHelperProvider;
    }

    public static dagger.internal.Provider getLocationManagerProvider(PrayerQiblaViewModelComponent component) {
        return component.locationManagerProvider;
    }

    public static dagger.internal.Provider getLocationSearchManagerProvider(PrayerQiblaViewModelComponent component) {
        return component.locationSearchManagerProvider;
    }

    public static dagger.internal.Provider getPrayerCalculationManagerProvider(PrayerQiblaViewModelComponent component) {
        return component.prayerCalculationManagerProvider;
    }

    /**
     * Returns the index 5 wrapper, distinct from getAllLocationDaoProvider, which returns the
     * module object itself.
     */
    public static dagger.internal.Provider getProvideAllLocationDaoProvider(PrayerQiblaViewModelComponent component) {
        return component.provideAllLocationDaoProvider;
    }

    public static dagger.internal.Provider getQiblaManagerProvider(PrayerQiblaViewModelComponent component) {
        return component.qiblaManagerProvider;
    }

    public static dagger.internal.Provider getQiblaSensorManagerProvider(PrayerQiblaViewModelComponent component) {
        return component.qiblaSensorManagerProvider;
    }

    /**
     * Returns the index 17 wrapper, shared within this component.
     */
    public static dagger.internal.Provider getSyncAuthenicationDataProvider(PrayerQiblaViewModelComponent component) {
        return component.syncAuthenicationDataProvider;
    }

    /**
     * Unlike the provider accessors above, this and the validator accessors below build a new
     * object on every call.
     */
    public static EmailFormValidator getForgotPasswordFormValidationUseCase(PrayerQiblaViewModelComponent component) {
        return component.forgotPasswordFormValidationUseCase();
    }

    /**
     * Each call yields a fresh PasswordOtpValidator with new password and OTP use cases.
     */
    public static PasswordOtpValidator getForgotPasswordOTPFormValidationUseCase(PrayerQiblaViewModelComponent component) {
        return component.forgotPasswordOTPFormValidationUseCase();
    }

    /**
     * Forwards to injectAuthDataSourceImpl and returns the same instance it was given, now
     * carrying its lazy Gson.
     */
    public static AuthRemoteDataSourceImpl accessInjectAuthDataSourceImpl(PrayerQiblaViewModelComponent component, AuthRemoteDataSourceImpl instance) {
        return component.injectAuthDataSourceImpl(instance);
    }

    /**
     * Each call yields a fresh LoginValidator with its own email use case.
     */
    public static LoginValidator getLoginFormValidationUseCase(PrayerQiblaViewModelComponent component) {
        return component.loginFormValidationUseCase();
    }

    /**
     * Each call yields a fresh RegistrationValidator with new email, password and name use cases.
     */
    public static RegistrationValidator getRegistrationValidationUseCase(PrayerQiblaViewModelComponent component) {
        return component.registrationValidationUseCase();
    }
}
