/*
 * Holds a manual correction screen's arguments until they are invoked with a Composer and a change
 * mask, and the variant picks which of two screen functions receives them. Fields are set once in
 * the constructor and passed unchanged on every call. The second invoke argument must be a boxed
 * Integer, because it is unboxed before the call.
 */
package ae.soldavik.settings.manual_correction;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.prayer.config.PrayerCalculationModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ManualCorrectionLambda implements Function2 {
    public final int variant;
    public final Modifier $modifier;
    public final boolean $showComments;
    public final PrayerCalculationModel $prayerState;
    public final boolean $showNolDotZero;
    public final Function3 $onChange;
    public final Function1 $onAction;
    public final int $$changed;

    /**
     * The parameter order differs from the field order: onAction comes before onChange here, and
     * both screen calls also receive onAction before onChange.
     */
    public ManualCorrectionLambda(Modifier modifier, boolean showComments, PrayerCalculationModel prayerCalculationModel, boolean showNolDotZero, Function1 onAction, Function3 onChange, int changed, int variant) {
        this.variant = variant;
        this.$modifier = modifier;
        this.$showComments = showComments;
        this.$prayerState = prayerCalculationModel;
        this.$showNolDotZero = showNolDotZero;
        this.$onAction = onAction;
        this.$onChange = onChange;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return ManualCorrectionScreenKt.rebuildManualCorrectionScreen(this.$modifier, this.$showComments, this.$prayerState, this.$showNolDotZero, this.$onAction, this.$onChange, this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            // Any variant other than 0 ends up here, so 1 and 7 behave alike.
            default:
                return ManualCorrectionScreenKt.updateManualCorrectionScreen(this.$modifier, this.$showComments, this.$prayerState, this.$showNolDotZero, this.$onAction, this.$onChange, this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
