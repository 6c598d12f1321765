/*
 * Builds a dialog's confirm button and draws nothing when the label is empty. The button is a
 * TextButton labelled by PositiveButtonContent, and its click handler is a remembered wrapper
 * around onConfirmation. runConfirmation is a static helper that invokes a callback and returns
 * Unit.
 */
package ae.soldavik.design_system.dialog;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.ButtonKt;

import app.compose.ComposeUtils;


public final class PositiveButtonContent2 implements Function2 {
    final String positiveBtn;

    final Function0 onConfirmation;

    final int fontScaleState;

    @Override
    public Object invoke(Object composer, Object changed)
    {
        this.invoke((Composer)composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(
            Composer $composer,
            final int $changed
    ) {
        if (($changed & 3) != 2 || !((Composer)$composer).getSkipping()) {
            // A label of length 0 hides the button, and any non-empty label, even a single space,
            // shows it. positiveBtn must not be null, since length() is called on it.
            if (this.positiveBtn.length() > 0) {
                Composer composerImpl = (Composer)$composer;
                // The code up to endReplaceGroup forms one group, so the remember lookup stays
                // paired with its update. When the label is empty, this group is never opened.
                composerImpl.startReplaceGroup(908637857);
                // The click handler is remembered until onConfirmation changes.
                boolean targetValue$iv$iv = composerImpl.changed(this.onConfirmation);
                final Function0 called = this.onConfirmation;
                Object value$iv$iv = composerImpl.rememberedValue();
                // On first composition the slot is empty, which also triggers creating and storing
                // the wrapper.
                if (targetValue$iv$iv || value$iv$iv == Composer.Companion.getEmpty()) {
                    value$iv$iv = new ae.soldavik.dashboard.syderio_preference.SyderioPreferenceFunctionSwitch(called, 5);
                    composerImpl.updateRememberedValue(value$iv$iv);
                }
                Function0 onClick = (Function0)value$iv$iv;
                composerImpl.endReplaceGroup();
                ButtonKt
                                .TextButton(onClick, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) PositiveButtonContentKt.PositiveButtonContent(this.positiveBtn, this.fontScaleState), composerImpl, 805306368, 510);
            }
        } else {
            ((Composer)$composer).skipToGroupEnd();
        }
    }

    public PositiveButtonContent2(
            String positiveBtn,
            Function0 onConfirmation,
            int fontScaleState
    ) {
        this.positiveBtn = positiveBtn;
        this.onConfirmation = onConfirmation;
        this.fontScaleState = fontScaleState;
    }

    /**
     * Invokes the callback once and returns Unit; a null callback throws when invoked.
     */
    public static Unit runConfirmation(Function0 onConfirmation2) {
        return PositiveButtonContent2.invoke$lambda$1$lambda$0(onConfirmation2);
    }

    private static final Unit invoke$lambda$1$lambda$0(Function0 onConfirmation2) {
        onConfirmation2.invoke();
        return Unit.INSTANCE;
    }
}
