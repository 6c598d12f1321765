package ae.soldavik.dashboard.syderio_preference;

import java.util.List;

import ae.soldavik.ui_model.user.device_preference.SyderioPreference;

public final class SyderioPopUpContent implements kotlin.jvm.functions.Function2 {

    final boolean isNormalPosture;

    final String deviceId;

    final List<SyderioPreference> syderioPreference;

    final kotlin.jvm.functions.Function0 onDismissRequest;

    final kotlin.jvm.functions.Function3 onUpdate;

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        // Skip recomposition when nothing changed and the composer allows skipping.
        if (((changed & 3) != 2 || !((androidx.compose.runtime.Composer) composer).getSkipping())) {
            // The two trailing arguments are always 0, whatever changed holds.
            SyderioComposablesKt.SyderioPopUp(this.isNormalPosture, this.deviceId, this.syderioPreference, this.onDismissRequest, this.onUpdate, composer, 0, 0);
            return;
        }
        ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
    }

    public SyderioPopUpContent(boolean z, String str, List<SyderioPreference> list, kotlin.jvm.functions.Function0 onDismissRequest, kotlin.jvm.functions.Function3 onUpdate) {
        this.isNormalPosture = z;
        this.deviceId = str;
        this.syderioPreference = list;
        this.onDismissRequest = onDismissRequest;
        this.onUpdate = onUpdate;
    }

    /**
     * This is the untyped entry. obj2 is read through Number, so any boxed numeric type is
     * accepted and truncated to int. It returns kotlin.Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        invoke(composer, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
