/*
 * Packs three arguments, two int flag words and a kind into one composable two-argument function.
 * When invoked with a composer and an int, it re-invokes one of ten targets with those values.
 * Kinds 0 to 7 reach the new-location, locate-on-map, onboarding, forgot-password, login, web
 * view, setting item and splash functions, while 8 and any other value reach two further
 * functions. The three generic slots are cast per kind, so the constructor used and the kind must
 * agree on what each slot holds.
 */
package ae.soldavik.dashboard.new_location;

import F4.H_2;

import ae.soldavik.analytics.AnalyticsEventLogger;
import ae.soldavik.dashboard.main.DashboardViewModel;
import ae.soldavik.mylocation.locate_on_map.LocateOnMapScreenKt2;
import ae.soldavik.mylocation.locate_on_map.LocationSearchViewModel;
import ae.soldavik.onboarding.OnBoardingScreenKt;
import ae.soldavik.onboarding.OnBoardingViewModel;
import ae.soldavik.profile.forgot_password.ForgotPasswordScreenKt2;
import ae.soldavik.profile.forgot_password.ForgotPasswordViewModel;
import ae.soldavik.profile.login_registration.LoginRegistrationKt;
import ae.soldavik.profile.login_registration.LoginRegistrationTextResources;
import ae.soldavik.settings.setting.SettingItemsKt;
import ae.soldavik.splash.SplashScreenKt;
import ae.soldavik.splash.SplashViewModel;

import androidx.compose.runtime.Composer;
import java.util.List;

public final class ScreenContentLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * These slots are untyped and each branch of invoke casts them, so a wrong type shows up only
     * as a ClassCastException when the lambda runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int defaults;

    /**
     * Slots are stored in argument order. The constructor chosen depends on the static type of the
     * third argument: an kotlin.jvm.functions.Function0 there selects the constructor below, which swaps second and third.
     */
    public ScreenContentLambda(Object first, Object second, Object third, int changed, int defaults, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        // changed and defaults are captured once and forwarded unchanged on every call, next to
        // the per-call int taken from obj2.
        this.defaults = defaults;
    }

    // The action argument is stored in the second slot, the other value in the third.
    public ScreenContentLambda(Object first, Object third, kotlin.jvm.functions.Function0 action, int changed, int defaults, int kind) {
        // Kinds 3 and 5 read this layout back by passing third before second, which restores the
        // argument order the caller gave this constructor.
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind outside 0 to 8, including negative values, reaches the last branch.
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // obj2 must be a boxed Integer in every branch; null or another type throws
                    // when unboxed, before the target runs.
                    int intValue = (Integer) obj2;
                    return NewLocationFoundScreenKt.rerunNewLocationFoundScreen((DashboardViewModel) this.first, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function0) this.third, this.changed, this.defaults, composer, intValue);
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return LocateOnMapScreenKt2.rerunLocateOnMapScreen((LocationSearchViewModel) this.first, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function2) this.third, this.changed, this.defaults, composer, intValue);
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return OnBoardingScreenKt.rerunOnBoardingScreen((OnBoardingViewModel) this.first, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function1) this.third, this.changed, this.defaults, composer,
                            intValue);
                }
            case 3:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // Third goes before second: a Function1 in third and a Function0 in second,
                    // the layout the second constructor produces from (model, Function1,
                    // Function0).
                    return ForgotPasswordScreenKt2.rerunForgotPasswordScreen((ForgotPasswordViewModel) this.first, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function0) this.second, this.changed, this.defaults, composer, intValue);
                }
            case 4:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return LoginRegistrationKt.rerunLoginRegistration((androidx.compose.ui.Modifier) this.first, (LoginRegistrationTextResources) this.second, (kotlin.jvm.functions.Function4) this.third, this.changed, this.defaults, composer, intValue);
                }
            case 5:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // The same restoring order as kind 3 applies: the web view model sits in third
                    // and the Function0 in second.
                    return ae.soldavik.profile.webview.WebViewKt.rerunWebView((String) this.first, (ae.soldavik.profile.webview.WebViewModel) this.third, (kotlin.jvm.functions.Function0) this.second, this.changed,
                            this.defaults, composer, intValue);
                }
            case 6:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return SettingItemsKt.rerunSettingItem((androidx.compose.ui.Modifier) this.first, (String) this.second, (String) this.third, this.changed, this.defaults, composer, intValue);
                }
            case 7:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return SplashScreenKt.rerunSplashScreen((androidx.compose.ui.Modifier) this.first, (SplashViewModel) this.second, (kotlin.jvm.functions.Function1) this.third, this.changed, this.defaults, composer, intValue);
                }
            case 8:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // Kind 8 expects a String, a List and an AnalyticsEventLogger in first, second
                    // and third, passed in that order.
                    return b.b_2.a((String) this.first, (List) this.second, (AnalyticsEventLogger) this.third, this.changed, this.defaults, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return h0.a_2.f((androidx.compose.ui.Modifier) this.first, (H_2) this.second, (String) this.third, this.changed, this.defaults, composer, intValue);
                }
        }
    }
}
