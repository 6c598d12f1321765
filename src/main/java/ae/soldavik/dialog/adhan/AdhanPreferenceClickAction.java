/*
 * Click handler for one adhan preference row. It records that a preference was clicked, which
 * preference it was, and the notification alert derived from that preference's alert type. All
 * three values go into MutableState objects held by the caller.
 */
package ae.soldavik.dialog.adhan;

import ae.soldavik.dialog.prayer_preference.AlertPreference;
import ae.soldavik.ui_model.user.device_preference.AdhanPreference;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class AdhanPreferenceClickAction implements Function0<Unit> {
    final AdhanPreference $adhanPreference;
    final MutableState $prayerPreferenceClicked;
    final MutableState $clickedAdhanPreference;
    final MutableState $clickedPrayerNotificationPreferenceEnum;

    public AdhanPreferenceClickAction(AdhanPreference $adhanPreference, MutableState $prayerPreferenceClicked, MutableState $clickedAdhanPreference, MutableState $clickedPrayerNotificationPreferenceEnum) {
        this.$adhanPreference = $adhanPreference;
        this.$prayerPreferenceClicked = $prayerPreferenceClicked;
        this.$clickedAdhanPreference = $clickedAdhanPreference;
        this.$clickedPrayerNotificationPreferenceEnum = $clickedPrayerNotificationPreferenceEnum;
    }

    @Override
    public Unit invoke() {
        // Function0 bridge: the work lives in invoke_2, and Unit is returned to satisfy the
        // interface.
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        this.$prayerPreferenceClicked.setValue(true);
        this.$clickedAdhanPreference.setValue(this.$adhanPreference);
        // The alert state is recomputed from the clicked preference on each click rather than kept
        // from an earlier click.
        this.$clickedPrayerNotificationPreferenceEnum.setValue(AlertPreference.Companion.getNotificationAlert(this.$adhanPreference.getAlertType()));
    }
}
