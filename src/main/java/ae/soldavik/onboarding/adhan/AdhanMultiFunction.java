/*
 * Two-argument composable callback that re-renders one of six screens, picked by kind. It takes
 * the composer and an Integer flags value, casts the stored target and function to the types that
 * screen needs, and passes them on together with the two stored ints. Each branch returns the
 * screen function's result unchanged. The two constructors differ only in parameter order and in
 * the declared types of target and function, and neither checks that those types fit the kind, so
 * a mismatch surfaces as a ClassCastException when invoke runs.
 */
package ae.soldavik.onboarding.adhan;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ae.soldavik.onboarding.syderio.SyderioSettingsViewModel;
import ae.soldavik.onboarding.syderio.OnBoardingSyderioScreenKt;
import ae.soldavik.onboarding.location.OnBoardingLocationScreenKt;
import ae.soldavik.onboarding.location.OnBoardingLocationViewModel;
import ae.soldavik.profile.forgot_password_otp.ForgotPasswordOtpScreenKt;
import ae.soldavik.settings.manual_correction.ManualCorrectionScreenKt;
import ae.soldavik.settings.manual_correction.ManualCorrectionViewModel;
import ae.soldavik.settings.reminder.night_prayer.SelviDorReminderScreenKt;
import ae.soldavik.settings.reminder.night_prayer.SelviDorViewModel;

public final class AdhanMultiFunction
implements Function2 {
    public final int kind;
    public final Object target;
    /**
     * Stored as f9.c_2 but read back as Function0 or Function1 depending on kind, so the caller
     * must supply the shape that its kind expects.
     */
    public final f9.c_2 function;
    /**
     * first and second go through unchanged as the two int arguments that every screen function
     * takes just before the composer.
     */
    public final int first;
    public final int second;

    /**
     * Argument order is target, function, first, second, kind. For example, (modifier,
     * onTextChanged, c, s, 3) renders the OTP text field with c and s as its two ints.
     */
    public AdhanMultiFunction(Object target, f9.c_2 function, int n, int n2, int n3) {
        this.kind = n3;
        this.target = target;
        this.function = function;
        this.first = n;
        this.second = n2;
    }

    /**
     * This constructor sets the same fields in a different order: function comes before a
     * ViewModel target, and the last int still becomes kind.
     */
    public AdhanMultiFunction(Function0 function, ViewModel target, int n, int n2, int n3) {
        this.kind = n3;
        this.function = function;
        this.target = target;
        this.first = n;
        this.second = n2;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        // Kinds: 0 Adhan root, 1 Syderio, 2 location, 3 OTP text field, 4 manual correction. Any
        // other value, including 5 or a negative, renders the night-prayer reminder screen.
        switch (this.kind) {
            default: {
                Composer $composer = (Composer)composerObject;
                // flagsObject must be an Integer. Another type throws ClassCastException, and null
                // throws NullPointerException on unboxing, before the screen is called.
                int n = (Integer)flagsObject;
                Object viewModel = this.target;
                Function0 onBackClick = (Function0)this.function;
                int changed = this.first;
                int internalStateSync = this.second;
                // Screen functions take the callback and target in their own order: the reminder
                // and correction screens take the callback first, while the location, Syderio and
                // Adhan screens take the view model first.
                return SelviDorReminderScreenKt.recomposeSelviDorReminderScreen(onBackClick, (SelviDorViewModel)viewModel, changed, internalStateSync, $composer, n);
            }
            case 4: {
                Composer $composer = (Composer)composerObject;
                int n = (Integer)flagsObject;
                Object viewModel = this.target;
                Function0 onBackClick = (Function0)this.function;
                int changed = this.first;
                int internalStateSync = this.second;
                return ManualCorrectionScreenKt.recomposeManualCorrectionScreen(onBackClick, (ManualCorrectionViewModel)viewModel, changed, internalStateSync, $composer, n);
            }
            case 3: {
                Composer $composer = (Composer)composerObject;
                int n = (Integer)flagsObject;
                Object modifier = this.target;
                // Kind 3 is the only branch whose target is a Modifier rather than a view model;
                // function is read as a Function1.
                Function1 onTextChanged = (Function1)this.function;
                int changed = this.first;
                int internalStateSync = this.second;
                // The Modifier and the text-change callback lead here, followed by the two stored
                // ints, the composer and the flags.
                return ForgotPasswordOtpScreenKt.recomposeOtpTextField((Modifier)modifier, onTextChanged, changed, internalStateSync, $composer, n);
            }
            case 2: {
                Composer $composer = (Composer)composerObject;
                int n = (Integer)flagsObject;
                Object viewModel = this.target;
                Function0 onTermsClicked = (Function0)this.function;
                int changed = this.first;
                int internalStateSync = this.second;
                return OnBoardingLocationScreenKt.recomposeOnBoardingLocationScreen((OnBoardingLocationViewModel)viewModel, onTermsClicked, changed, internalStateSync, $composer, n);
            }
            case 1: {
                Composer $composer = (Composer)composerObject;
                int n = (Integer)flagsObject;
                Object viewModel = this.target;
                // Kind 1 reads function as a Function1 rather than an Function0.
                Function1 onDismiss = (Function1)this.function;
                int changed = this.first;
                int internalStateSync = this.second;
                return OnBoardingSyderioScreenKt.recomposeOnBoardingSyderioScreen((SyderioSettingsViewModel)viewModel, onDismiss, changed, internalStateSync, $composer, n);
            }
            case 0: 
        }
        Composer $composer = (Composer)composerObject;
        int n = (Integer)flagsObject;
        Object viewModel = this.target;
        f9.c_2 callback = this.function;
        int changed = this.first;
        int internalStateSync = this.second;
        // Kind 0 casts the stored function to Function0, so a function built for kind 0 must also be an
        // Function0.
        return OnBoardingAdhanScreenKt.recomposeOnBoardingAdhanScreenRoot((AdhanViewModel)viewModel, (Function0)callback, changed, internalStateSync, $composer, n);
    }
}
