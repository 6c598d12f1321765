/*
 * Wraps a composable content lambda. On each call that is not skipped, it passes a remembered
 * composable lambda built around the shared deviceState to N1.c_2.a, then invokes the wrapped
 * content with the same composer and a flag value of 0. The Function2 entry point only unboxes the
 * int and returns Unit.
 */
package ae.soldavik.design_system.util.fold;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FoldContentWrapper implements Function2 {

    final MutableState deviceState;
    final Function2 content;

    public FoldContentWrapper(Function2 content, MutableState deviceState) {
        this.content = content;
        this.deviceState = deviceState;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        invoke((Composer) p0, ((Number) p1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int comp) {
        // When the low two bits equal 2 and composerImpl.getSkipping() holds, O() skips the group, and
        // neither the box nor the content is emitted.
        if ((comp & 3) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        N1.c_2.a(
                null,
                null,
                false,
                ComposableLambdaKt.rememberComposableLambda(
                        -1425189393, true, new DeviceStateBoxUpdater(this.deviceState), composer, 54),
                composer,
                3072,
                7);
        // Runs after the call above, so the wrapped content is composed after it. Passing 0 means
        // the content receives no changed-flag bits from this wrapper.
        this.content.invoke(composer, 0);
    }
}
