/*
 * Routes one argument, together with two captured MutableState values, to one of seven handlers in
 * the prayer preference, adhan tone, error report, map location and alert tones screens. Each case
 * casts arg to the type its handler expects (an AdhanSound, a String, a PrayerName, an Exception
 * or a PrayerScreenItem) and returns whatever that handler returns.
 */
package ae.soldavik.dialog.prayer_preference;

import app.prayer.lookup.PrayerName;

import screen.PrayerScreenItem;

import ae.soldavik.prayerqibla.AlertTonesActivity;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

// Shared one-argument lambda; caseIndex selects which body runs.
public final class SwitchedConsumer implements Function1 {
    public final int caseIndex;
    public final MutableState first;
    public final MutableState second;

    public SwitchedConsumer(MutableState first, MutableState second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        // Only indexes 0 through 5 are matched exactly. Any other value, negatives included, falls
        // through to populateAlertTonesList, so a wrong index fails at the cast instead of being
        // ignored.
        return switch (caseIndex) {
            case 0 -> PrayerPreferenceDialogKt.onSoundSelected(first, second, (ae.soldavik.common.broadcast.AdhanSound) arg);
            case 1 -> AdhanToneItem.Companion.onAdhanToneSelected(first, second, (ae.soldavik.common.broadcast.AdhanSound) arg);
            case 2 -> ae.soldavik.dialog.report_error.ReportErrorDialogKt.onGalleryImageSelected(first, second, (String) arg);
            case 3 -> ae.soldavik.dialog.report_error.ReportErrorDialogKt.onPrayerSelected(first, second, (PrayerName) arg);
            case 4 -> ae.soldavik.dialog.report_error.ReportErrorDialogKt.onCameraImageSelected(first, second, (String) arg);
            case 5 -> ae.soldavik.mylocation.locate_on_map.LocateOnMapScreenKt2.onLocationFailed(first, second, (Exception) arg);
            default -> AlertTonesActivity.populateAlertTonesList(first, second, (PrayerScreenItem) arg);
        };
    }
}
