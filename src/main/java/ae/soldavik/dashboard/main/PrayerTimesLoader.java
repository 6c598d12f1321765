/*
 * Deferred lookup of a prayer item for the dashboard pager. Kind 0 calls findPreviousPrayerItem
 * and any other kind calls findNextPrayerItem. Both receive the same five captured values and
 * return whatever the helper returns.
 */
package ae.soldavik.dashboard.main;

import kotlin.jvm.functions.Function0;

public final class PrayerTimesLoader implements Function0 {
    public final int kind;
    public final int timeOfDay;
    public final int weatherState;
    public final DashboardViewModel viewModel;
    /**
     * Holds an app.dashboard.DashBoardModel despite its name; it is passed as the fourth argument.
     */
    public final app.dashboard.DashBoardModel accessibilityService;
    public final androidx.compose.runtime.MutableLongState prayersMatrix;

    public PrayerTimesLoader(int timeOfDay, int weatherState, DashboardViewModel dashboardViewModel,
            app.dashboard.DashBoardModel accessibilityService, androidx.compose.runtime.MutableLongState prayersMatrix, int kind) {
        this.kind = kind;
        this.timeOfDay = timeOfDay;
        this.weatherState = weatherState;
        this.viewModel = dashboardViewModel;
        this.accessibilityService = accessibilityService;
        this.prayersMatrix = prayersMatrix;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // The fields are copied into locals first, and both branches pass timeOfDay,
                    // weatherState, the view model, the model and the long state in that same
                    // order.
                    app.dashboard.DashBoardModel service = this.accessibilityService;
                    int state = this.weatherState;
                    DashboardViewModel dashboardViewModel = this.viewModel;
                    return DashboardPrayerPagerItem.findPreviousPrayerItem(timeOfDay, state, dashboardViewModel,
                            service, prayersMatrix);
                }
            default:
                {
                    app.dashboard.DashBoardModel service = this.accessibilityService;
                    int state = this.weatherState;
                    DashboardViewModel dashboardViewModel = this.viewModel;
                    return DashboardPrayerPagerItem.findNextPrayerItem(timeOfDay, state, dashboardViewModel,
                            service, prayersMatrix);
                }
        }
    }
}
