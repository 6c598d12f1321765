package ae.soldavik.dashboard.main;

import ae.soldavik.dashboard.main.components.DashBoardTopBarKt;
import ae.soldavik.design_system.components.textFields.PasswordVisibilityToggleComposable;
import ae.soldavik.design_system.util.fold.DeviceStateProviderKt;
import ae.soldavik.dialog.report_error.PrayerSelectItem;
import ae.soldavik.dialog.report_error.ReportErrorDialogKt;
import ae.soldavik.dialog.report_error.ReportErrorFormContent;
import ae.soldavik.mylocation.list.MyLocationScreenKt;
import ae.soldavik.mylocation.locate_on_map.LocateOnMapScreenKt2;
import ae.soldavik.mylocation.locate_on_map.ScreenContent;
import ae.soldavik.onboarding.adhan.OnBoardingAdhanScreenKt;
import ae.soldavik.onboarding.location.OnBoardingLocationScreenKt;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument action over a single state. Kinds 0–28 pick a handler; any other value, negatives
 * included, falls through to setFlagTrue.
 */
public final class DashboardGetterTask implements Function0 {
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    /**
     * The state must be an androidx.compose.runtime.MutableState for every kind; it is passed through without a per-kind cast.
     */
    public DashboardGetterTask(androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Giving a new handler case 29 or higher would take that kind away from setFlagTrue for
        // any existing caller that passes it.
        switch (kind) {
            case 0:
                return DashboardScreenKt.getCurrentDate(state);
            case 1:
                return DashboardScreenKt.showAlertFlag(state);
            case 2:
                return DashboardScreenKt.hideNotificationDialog(state);
            case 3:
                return DashboardScreenKt.hideAlertFlag(state);
            case 4:
                return DashboardScreenKt.getPrayerTimesCount(state);
            case 5:
                return DashboardScreenKt.onTimeTick(state);
            case 6:
                return DashBoardContent.markClickedTrue(state);
            case 7:
                return DashBoardContent.markClickedTrueFold(state);
            case 8:
                return DashBoardTopBarKt.hideTopBarPopup(state);
            case 9:
                return DashBoardTopBarKt.showTopBarPopup(state);
            case 10:
                return PasswordVisibilityToggleComposable.toggleVisibility(state);
            case 11:
                return DeviceStateProviderKt.deviceStateFor(state);
            case 12:
                return ReportErrorDialogKt.disableUploadFlag(state);
            case 13:
                return ReportErrorDialogKt.resetSubmitFlag(state);
            case 14:
                return ReportErrorDialogKt.disableImageFlag(state);
            case 15:
                return ReportErrorDialogKt.enableCameraFlag(state);
            case 16:
                return ReportErrorDialogKt.enableGalleryFlag(state);
            case 17:
                return ReportErrorDialogKt.disableCameraFlag(state);
            case 18:
                return ReportErrorDialogKt.disableFlag(state);
            case 19:
                return ReportErrorDialogKt.disableGalleryFlag(state);
            case 20:
                return PrayerSelectItem.openPrayerSelectSheet(state);
            case 21:
                return ReportErrorFormContent.setFilePickerOpen(state);
            case 22:
                return MyLocationScreenKt.clearFlagState(state);
            case 23:
                return MyLocationScreenKt.onDismissPrimaryDialog(state);
            case 24:
                return MyLocationScreenKt.onDismissError(state);
            case 25:
                return LocateOnMapScreenKt2.onLocationEnabled(state);
            case 26:
                return ScreenContent.enableLocationSetting(state);
            case 27:
                return OnBoardingAdhanScreenKt.clearText(state);
            case 28:
                return OnBoardingLocationScreenKt.setFlagFalse(state);
            default:
                return OnBoardingLocationScreenKt.setFlagTrue(state);
        }
    }
}
