package ae.soldavik.dashboard.syderio_preference;

import ae.soldavik.dashboard.main.components.DashboardComponentsKt;
import ae.soldavik.design_system.dialog.AppAlertDialogKt;
import ae.soldavik.design_system.dialog.ModalBottomSheetContent;
import ae.soldavik.design_system.dialog.NegativeButtonContent2;
import ae.soldavik.design_system.dialog.PositiveButtonContent2;
import ae.soldavik.design_system.util.CameraImageKt;
import ae.soldavik.design_system.util.GalleryImagePickerKt;
import ae.soldavik.dialog.adhan.AdhanKt;
import ae.soldavik.dialog.adhan.AdhanListDialogContent;
import ae.soldavik.dialog.location.location_action.LocationOptionsContent;
import ae.soldavik.dialog.report_error.ReportErrorDialogContent;
import ae.soldavik.dialog.system_tone.ToneDialogKt;
import ae.soldavik.mylocation.list.LocationDialogItemContent;
import ae.soldavik.mylocation.locate_on_map.LocateOnMapScreenKt;
import ae.soldavik.onboarding.adhan.AdhanScreens;
import ae.soldavik.onboarding.adhan.NextButtonPane;
import ae.soldavik.onboarding.syderio.SyderioUiKt;
import ae.soldavik.onboarding.location.LocationButtonItem;
import ae.soldavik.onboarding.location.LocationScreenKt;
import ae.soldavik.profile.forgot_password.ForgotPasswordScreenKt;
import ae.soldavik.profile.forgot_password_otp.ForgotPasswordOtpKt;
import ae.soldavik.profile.login.LoginScreenKt;
import ae.soldavik.profile.login_registration.TopAppBarContent;

/**
 * Shared callback-forwarding lambda; {@code caseIndex} selects the target screen handler.
 */
public final class SyderioPreferenceFunctionSwitch implements kotlin.jvm.functions.Function0 {

    /**
     * Indexes 0 to 28 map to the named handlers below. 29 and any other value, negatives included,
     * fall to TopAppBarContent.skipClickAction. Renumbering a case rewires every place that
     * constructs it with that index.
     */
    public final int caseIndex;

    public final kotlin.jvm.functions.Function0 callback;

    /**
     * The callback comes first and the index second, which is the reverse of some sibling lambdas
     * that take the index last.
     */
    public SyderioPreferenceFunctionSwitch(kotlin.jvm.functions.Function0 callback, int i) {
        this.caseIndex = i;
        this.callback = callback;
    }

    private final Object invoke0() {
        switch (this.caseIndex) {
            // Every branch receives the same single callback. They differ only in which screen's
            // helper runs it and what that helper returns.
            case 0: {
                return SyderioComposablesKt.invokeOptionalAction(this.callback);
            }
            case 1: {
                return DashboardComponentsKt.forwardClick(this.callback);
            }
            case 2: {
                return DashboardComponentsKt.forwardAction(this.callback);
            }
            case 3: {
                return DashboardComponentsKt.forwardCallback(this.callback);
            }
            case 4: {
                return AppAlertDialogKt.runCallback(this.callback);
            }
            case 5: {
                return PositiveButtonContent2.runConfirmation(this.callback);
            }
            case 6: {
                return NegativeButtonContent2.runDismissRequest(this.callback);
            }
            case 7: {
                return ModalBottomSheetContent.runCallback(this.callback);
            }
            case 8: {
                return CameraImageKt.invokeCameraPermissionFailed(this.callback);
            }
            case 9: {
                return GalleryImagePickerKt.invokeCancel(this.callback);
            }
            case 10: {
                return AdhanKt.invokeAdhanListDismiss(this.callback);
            }
            case 11: {
                return AdhanKt.invokeAdhanItemAction(this.callback);
            }
            case 12: {
                return AdhanListDialogContent.dismissDialog(this.callback);
            }
            case 13: {
                return LocationOptionsContent.runLocateMeAction(this.callback);
            }
            // Cases 13 to 15 all go through LocationOptionsContent and differ only in the action
            // run: locate me, locate on map, or manual select.
            case 14: {
                return LocationOptionsContent.runLocateOnMapAction(this.callback);
            }
            case 15: {
                return LocationOptionsContent.runManualSelectAction(this.callback);
            }
            case 16: {
                return ReportErrorDialogContent.dismissDialog(this.callback);
            }
            case 17: {
                return ToneDialogKt.invokeAction(this.callback);
            }
            case 18: {
                return LocationDialogItemContent.dialogClickAction(this.callback);
            }
            case 19: {
                return LocateOnMapScreenKt.invokeAction(this.callback);
            }
            case 20: {
                return NextButtonPane.onNextClick(this.callback);
            }
            case 21: {
                return AdhanScreens.runNextClicked(this.callback);
            }
            case 22: {
                return SyderioUiKt.invokeNextClicked(this.callback);
            }
            case 23: {
                return LocationScreenKt.invokeNextClicked(this.callback);
            }
            case 24: {
                return LocationButtonItem.invokeOnLocationClicked(this.callback);
            }
            case 25: {
                return ForgotPasswordScreenKt.onForgotButtonClick(this.callback);
            }
            case 26: {
                return ForgotPasswordOtpKt.callAction(this.callback);
            }
            case 27: {
                // 27 and 28 both go to LoginScreenKt, one for forgot and one for login. Swapping
                // these indexes swaps the two actions.
                return LoginScreenKt.forwardForgotClicked(this.callback);
            }
            case 28: {
                return LoginScreenKt.forwardLoginClicked(this.callback);
            }
            default: {
                return TopAppBarContent.skipClickAction(this.callback);
            }
        }
    }

    @Override
    public final Object invoke() {
        return invoke0();
    }
}
