/*
 * Serves as the per-activity Dagger/Hilt component. It holds the singleton and activity-retained
 * components it was built from and hands them on to every child builder and injector it creates.
 * MainActivity gets its fields from those two parents, and fragment and view builders receive all
 * three components. ViewModel factories are built from a fixed map of ViewModel class keys. The
 * key map and the ViewModel builders are created anew on each call, so a caller that wants one
 * shared instance must keep it itself.
 */
package ae.soldavik.prayerqibla;

import ae.soldavik.dashboard.main.FeatureAvailability;
import ae.soldavik.dashboard.main.LazyClassKeyHolder2;
import ae.soldavik.analytics.AnalyticsEventLogger;
import ae.soldavik.prayerqibla.ui.MainActivity;
import ae.soldavik.prayerqibla.ui.MainActivityMembersInjector;
import ae.soldavik.settings.setting.SettingsKeepHolder;
import ae.soldavik.settings.setting.SettingsFeature;

import android.app.Activity;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;


import java.util.Map;

public final class ActivityComponentImpl extends ActivityComponentBase {

    /**
     * Parent component shared by the whole app. It supplies the analytics logger and is passed
     * unchanged to every child builder.
     */
    private final SingletonComponentImpl singletonCImpl;

    /**
     * Parent that lives across activity recreations. It owns the scoped providers for the in-app
     * review and update managers injected below.
     */
    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    /**
     * Points at this instance so that child builders can receive the activity component alongside
     * the two parents.
     */
    private final ActivityComponentImpl activityCImpl = this;

    public ActivityComponentImpl(
            SingletonComponentImpl singletonCImpl,
            ActivityRetainedComponentImpl activityRetainedCImpl,
            Activity activityParam) {


        // Only the two parent references are stored and nothing is built eagerly, so constructing
        // this component does nothing beyond keeping them.
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;


    }


    @Override
    public void injectTestActivity(AlertTonesActivity testActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
        // Delegates to the private injector. Its return value is dropped because the activity is
        // changed in place.
        injectMainActivityMembers(mainActivity);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Returns a new builder on each call. The fragment component it makes keeps references to
        // these three components rather than copies of their state.
        return new FragmentComponentBuilderImpl(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
        // Returns a fresh builder on each call. The caller must supply a view before build(), or
        // Dagger's precondition check fails.
        return new ViewComponentBuilderImpl(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }


    private MainActivity injectMainActivityMembers(MainActivity instance) {
        // The analytics logger is fetched eagerly. The review and update managers are wrapped in
        // DoubleCheck.lazy, so they are created only when MainActivity first calls get() on them.
        // The casts are needed because the providers are untyped.
        MainActivityMembersInjector.injectAnalyticsHelper(instance, (AnalyticsEventLogger) SingletonComponentImpl.getFirebaseAnalyticsHelperProvider(
                singletonCImpl).get());
        // Both lazies sit on providers that are already DoubleCheck-scoped in the retained
        // component. Every MainActivity recreated within the same retained scope therefore sees
        // the same manager instances.
        MainActivityMembersInjector.injectInAppReviewManager(instance, dagger.internal.DoubleCheck.lazy(
                ActivityRetainedComponentImpl.getInAppReviewManagerProvider(activityRetainedCImpl)));
        MainActivityMembersInjector.injectInAppUpdateManager(instance, dagger.internal.DoubleCheck.lazy(
                ActivityRetainedComponentImpl.getInAppUpdateManagerProvider(activityRetainedCImpl)));
        return instance;
    }

    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The factory receives the key map and a ViewModel component builder, and each call builds
        // both again. getViewModelComponentBuilder constructs the same builder with the same
        // arguments, so the two stay consistent only while these argument lists match.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilder(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentBuilder(singletonCImpl, activityRetainedCImpl, 0);
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        // The expected size, 27, equals the number of entries added below. Adding or removing an
        // entry means changing it.
        com.google.common.collect.ImmutableMap.Builder builder = com.google.common.collect.ImmutableMap.builderWithExpectedSize(27);
        // Each entry pairs a class-name key with the value from that feature's provide(). A key
        // used twice makes buildOrThrow throw IllegalArgumentException, so every key holder must
        // name a distinct class.
        builder.put(ae.soldavik.dialog.adhan.AdhanViewModelKeyLazyMapKey.lazyClassKeyName,
                ae.soldavik.dialog.adhan.AdhanAvailability.provide());
        builder.put(ae.soldavik.settings.reminder.adhan_iqama.AdhanIqamaKeyHolder2.lazyClassKeyName,
                ae.soldavik.settings.reminder.adhan_iqama.AdhanIqamaModule.provide());
        builder.put(ae.soldavik.dialog.location.all_location.AllLocationClassKeeperAlt.lazyClassKeyName,
                ae.soldavik.dialog.location.all_location.AllLocationProvider.provide());
        builder.put(LazyClassKeyHolder2.lazyClassKeyName, FeatureAvailability.provide());
        builder.put(ae.soldavik.dialog.system_tone.ToneClassKeepHolderTwo.lazyClassKeyName,
                ae.soldavik.dialog.system_tone.SystemToneAvailability.provide());
        builder.put(ae.soldavik.profile.forgot_password_otp.OtpRefKeysAlt.lazyClassKeyName,
                ae.soldavik.profile.forgot_password_otp.OtpToggle.provide());
        builder.put(ae.soldavik.profile.forgot_password.ForgotPasswordRefKeysAlt.lazyClassKeyName,
                ae.soldavik.profile.forgot_password.ForgotPasswordToggle.provide());
        builder.put(ae.soldavik.mylocation.locate_on_map.MapLazyKeyHolderAlt.lazyClassKeyName,
                ae.soldavik.mylocation.locate_on_map.MapFeatureSwitch.provide());
        builder.put(ae.soldavik.profile.login_registration.LoginViewModelKeeper.lazyClassKeyName,
                ae.soldavik.profile.login_registration.LoginFeatureFlags.provide());
        builder.put(ae.soldavik.profile.login.LazyLoginHolderAlt.lazyClassKeyName,
                ae.soldavik.profile.login.LoginFeatureToggle.provide());
        builder.put(ae.soldavik.prayerqibla.ui.KeepAliveHolderB.lazyClassKeyName,
                ae.soldavik.prayerqibla.ui.AlwaysOnGate.provide());
        builder.put(ae.soldavik.settings.manual_correction.ManualCorrectionKeyHolder2.lazyClassKeyName,
                ae.soldavik.settings.manual_correction.ManualCorrectionModule.provide());
        builder.put(ae.soldavik.mylocation.list.LocationClassKeysAlt.lazyClassKeyName,
                ae.soldavik.mylocation.list.TrueProvider.provide());
        builder.put(ae.soldavik.onboarding.adhan.AdhanKeepHolderB.lazyClassKeyName,
                ae.soldavik.onboarding.adhan.AdhanFeature.provide());
        builder.put(ae.soldavik.onboarding.syderio.SyderioLazyKeyProvider.lazyClassKeyName,
                ae.soldavik.onboarding.syderio.SyderioFeatureFlag.provide());
        builder.put(ae.soldavik.onboarding.location.LocationLazyKeyProvider.lazyClassKeyName,
                ae.soldavik.onboarding.location.LocationFeatureFlag.provide());
        builder.put(ae.soldavik.onboarding.LazyClassKeyHolderB.lazyClassKeyName,
                ae.soldavik.onboarding.OnboardingFeature.provide());
        builder.put(ae.soldavik.dialog.prayer_preference.LazyKeyHolderB.lazyClassKeyName,
                ae.soldavik.dialog.prayer_preference.FeatureGate.provide());
        builder.put(ae.soldavik.qibladirection.QiblaKeepHolderTwo.lazyClassKeyName,
                ae.soldavik.qibladirection.QiblaFeature.provide());
        builder.put(ae.soldavik.dialog.qibla_sound.QiblaSoundClassKeysAlt.lazyClassKeyName,
                ae.soldavik.dialog.qibla_sound.QiblaSoundFeatureProvider.provide());
        builder.put(ae.soldavik.profile.registration.RegistrationViewModelKeeper.lazyClassKeyName,
                ae.soldavik.profile.registration.RegistrationFeatureFlags.provide());
        builder.put(ae.soldavik.dialog.night_reminder.NightReminderClassKeeperAlt.lazyClassKeyName,
                ae.soldavik.dialog.night_reminder.NightReminderProvider.provide());
        builder.put(ae.soldavik.settings.reminder.night_prayer.SelviDorKeepHolder.lazyClassKeyName,
                ae.soldavik.settings.reminder.night_prayer.SelviDorFeature.provide());
        builder.put(ae.soldavik.dialog.report_error.ReportErrorClassKeysAlt.lazyClassKeyName,
                ae.soldavik.dialog.report_error.ReportErrorFeatureProvider.provide());
        builder.put(SettingsKeepHolder.lazyClassKeyName, SettingsFeature.provide());
        builder.put(ae.soldavik.splash.SplashKeepReferenceB.lazyClassKeyName, ae.soldavik.splash.SplashFlags.provide());
        builder.put(ae.soldavik.profile.webview.WebViewKeepHolderTwo.lazyClassKeyName,
                ae.soldavik.profile.webview.WebViewFeature.provide());
        com.google.common.collect.ImmutableMap keyMap = builder.buildOrThrow();
        // LazyClassKeyMap lets callers look entries up by Class while the map itself stores class
        // names, so no ViewModel class has to be loaded just to build this map.
        return dagger.internal.LazyClassKeyMap.of(keyMap);
    }
}
