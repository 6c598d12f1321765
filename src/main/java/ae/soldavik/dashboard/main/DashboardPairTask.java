/*
 * No-argument callback that passes two captured MutableStates to one of eight helpers, with kind
 * choosing which. The helpers cover the dashboard pager's spotlight timestamp, the my-location
 * permission and dialog handlers, the locate-on-map denial handlers, and the onboarding adhan
 * state update and clear.
 */
package ae.soldavik.dashboard.main;

import ae.soldavik.mylocation.list.MyLocationScreenKt;
import ae.soldavik.mylocation.locate_on_map.LocateOnMapScreenKt2;
import ae.soldavik.onboarding.adhan.OnBoardingAdhanScreenKt;

import kotlin.jvm.functions.Function0;

public final class DashboardPairTask implements Function0 {
    public final int kind;
    public final androidx.compose.runtime.MutableState firstState;
    public final androidx.compose.runtime.MutableState secondState;

    public DashboardPairTask(androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, int kind) {
        this.kind = kind;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The only branch that returns Unit itself; every other branch returns its
                // helper's result.
                DashboardPrayerPagerItem.markSpotLightAndMixPanelTimestamp(firstState, secondState);
                return kotlin.Unit.INSTANCE;
            case 1:
                return MyLocationScreenKt.resetPermissionFlags(firstState, secondState);
            case 2:
                return MyLocationScreenKt.onPermissionGrantedFlags(firstState, secondState);
            case 3:
                return MyLocationScreenKt.dismissLocationDialog(firstState, secondState);
            case 4:
                return LocateOnMapScreenKt2.onPermissionPermanentlyDenied(firstState, secondState);
            case 5:
                return LocateOnMapScreenKt2.onPermissionDenied(firstState, secondState);
            case 6:
                return OnBoardingAdhanScreenKt.updateAdhanStates(firstState, secondState);
            // Kind 7 and every value outside 0 to 6 clear the adhan states.
            default:
                return OnBoardingAdhanScreenKt.clearAdhanStates(firstState, secondState);
        }
    }
}
