/*
 * Compose restart lambda that calls one of three composables again with the arguments captured
 * when it was built. Each constructor fixes the kind: 0 for the dashboard root, 1 for the file
 * picker bottom sheet, 2 for the prayer preference dialog. owner and callback are stored as
 * untyped fields and cast back in invoke. Each kind therefore depends on its own constructor
 * having stored the matching types.
 */
package ae.soldavik.dashboard.main;

import ae.soldavik.dialog.filepicker.FilePickerBottomSheetKt;
import ae.soldavik.dialog.prayer_preference.PrayerPreferenceDialogKt;
import ae.soldavik.dialog.prayer_preference.PrayerPreferenceOption;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DashboardBiTask implements Function2 {
    public final int kind;
    public final Object owner;
    public final boolean flag;
    public final Function callback;
    public final int value;
    public final int changed;

    public DashboardBiTask(DashboardViewModel owner, boolean flag, Function0 callback, int value, int changed) {
        kind = 0;
        this.owner = owner;
        this.flag = flag;
        this.callback = callback;
        this.value = value;
        this.changed = changed;
    }

    public DashboardBiTask(boolean flag, int value, PrayerPreferenceOption owner, Function2 callback, int changed) {
        kind = 2;
        this.flag = flag;
        this.value = value;
        this.owner = owner;
        this.callback = callback;
        this.changed = changed;
    }

    public DashboardBiTask(boolean flag, String owner, Function0 callback, int value, int changed) {
        kind = 1;
        this.flag = flag;
        this.owner = owner;
        this.callback = callback;
        this.value = value;
        this.changed = changed;
    }

    /**
     * Every branch casts the first argument to Composer and unboxes the second from Integer. A
     * null or non-Integer second argument throws before any composable runs.
     */
    @Override
    public final Object invoke(Object composerArg, Object forceArg) {
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int intValue = (Integer) forceArg;
                    // value | 1 turns on the lowest bit before updateChangedFlags, so 4 becomes 5
                    // and 5 stays 5. changed is passed through as it is.
                    DashboardScreenKt.DashBoardScreenRoot((DashboardViewModel) owner, flag,
                            (Function0) callback, composer,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(value | 1), changed);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int intValue = (Integer) forceArg;
                    // Unlike kind 0, value and changed go in raw here, followed by the Composer
                    // and the Integer from the second argument.
                    return FilePickerBottomSheetKt.recomposeFilePickerBottomSheet(flag, (String) owner,
                            (Function0) callback, value, changed, composer, intValue);
                }
            // Any kind other than 0 and 1 lands here, although only the PrayerPreferenceOption
            // constructor sets kind 2.
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int intValue = (Integer) forceArg;
                    return PrayerPreferenceDialogKt.recomposePrayerPreferenceDialog(flag, value,
                            (PrayerPreferenceOption) owner, (Function2) callback, changed, composer, intValue);
                }
        }
    }
}
