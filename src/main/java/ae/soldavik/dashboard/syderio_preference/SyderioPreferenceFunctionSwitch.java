/*
 * Wraps one no-argument callback so that invoking the wrapper runs it. caseIndex changes the
 * behaviour only at 0, 5 and 6. Case 0 skips a null callback. Cases 5 and 6 pass the callback to
 * the positive and negative dialog button helpers and return their results. Every other index
 * calls the callback directly and returns Unit.
 */
package ae.soldavik.dashboard.syderio_preference;

import ae.soldavik.design_system.dialog.NegativeButtonContent2;
import ae.soldavik.design_system.dialog.PositiveButtonContent2;

/**
 * Shared callback-forwarding lambda; {@code caseIndex} selects the target screen handler.
 */
public final class SyderioPreferenceFunctionSwitch implements kotlin.jvm.functions.Function0 {

    /**
     * Indexes 0 to 28 map to the cases below. 29 and any other value, negatives included,
     * fall to the default case. Renumbering a case rewires every place that
     * constructs it with that index.
     */
    public final int caseIndex;

    /**
     * Only case 0 checks this for null. The other cases that call it directly throw
     * NullPointerException when it is null, and cases 5 and 6 pass it to their helpers as it is.
     */
    public final kotlin.jvm.functions.Function0 callback;

    /**
     * The callback comes first and the index second, the reverse of the field order. Swapping them
     * at a call site does not compile, because the types differ.
     */
    public SyderioPreferenceFunctionSwitch(kotlin.jvm.functions.Function0 callback, int i) {
        this.caseIndex = i;
        this.callback = callback;
    }

    /**
     * Runs synchronously on the caller's thread, so any exception thrown by the callback or by the
     * button helpers propagates out of invoke.
     */
    private final Object invoke0() {
        switch (this.caseIndex) {
            // Every branch receives the same single callback and runs it.
            case 0: {
                // With no callback supplied, case 0 does nothing and still returns Unit.
                if (this.callback != null) {
                    this.callback.invoke();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                // Cases 1 to 4 and 7 to 28 have the same effect as the default, so among these
                // indexes the value only records which construction site built the wrapper.
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                // Returns the helper's result instead of Unit, so the caller receives whatever
                // runConfirmation yields for this callback.
                return PositiveButtonContent2.runConfirmation(this.callback);
            }
            case 6: {
                // Mirrors case 5, but goes through the negative button's dismiss helper.
                return NegativeButtonContent2.runDismissRequest(this.callback);
            }
            case 7: {
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 23: {
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 24: {
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 25: {
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 26: {
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 27: {
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 28: {
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invoke() {
        // The public entry only delegates, so all of the behaviour is in invoke0.
        return invoke0();
    }
}
