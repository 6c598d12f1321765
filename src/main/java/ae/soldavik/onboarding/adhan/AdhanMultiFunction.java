package ae.soldavik.onboarding.adhan;

import ae.soldavik.onboarding.syderio.SyderioSettingsViewModel;
import ae.soldavik.onboarding.syderio.OnBoardingSyderioScreenKt;
import ae.soldavik.onboarding.location.OnBoardingLocationScreenKt;
import ae.soldavik.onboarding.location.OnBoardingLocationViewModel;
import ae.soldavik.profile.forgot_password_otp.ForgotPasswordOtpScreenKt;
import ae.soldavik.settings.manual_correction.ManualCorrectionScreenKt;
import ae.soldavik.settings.manual_correction.ManualCorrectionViewModel;
import ae.soldavik.settings.reminder.night_prayer.SelviDorReminderScreenKt;
import ae.soldavik.settings.reminder.night_prayer.SelviDorViewModel;
import h2.m_2;
import s9.a_2;
import s9.c_2;
import s9.e_2;
import t2.q_2;

/**
 * Two-argument callback that re-runs one of six screen functions, chosen by kind. It passes the
 * stored target, function and two ints, plus the composer and flags it is given.
 */
public final class AdhanMultiFunction
implements e_2 {
    public final int kind;
    public final Object target;
    public final f9.c_2 function;
    public final int first;
    public final int second;

    public AdhanMultiFunction(Object target, f9.c_2 function, int n, int n2, int n3) {
        this.kind = n3;
        this.target = target;
        this.function = function;
        this.first = n;
        this.second = n2;
    }

    /**
     * This constructor stores any kind unchecked. A target or function of the wrong type for that
     * kind fails only later, as a ClassCastException inside invoke.
     */
    public AdhanMultiFunction(a_2 function, x4.U_2 target, int n, int n2, int n3) {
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
                m_2 $composer = (m_2)composerObject;
                // flagsObject must be a non-null Integer, or unboxing throws.
                int n = (Integer)flagsObject;
                Object viewModel = this.target;
                a_2 onBackClick = (a_2)this.function;
                int changed = this.first;
                int internalStateSync = this.second;
                return SelviDorReminderScreenKt.recomposeSelviDorReminderScreen(onBackClick, (SelviDorViewModel)viewModel, changed, internalStateSync, $composer, n);
            }
            case 4: {
                m_2 $composer = (m_2)composerObject;
                int n = (Integer)flagsObject;
                Object viewModel = this.target;
                a_2 onBackClick = (a_2)this.function;
                int changed = this.first;
                int internalStateSync = this.second;
                return ManualCorrectionScreenKt.recomposeManualCorrectionScreen(onBackClick, (ManualCorrectionViewModel)viewModel, changed, internalStateSync, $composer, n);
            }
            case 3: {
                m_2 $composer = (m_2)composerObject;
                int n = (Integer)flagsObject;
                Object modifier = this.target;
                // Kind 3 is the only branch whose target is a q_2 rather than a view model;
                // function is read as a c_2.
                c_2 onTextChanged = (c_2)this.function;
                int changed = this.first;
                int internalStateSync = this.second;
                return ForgotPasswordOtpScreenKt.recomposeOtpTextField((q_2)modifier, onTextChanged, changed, internalStateSync, $composer, n);
            }
            case 2: {
                m_2 $composer = (m_2)composerObject;
                int n = (Integer)flagsObject;
                Object viewModel = this.target;
                a_2 onTermsClicked = (a_2)this.function;
                int changed = this.first;
                int internalStateSync = this.second;
                return OnBoardingLocationScreenKt.recomposeOnBoardingLocationScreen((OnBoardingLocationViewModel)viewModel, onTermsClicked, changed, internalStateSync, $composer, n);
            }
            case 1: {
                m_2 $composer = (m_2)composerObject;
                int n = (Integer)flagsObject;
                Object viewModel = this.target;
                // Kind 1 reads function as a c_2 rather than an a_2.
                c_2 onDismiss = (c_2)this.function;
                int changed = this.first;
                int internalStateSync = this.second;
                return OnBoardingSyderioScreenKt.recomposeOnBoardingSyderioScreen((SyderioSettingsViewModel)viewModel, onDismiss, changed, internalStateSync, $composer, n);
            }
            case 0: 
        }
        m_2 $composer = (m_2)composerObject;
        int n = (Integer)flagsObject;
        Object viewModel = this.target;
        f9.c_2 callback = this.function;
        int changed = this.first;
        int internalStateSync = this.second;
        // Kind 0 casts the stored function to a_2, so a function built for kind 0 must also be an
        // a_2.
        return OnBoardingAdhanScreenKt.recomposeOnBoardingAdhanScreenRoot((AdhanViewModel)viewModel, (a_2)callback, changed, internalStateSync, $composer, n);
    }
}
