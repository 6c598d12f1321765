/*
 * Single callback type shared by 24 screen callbacks: the constructor fixes a case number and a
 * delegate, and invoke casts its argument to the type that case expects and passes it with the
 * delegate to a screen-specific helper, returning that helper's result. Text fields, map clicks,
 * legal-document choices and boolean toggles across search, media picking, map, onboarding,
 * account and settings screens all go through it.
 */
package app.search;

import ae.soldavik.design_system.util.CameraImageKt;
import ae.soldavik.design_system.util.GalleryImagePickerKt;
import ae.soldavik.mylocation.locate_on_map.LocateOnMapScreenKt;
import ae.soldavik.mylocation.locate_on_map.ScreenContent;
import ae.soldavik.onboarding.OnBoardingContent;
import ae.soldavik.profile.forgot_password.ForgotPasswordScreenKt;
import ae.soldavik.profile.forgot_password_otp.ForgotPasswordOtpKt;
import ae.soldavik.profile.login.LoginScreenKt;
import ae.soldavik.profile.login_registration.LegalDocumentType;
import ae.soldavik.profile.registration.RegistrationScreenKt2;
import ae.soldavik.settings.reminder.night_prayer.SelviDorReminderScreenKt;
import ae.soldavik.settings.setting.PrayerSettingsContent;
import ae.soldavik.settings.setting.ReminderSettingsContent;
import ae.soldavik.settings.setting.SettingsScreenKt;

import com.google.android.gms.maps.model.LatLng;

import functions.OneArgFunction;

/** Forwards the argument to one of several screen callbacks, chosen by caseId. */
public final class SwitchingFunction implements OneArgFunction {
    /**
     * Chooses the branch; 0 to 22 select specific helpers, and any other value, negative included,
     * falls to the default reminder settings helper.
     */
    public final int caseId;
    /**
     * Passed unchanged to whichever helper caseId selects.
     */
    public final OneArgFunction delegate;

    public SwitchingFunction(int caseId, OneArgFunction delegate) {
        this.caseId = caseId;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            // Cases 0 to 2 and 8 to 16 expect a String; any other argument type throws
            // ClassCastException.
            case 0:
                return SearchBarKt.invokeQueryChange((String) obj, this.delegate);
            case 1:
                return CameraImageKt.invokeResultSuccess((String) obj, this.delegate);
            case 2:
                return GalleryImagePickerKt.invokeSuccess((String) obj, this.delegate);
            // Cases 3 to 6 expect a LatLng map position; caseId 4, for example, sends a
            // long-pressed position to the map screen's long-click helper.
            case 3:
                return LocateOnMapScreenKt.onMapClick(this.delegate, (LatLng) obj);
            case 4:
                return LocateOnMapScreenKt.onMapLongClick(this.delegate, (LatLng) obj);
            case 5:
                return LocateOnMapScreenKt.onLocationSelected(this.delegate, (LatLng) obj);
            case 6:
                return ScreenContent.onMapLongClickAt(this.delegate, (LatLng) obj);
            // Cases 7 and 18 take a LegalDocumentType.
            case 7:
                return OnBoardingContent.acceptTermsAndConditions(this.delegate, (LegalDocumentType) obj);
            case 8:
                return ForgotPasswordScreenKt.onEmailTextChanged((String) obj, this.delegate);
            case 9:
                return ForgotPasswordOtpKt.forwardConfirmPasswordText((String) obj, this.delegate);
            case 10:
                return ForgotPasswordOtpKt.forwardPasswordText((String) obj, this.delegate);
            case 11:
                return LoginScreenKt.forwardEmailChanged((String) obj, this.delegate);
            case 12:
                return LoginScreenKt.forwardPasswordChanged((String) obj, this.delegate);
            case 13:
                return RegistrationScreenKt2.invokeNameChanged((String) obj, this.delegate);
            case 14:
                return RegistrationScreenKt2.invokeEmailChanged((String) obj, this.delegate);
            case 15:
                return RegistrationScreenKt2.invokePasswordChanged((String) obj, this.delegate);
            case 16:
                return RegistrationScreenKt2.invokeConfirmPasswordChanged((String) obj, this.delegate);
            // Cases 17 and 19 to 22, plus the default, unbox a Boolean, so a null argument throws
            // NullPointerException.
            case 17:
                return RegistrationScreenKt2.onAcceptTermsChanged(this.delegate, ((Boolean) obj).booleanValue());
            case 18:
                return RegistrationScreenKt2.onTermsSelected(this.delegate, (LegalDocumentType) obj);
            case 19:
                return SelviDorReminderScreenKt.forwardFlagChange(this.delegate, ((Boolean) obj).booleanValue());
            case 20:
                return SelviDorReminderScreenKt.forwardToggle(this.delegate, ((Boolean) obj).booleanValue());
            case 21:
                return SettingsScreenKt.invokeBooleanCallback(this.delegate, ((Boolean) obj).booleanValue());
            case 22:
                return PrayerSettingsContent.invokeToggleCallback(this.delegate, ((Boolean) obj).booleanValue());
            // Reached for every caseId outside 0 to 22, such as 23 or -1.
            default:
                return ReminderSettingsContent.bindReminderNightToggle(this.delegate, ((Boolean) obj).booleanValue());
        }
    }
}
