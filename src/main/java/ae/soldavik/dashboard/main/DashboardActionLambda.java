package ae.soldavik.dashboard.main;

import ae.soldavik.dashboard.new_location.NewLocationFoundScreenKt;

public final class DashboardActionLambda implements kotlin.jvm.functions.Function0 {

    public final int caseIndex;

    public final DashboardViewModel viewModel;

    /**
     * 0 to 8 go to DashboardScreenKt, 9 to DashboardPrayerPagerItem, and any other value to
     * NewLocationFoundScreenKt.isArabic. Cases 1 and 4 to 7 return values and the rest trigger
     * actions, so callers must pick the index whose result they expect.
     */
    public DashboardActionLambda(DashboardViewModel dashboardViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = dashboardViewModel;
    }

    private final Object invoke0() {
        switch (this.caseIndex) {
            case 0: {
                return DashboardScreenKt.onLocationPermissionDenied(this.viewModel);
            }
            case 1: {
                return DashboardScreenKt.getLanguageCode(this.viewModel);
            }
            case 2: {
                return DashboardScreenKt.onLocationPermissionPermanentlyDenied(this.viewModel);
            }
            case 3: {
                return DashboardScreenKt.clearErrorMessage(this.viewModel);
            }
            case 4: {
                return DashboardScreenKt.getDeviceId(this.viewModel);
            }
            case 5: {
                return DashboardScreenKt.getTemperatureUnit(this.viewModel);
            }
            case 6: {
                return DashboardScreenKt.getSelviDorAlertType(this.viewModel);
            }
            case 7: {
                return DashboardScreenKt.getSelviDorTone(this.viewModel);
            }
            case 8: {
                return DashboardScreenKt.refreshDashBoardData(this.viewModel);
            }
            case 9: {
                return DashboardPrayerPagerItem.onForcedLocationClick(this.viewModel);
            }
            default: {
                return NewLocationFoundScreenKt.isArabic(this.viewModel);
            }
        }
    }

    @Override
    public final Object invoke() {
        return invoke0();
    }
}
