/*
 * Packs many zero-argument lambdas from different screens, dialogs and domain classes into one
 * Function0 class, keyed by an integer. invoke switches on the variant set at construction and
 * returns whatever the matching static function returns. The instance holds no other state and
 * passes nothing to its targets, so two instances with the same variant make identical calls.
 * Variants 0 to 28 each have their own case, and every other value, including negative ones,
 * reaches the default case.
 */
package ae.soldavik.design_system.util;

import kotlin.jvm.functions.Function0;

import ae.soldavik.design_system.util.fold.DeviceStateProviderKt;
import ae.soldavik.dialog.location.location_action.LocationActionSheetKt;
import ae.soldavik.dialog.prayer_preference.PrayerPreferenceDialogKt;
import ae.soldavik.dialog.report_error.ReportErrorDialogComposable;
import ae.soldavik.dialog.report_error.ReportErrorDialogKt;
import ae.soldavik.dialog.system_tone.ToneDialogKt;
import ae.soldavik.domain.manager.UpdateDeviceDetailsBlock;
import ae.soldavik.domain.manager.account.SyncLocationsCoroutine;
import ae.soldavik.mylocation.list.MyLocationScreenKt;
import ae.soldavik.mylocation.locate_on_map.LocateOnMapContentKt;
import ae.soldavik.mylocation.locate_on_map.LocateOnMapScreenKt;
import ae.soldavik.onboarding.OnBoardingContent;

public final class SupplierDispatcher implements Function0 {
    /**
     * Fixed at construction. Since invoke takes no argument, this is the only input that decides
     * which target runs.
     */
    public final int variant;

    public SupplierDispatcher(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        // Each case returns immediately, so exactly one target runs per call, and its result
        // becomes the supplier's value unchanged.
        switch (this.variant) {
            case 0:
                return DateUtilsKt.serverDateFormat_delegate$lambda$0();
            case 1:
                // Variants 1 and 2 both call into the device state provider, one for the initial
                // posture and one for the initial device state.
                return DeviceStateProviderKt.initialPosture();
            case 2:
                return DeviceStateProviderKt.initialDeviceState();
            case 3:
                return LocationActionSheetKt.BottomSheet$lambda$2$lambda$1();
            case 4:
                return LocationActionSheetKt.LocationActionSheetContainer$lambda$5$lambda$3$lambda$2();
            case 5:
                return PrayerPreferenceDialogKt.PrayerPreferenceDialog$lambda$29$lambda$18$lambda$17$lambda$12$lambda$11$lambda$8();
            case 6:
                return PrayerPreferenceDialogKt.PrayerPreferenceDialog$lambda$29$lambda$18$lambda$17$lambda$12$lambda$11$lambda$10();
            case 7:
                return ReportErrorDialogComposable.lambda$del$lambda$20$lambda$19();
            case 8:
                return ReportErrorDialogKt.ReportErrorDialog$lambda$50$lambda$30();
            case 9:
                return ReportErrorDialogKt.ReportErrorDialog$lambda$50$lambda$32();
            case 10:
                return ReportErrorDialogKt.ReportErrorDialog$lambda$50$lambda$37$lambda$36$lambda$34();
            case 11:
                return ReportErrorDialogKt.ReportErrorDialog$lambda$50$lambda$41();
            case 12:
                return ReportErrorDialogKt.ReportErrorDialog$lambda$50$lambda$43();
            case 13:
                return ReportErrorDialogKt.ReportErrorDialog$lambda$50$lambda$45();
            case 14:
                return ToneDialogKt.PrayerToneOptions$lambda$0();
            case 15:
                return UpdateDeviceDetailsBlock.invoke$lambda$0();
            case 16:
                return SyncLocationsCoroutine.invoke$lambda$1();
            case 17:
                // Variants 17 to 22 all reach the same screen file, each at a different nested
                // lambda, so changing one case leaves its neighbours alone.
                return MyLocationScreenKt.MyLocationScreen$lambda$45$lambda$35$lambda$33$lambda$28();
            case 18:
                return MyLocationScreenKt.MyLocationScreen$lambda$45$lambda$35$lambda$33$lambda$30();
            case 19:
                return MyLocationScreenKt.MyLocationScreen$lambda$45$lambda$35$lambda$33$lambda$32();
            case 20:
                return MyLocationScreenKt.MyLocationScreen$lambda$45$lambda$35$lambda$33$lambda$34();
            case 21:
                return MyLocationScreenKt.MyLocationScreen$lambda$45$lambda$35$lambda$33$lambda$36();
            case 22:
                return MyLocationScreenKt.MyLocationScreen$lambda$45$lambda$35$lambda$33$lambda$38();
            case 23:
                // Variants 23 to 28 are split between two map files: 23 uses LocateOnMapScreenKt,
                // and 24 to 28 use LocateOnMapContentKt.
                return LocateOnMapScreenKt.LocateOnMapScreen$lambda$47$lambda$7();
            case 24:
                return LocateOnMapContentKt.LocateOnMapScreen$lambda$50$lambda$45();
            case 25:
                return LocateOnMapContentKt.LocateOnMapScreen$lambda$58$lambda$57$lambda$56();
            case 26:
                return LocateOnMapContentKt.LocateOnMapScreen$lambda$60$lambda$12();
            case 27:
                return LocateOnMapContentKt.LocateOnMapScreen$lambda$75$lambda$74$lambda$63();
            case 28:
                return LocateOnMapContentKt.LocateOnMapScreen$lambda$75$lambda$74$lambda$68();
            // Any variant outside 0 to 28 lands here, so an out-of-range variant runs the
            // onboarding target rather than throwing.
            default:
                return OnBoardingContent.invoke$lambda$0();
        }
    }
}
