/*
 * Routes one two-argument composable call to one of five targets. invoke casts its arguments to a
 * Composer and an Integer, then passes on the captured target, the captured receiver int, the
 * composer and those flags. Variant 0 picks the device state provider, 1 the report-error location
 * UI, and 2 and 3 the two widget contents; any other variant goes to the registration terms text.
 */
package ae.soldavik.design_system.util.fold;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ae.soldavik.dialog.report_error.ReportErrorDialogKt;
import ae.soldavik.prayerqibla.widget.ui.main.PrayerWidgetContent;
import ae.soldavik.prayerqibla.widget.ui.single.SinglePrayerWidget;
import ae.soldavik.profile.registration.RegistrationScreenKt;
import ae.soldavik.ui_model.user.device_preference.LocationModel;

/** Two-argument composable callback that forwards to one of several handlers, chosen by variant. */
public final class FoldCallbackDispatcher implements Function2 {

    public final int variant;
    public final Object target;
    /**
     * Passed unchanged to every target as the second argument, ahead of the composer.
     */
    public final int receiver;

    public FoldCallbackDispatcher(int receiver, int variant, Object target) {
        this.variant = variant;
        this.target = target;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int variant = this.variant;
        Composer composer = (Composer) p0;
        // Unboxing assumes a non-null Integer, so a null second argument throws before any target
        // runs.
        int flags = (Integer) p1;
        switch (variant) {
            case 0:
                return DeviceStateProviderKt.DeviceStateProvider(
                        (Function2) target, receiver, composer, flags);
            case 1:
                return ReportErrorDialogKt.access$LocationUi(
                        (LocationModel) target, receiver, composer, flags);
            case 2:
                return PrayerWidgetContent.MyContent(
                        (PrayerWidgetContent) target, receiver, composer, flags);
            case 3:
                return SinglePrayerWidget.MyContent(
                        (SinglePrayerWidget) target, receiver, composer, flags);
            default:
                return RegistrationScreenKt.RecomposeClickableTermsText(
                        (Function1) target, receiver, composer, flags);
        }
    }
}
