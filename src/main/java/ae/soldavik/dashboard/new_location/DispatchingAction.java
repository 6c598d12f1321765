package ae.soldavik.dashboard.new_location;

import ae.soldavik.dialog.prayer_preference.AlertPreference;
import ae.soldavik.dialog.prayer_preference.PreferenceTypeItem;
import ae.soldavik.dialog.report_error.ReportErrorFormContent;
import ae.soldavik.mylocation.locate_on_map.LocateOnMapScreenKt2;
import ae.soldavik.onboarding.adhan.OnBoardingAdhanScreenKt;

import h2.a0_2;

/**
 * One callback type for five screens. Kind picks the target and the argument type, so a mismatched
 * argument throws ClassCastException. Any kind above 3 reaches the onboarding text handler.
 */
public final class DispatchingAction implements s9.c_2 {
    public final int kind;
    public final a0_2 state;

    /**
     * State comes first and kind last, unlike the field order.
     */
    public DispatchingAction(a0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return NewLocationScreenKt.initCameraPositionState(this.state, (M8.i_2) obj);
            case 1:
                return PreferenceTypeItem.onAlertTypeSelected(this.state, (AlertPreference) obj);
            case 2:
                return ReportErrorFormContent.removeImageUrl(this.state, (String) obj);
            case 3:
                return LocateOnMapScreenKt2.applyCameraPosition(this.state, (M8.i_2) obj);
            default:
                return OnBoardingAdhanScreenKt.onTextChanged(this.state, (String) obj);
        }
    }
}
