/*
 * Adapts one MutableState into a one-argument callback whose target depends on kind. Kinds 0 and 3
 * pass a camera position state to a camera setup function, 1 passes an alert preference, 2 passes
 * a string for image removal, and any other kind passes a string for text changes. Each branch
 * casts the argument, so the caller must pair kind with the matching argument type.
 */
package ae.soldavik.dashboard.new_location;

import ae.soldavik.dialog.prayer_preference.AlertPreference;
import ae.soldavik.dialog.prayer_preference.PreferenceTypeItem;
import ae.soldavik.dialog.report_error.ReportErrorFormContent;
import ae.soldavik.mylocation.locate_on_map.LocateOnMapScreenKt2;
import ae.soldavik.onboarding.adhan.OnBoardingAdhanScreenKt;

import androidx.compose.runtime.MutableState;
public final class DispatchingAction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final MutableState state;

    public DispatchingAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds outside 0 to 3, including negative ones, fall through to the text-change handler.
        switch (this.kind) {
            case 0:
                return NewLocationScreenKt.initCameraPositionState(this.state, (com.google.maps.android.compose.CameraPositionState) obj);
            case 1:
                return PreferenceTypeItem.onAlertTypeSelected(this.state, (AlertPreference) obj);
            case 2:
                return ReportErrorFormContent.removeImageUrl(this.state, (String) obj);
            case 3:
                return LocateOnMapScreenKt2.applyCameraPosition(this.state, (com.google.maps.android.compose.CameraPositionState) obj);
            default:
                return OnBoardingAdhanScreenKt.onTextChanged(this.state, (String) obj);
        }
    }
}
