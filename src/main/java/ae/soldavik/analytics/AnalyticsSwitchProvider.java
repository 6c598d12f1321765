package ae.soldavik.analytics;

import ae.soldavik.common.broadcast.TimeTickReceiver;
import ae.soldavik.dashboard.main.DashboardScreenKt;
import ae.soldavik.dashboard.main.components.DashBoardTopBarKt;
import ae.soldavik.dashboard.main.components.PrayerTimeComponents;
import ae.soldavik.dashboard.main.DashboardViewModel;
import ae.soldavik.design_system.components.textFields.TextFieldsKt;
import ae.soldavik.design_system.components.toolbar.AppTopBarKt;
import ae.soldavik.design_system.util.DateUtilsKt;

/**
 * One class serves many call sites; index picks which value invoke() produces, and each site is
 * built with its own fixed number.
 */
public final class AnalyticsSwitchProvider implements kotlin.jvm.functions.Function0 {
    /**
     * Expected range is 0 to 28. Any other value, negative included, falls to the default branch
     * and returns lazyGeneralUiDateFormat().
     */
    public final int index;

    public AnalyticsSwitchProvider(final int index) {
        this.index = index;
    }

    /**
     * The target is called again on every invoke(), so two calls may return different objects;
     * nothing is cached in this class.
     */
    @Override
    public final Object invoke() {
        Object obj;
        switch (this.index) {
            // Index 0 backs LocalAnalyticsHelper's default value in LocalAnalyticsHelperKt.
            case 0:
                obj = LocalAnalyticsHelperKt.provideAnalyticsLogger();
                break;
            // Renumbering or reordering these cases silently changes what every existing holder of
            // that index receives, since callers know only the number.
            case 1:
                obj = TimeTickReceiver.getOnRefreshAPIInitializer();
                break;
            case 2:
                obj = TimeTickReceiver.getOnTimeTickInitializer();
                break;
            case 3:
                obj = DashboardScreenKt.newLocationFlagState();
                break;
            case 4:
                obj = DashboardScreenKt.noOpAction();
                break;
            case 5:
                obj = DashboardScreenKt.onLocationPermissionGranted();
                break;
            case 6:
                obj = DashboardScreenKt.onLocationEnabled();
                break;
            case 7:
                obj = DashboardScreenKt.newNetworkFlagState();
                break;
            case 8:
                obj = DashboardScreenKt.newIntState();
                break;
            case 9:
                obj = DashboardScreenKt.newLocationState();
                break;
            case 10:
                obj = DashboardScreenKt.newAlertFlagState();
                break;
            case 11:
                obj = DashboardScreenKt.newPagerDialogState();
                break;
            case 12:
                obj = DashboardScreenKt.newSoundDialogState();
                break;
            case 13:
                obj = DashboardScreenKt.newLongState();
                break;
            case 14:
                obj = DashboardScreenKt.newNullDataState();
                break;
            case 15:
                obj = DashboardScreenKt.newNullPrayerTimeState();
                break;
            case 16:
                obj = DashboardScreenKt.newNullableState();
                break;
            case 17:
                obj = DashboardScreenKt.onNotificationPermissionDenied();
                break;
            case 18:
                obj = DashboardScreenKt.onNotificationPermissionPermanentlyDenied();
                break;
            case 19:
                obj = DashboardScreenKt.newSwitchState();
                break;
            case 20:
                obj = DashboardScreenKt.newEnabledState();
                break;
            case 21:
                obj = DashboardViewModel.emptyResult();
                break;
            case 22:
                obj = DashBoardTopBarKt.rememberPopupState();
                break;
            case 23:
                obj = PrayerTimeComponents.zeroAlpha();
                break;
            case 24:
                obj = TextFieldsKt.rememberPasswordVisibleState();
                break;
            case 25:
                obj = AppTopBarKt.doNothing();
                break;
            case 26:
                obj = DateUtilsKt.lazyUiDateFormat();
                break;
            case 27:
                obj = DateUtilsKt.lazyServerPostDateFormat();
                break;
            case 28:
                obj = DateUtilsKt.lazyServerPostYYMMDDSlashFormat();
                break;
            // Catch-all; index 29 and any unlisted value land here, so a mistyped index never
            // throws.
            default:
                obj = DateUtilsKt.lazyGeneralUiDateFormat();
                break;
        }
        return obj;
    }
}
