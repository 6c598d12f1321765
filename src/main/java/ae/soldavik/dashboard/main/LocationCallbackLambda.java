/*
 * Adapts a one-argument callback on a DashboardViewModel to one of seven branches chosen by
 * caseIndex. These cover location success and failure, spotlight clicks, and updates to loading,
 * coordinate loading and the error message.
 */
package ae.soldavik.dashboard.main;

import android.location.Location;

public final class LocationCallbackLambda implements kotlin.jvm.functions.Function1 {

    public final int caseIndex;

    public final DashboardViewModel viewModel;

    /**
     * caseIndex fixes what invoke expects: a Location (0), an Exception (1), a SpotLightState (2, 3), a
     * String (5), or a Boolean (4 and the default). A mismatch throws ClassCastException.
     */
    public LocationCallbackLambda(DashboardViewModel dashboardViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = dashboardViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                // Location success and failure both go to DashboardScreenKt helpers along with the
                // view model, and the helpers' results are returned to the caller as they are.
                return DashboardScreenKt.onLocationReceived(this.viewModel, (Location) obj);
            }
            case 1: {
                return DashboardScreenKt.onLocationFailed(this.viewModel, (Exception) obj);
            }
            case 2: {
                // Cases 2 and 3 take the same SpotLightState but differ. Case 2 updates the view
                // model's click status directly and returns Unit, while case 3 routes through
                // DashboardPrayerPagerItem.
                this.viewModel.updateSpotLightClickStatus((spotlight.SpotLightState) obj);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                DashboardPrayerPagerItem.onSpotLightClick(this.viewModel, (spotlight.SpotLightState) obj);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                // A null Boolean throws NullPointerException when unboxed, here and in the default
                // case.
                boolean loading = ((Boolean) obj).booleanValue();
                return DashboardViewModel.setLoadingState(this.viewModel, loading);
            }
            case 5: {
                return DashboardViewModel.setErrorMessage(this.viewModel, (String) obj);
            }
            default: {
                boolean loading = ((Boolean) obj).booleanValue();
                return DashboardViewModel.setCoordinatesLoading(this.viewModel, loading);
            }
        }
    }
}
