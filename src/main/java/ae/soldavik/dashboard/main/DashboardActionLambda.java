/*
 * Wraps one no-argument action on a DashboardViewModel, chosen by caseIndex, so a single class can
 * serve as several callbacks. Some cases return a value read from the view model, some return the
 * result of a screen helper called with it, and the rest run an action and return Unit.
 */
package ae.soldavik.dashboard.main;

import ae.soldavik.dashboard.new_location.NewLocationFoundScreenKt;

public final class DashboardActionLambda implements kotlin.jvm.functions.Function0 {

    /**
     * Values 0 to 9 pick their own case. Any other value, negatives included, falls to the
     * default, which returns NewLocationFoundScreenKt.isArabic for the view model.
     */
    public final int caseIndex;

    public final DashboardViewModel viewModel;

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
                return this.viewModel.getLanguageCode();
            }
            case 2: {
                return DashboardScreenKt.onLocationPermissionPermanentlyDenied(this.viewModel);
            }
            case 3: {
                this.viewModel.resetErrorMessage();
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                return this.viewModel.getDeviceID();
            }
            case 5: {
                // The view model's raw temperature unit is converted through the WeatherTempUnit
                // companion's getUnit before it is returned.
                return weather.WeatherTempUnit.Companion.getUnit(this.viewModel.getTempUnit());
            }
            case 6: {
                return this.viewModel.getSelviDorAlertType();
            }
            case 7: {
                return this.viewModel.getSelviDorTone();
            }
            case 8: {
                this.viewModel.getDashBoardData();
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                DashboardPrayerPagerItem.onForcedLocationClick(this.viewModel);
                return kotlin.Unit.INSTANCE;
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
