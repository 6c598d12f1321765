/*
 * Zero-argument factory whose result is chosen by the kind passed to the constructor. Depending on
 * kind it returns Unit, creates a fresh snapshot state holding a Boolean, String, long or int,
 * creates a widget content object, or builds a settings dialog state. The snapshot-state and
 * widget kinds build a new object on every invoke, so a caller that needs one stable instance must
 * keep the first result. Kinds 0 through 28 have cases; any other value, such as 29 or -1, falls
 * to createAdhanListDialogState.
 */
package ae.soldavik.onboarding.adhan;

import kotlin.jvm.functions.Function0;

import ae.soldavik.onboarding.syderio.SyderioScreenContent;
import ae.soldavik.prayerqibla.widget.ui.main.PrayerWidgetContent;
import ae.soldavik.prayerqibla.widget.ui.single.SinglePrayerWidget;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import ae.soldavik.settings.setting.SettingsScreenKt;

public final class AdhanSupplierDispatch implements Function0 {
    public final int kind;

    public AdhanSupplierDispatch(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return kotlin.Unit.INSTANCE;
            }
            // Kinds 1–6 come from the Adhan onboarding screen, 7 from Syderio and 8–13 from
            // location.
            case 1: {
                // Boolean states start false, except kind 21, which starts true. All of them use
                // structural equality, so writing a value equal to the current one does not count
                // as a change.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 2: {
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 3: {
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            }
            case 4: {
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 5: {
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                // mutableLongStateOf and mutableIntStateOf hold primitive values, so reads and
                // writes do not box.
                return SnapshotLongStateKt.mutableLongStateOf(0L);
            }
            case 7: {
                // Runs SyderioScreenContent.emptyAction for its side effect, then returns Unit
                // whatever that call produced.
                SyderioScreenContent.emptyAction(); return kotlin.Unit.INSTANCE;
            }
            case 8: {
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                // Kind 10 starts its int state at the location module's internet-connection
                // message string id.
                return SnapshotIntStateKt.mutableIntStateOf(ae.soldavik.onboarding.location.R.string.please_check_your_internet_connection);
            }
            case 11: {
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 14: {
                // Kinds 14 and 15 return a newly constructed widget content object on each call.
                return new PrayerWidgetContent();
            }
            case 15: {
                return new SinglePrayerWidget();
            }
            case 16: {
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                return SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 22: {
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 23: {
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 24: {
                // Kinds 24 to 28, and the default, delegate to SettingsScreenKt builders for
                // dialog states.
                return SettingsScreenKt.createHijriDialogState();
            }
            case 25: {
                return SettingsScreenKt.createSyderioDurationDialogState();
            }
            case 26: {
                return SettingsScreenKt.createSyderioToneDialogState();
            }
            case 27: {
                return SettingsScreenKt.createAdhanPreferenceDialogState();
            }
            case 28: {
                return SettingsScreenKt.createQiblaDialogState();
            }
        }
        // Reached for any kind without a case, including negative values.
        return SettingsScreenKt.createAdhanListDialogState();
    }
}
