/*
 * Routes a single-argument Kotlin function call to one of many static handlers across the app,
 * chosen by an index fixed at construction. This lets one class stand in for many small lambdas.
 * invoke switches on that index, casts the argument to the type the chosen handler expects and
 * returns that handler's result. Indices 0 to 28 have named targets; every other value falls
 * through to the default branch.
 */
package ae.soldavik.notification.core;

import ae.soldavik.onboarding.adhan.OnboardingAdhanHost;
import ae.soldavik.prayerqibla.ui.CoachmarkOverlay;
import ae.soldavik.prayerqibla.ui.RedirectToOnboardingEffect;
import ae.soldavik.profile.forgot_password.ForgotPasswordPreviewDefault;
import ae.soldavik.profile.forgot_password.ForgotPasswordPreviewEnabled;
import ae.soldavik.profile.forgot_password.ForgotPasswordPreviewValidEmail;
import ae.soldavik.profile.forgot_password_otp.ForgotPasswordOtpScreenKt;
import ae.soldavik.profile.login_registration.LoginMethod;
import ae.soldavik.profile.login_registration.LoginRegistrationKt;
import ae.soldavik.profile.login_registration.LoginRegistrationPreview;
import ae.soldavik.splash.SplashScreenEntry;
import ae.soldavik.splash.SplashState;

import android.content.DialogInterface;

import dialog.DialogActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import mapper.ColorMapper;
import mapper.ErrorMapper;
import mapper.ShapeMapper;
import mapper.StyleMapper;
import mapper.TextMapper;
import mapper.TimeMapper;

import text.UnescapeMatcher;

public final class FunctionDispatcher implements Function1 {

    /**
     * Selects the branch in invoke. Because the field is final, a given instance always calls the
     * same handler; for example, new FunctionDispatcher(20) always passes its argument to
     * DialogActions.dismiss.
     */
    public final int switchIndex;
    public FunctionDispatcher(int i) {
        this.switchIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each cast must match the chosen handler's parameter type. Passing the wrong kind of
        // object throws ClassCastException rather than being ignored.
        switch (this.switchIndex) {
            case 0:
                return UpdateFcmOnServer.onFcmUpdateFailed((String) obj);
            case 1:
                return OnboardingAdhanHost.textLambda((String) obj);
            case 2:
                return OnboardingAdhanHost.flagLambda((Boolean) obj);
            case 3:
                return RedirectToOnboardingEffect.applyNavigationOptions((androidx.navigation.NavOptionsBuilder) obj);
            case 4:
                return RedirectToOnboardingEffect.applyRedirectFlag((androidx.navigation.PopUpToBuilder) obj);
            case 5:
                return CoachmarkOverlay.toNoneState(obj);
            case 6:
                return ForgotPasswordPreviewDefault.alwaysInvalid((String) obj);
            case 7:
                return ForgotPasswordPreviewDefault.ignoreEmailChange((String) obj);
            case 8:
                return ForgotPasswordPreviewValidEmail.alwaysValid((String) obj);
            case 9:
                return ForgotPasswordPreviewValidEmail.ignoreEmailChange((String) obj);
            case 10:
                return ForgotPasswordPreviewEnabled.alwaysValid((String) obj);
            case 11:
                return ForgotPasswordPreviewEnabled.ignoreEmailChange((String) obj);
            case 12:
                return ForgotPasswordOtpScreenKt.onOtpFieldChange((g3.z_2) obj);
            case 13:
                return LoginRegistrationPreview.onStateChanged((LoginMethod) obj);
            case 14:
                // Cases 14 and 16 to 18 take boxed Integers. A null argument reaches the handler
                // as null, since the cast does not unbox.
                return LoginRegistrationKt.passthroughOffset((Integer) obj);
            case 15:
                return LoginRegistrationKt.createSlideTransition((G1.p_2) obj);
            case 16:
                return LoginRegistrationKt.passthroughOffsetInitial((Integer) obj);
            case 17:
                return LoginRegistrationKt.negatedOffsetInitial((Integer) obj);
            case 18:
                return LoginRegistrationKt.negatedOffset((Integer) obj);
            case 19:
                return SplashScreenEntry.onWorkDone((SplashState) obj);
            case 20:
                return DialogActions.dismiss((DialogInterface) obj);
            case 21:
                // Cases 21 to 26 all take a NavArgumentBuilder, so only the index decides which
                // mapper receives the builder.
                return ErrorMapper.map((androidx.navigation.NavArgumentBuilder) obj);
            case 22:
                return TimeMapper.map((androidx.navigation.NavArgumentBuilder) obj);
            case 23:
                return ColorMapper.map((androidx.navigation.NavArgumentBuilder) obj);
            case 24:
                return ShapeMapper.map((androidx.navigation.NavArgumentBuilder) obj);
            case 25:
                return TextMapper.map((androidx.navigation.NavArgumentBuilder) obj);
            case 26:
                return StyleMapper.map((androidx.navigation.NavArgumentBuilder) obj);
            case 27:
                ((Float) obj).floatValue();
                return Unit.INSTANCE;
            case 28:
                return UnescapeMatcher.unescapeMatch((A9.f_2) obj);
            default:
                // Any index outside 0 to 28, such as 29 or -1, lands here. The argument is still
                // cast, so a wrong type throws; otherwise it is ignored and Unit is returned.
                P2.U_2 value = (P2.U_2) obj;
                return Unit.INSTANCE;
        }
    }
}
