/*
 * Wraps SinglePrayerWidget's MyContent composable as a two-argument function: the generic invoke
 * unboxes the composer and flags, and the typed invoke either skips the group or calls MyContent
 * with flags 0.
 */
package ae.soldavik.prayerqibla.widget.ui.single;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GlanceContentLambda implements Function2 {
    final SinglePrayerWidget owner;
    public GlanceContentLambda(SinglePrayerWidget widget) {
        owner = widget;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The group is skipped only when the low two flag bits equal 2 and the composer allows
        // skipping. For example, flags 6 give 6 & 3 = 2 and may skip, while flags 3 always render.
        if ((i & 3) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        owner.MyContent(composer, 0);
    }
}
