/*
 * Builds a dialog's dismiss button. It is a TextButton labelled by NegativeButtonContent, and its
 * click handler is a remembered wrapper around onDismissRequest. The static runDismissRequest
 * invokes a given callback and returns Unit.
 */
package ae.soldavik.design_system.dialog;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.ButtonKt;

import app.compose.ComposeUtils;


public final class NegativeButtonContent2 implements Function2 {
    final Function0 onDismissRequest;

    final String negativeBtn;

    final int fontScaleState;

    @Override
    public Object invoke(Object composer, Object changed)
    {
        this.invoke((Composer)composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(
            Composer $composer,
            int $changed
    ) {
        if (($changed & 3) != 2 || !((Composer)$composer).getSkipping()) {
            Composer composerImpl = (Composer)$composer;
            // The replace group wraps the rememberedValue and updateRememberedValue pair below so
            // they read and write the same slot. startReplaceGroup must be matched by
            // endReplaceGroup before the button is emitted.
            composerImpl.startReplaceGroup(908653467);
            // The click handler is remembered until onDismissRequest changes.
            boolean targetValue$iv$iv = composerImpl.changed(this.onDismissRequest);
            final Function0 called = this.onDismissRequest;
            Object value$iv$iv = composerImpl.rememberedValue();
            // An empty slot on first composition also creates a fresh wrapper and stores it, just
            // as a changed callback does.
            if (targetValue$iv$iv || value$iv$iv == Composer.Companion.getEmpty()) {
                value$iv$iv = new ae.soldavik.dashboard.syderio_preference.SyderioPreferenceFunctionSwitch(called, 6);
                composerImpl.updateRememberedValue(value$iv$iv);
            }
            Function0 onClick = (Function0)value$iv$iv;
            composerImpl.endReplaceGroup();
            ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null,
                    (kotlin.jvm.functions.Function3) NegativeButtonContentKt.NegativeButtonContent(this.negativeBtn, this.fontScaleState), composerImpl, 805306368, 510);
        } else {
            ((Composer)$composer).skipToGroupEnd();
        }
    }

    public NegativeButtonContent2(Function0 onDismissRequest, String negativeBtn, int fontScaleState) {
        this.onDismissRequest = onDismissRequest;
        this.negativeBtn = negativeBtn;
        this.fontScaleState = fontScaleState;
    }

    /**
     * Runs the given callback once and returns Unit; it adds no checks, so a null argument throws
     * when invoked.
     */
    public static Unit runDismissRequest(Function0 onDismissRequest2) {
        return NegativeButtonContent2.invoke$lambda$1$lambda$0(onDismissRequest2);
    }

    private static final Unit invoke$lambda$1$lambda$0(Function0 onDismissRequest2) {
        onDismissRequest2.invoke();
        return Unit.INSTANCE;
    }
}
