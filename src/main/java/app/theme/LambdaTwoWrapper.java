/*
 * Function2 adapter that takes a Composer and an Integer of changed flags and runs one of two
 * captured calls, chosen by kind. The constructor taking a Function2 payload sets kind 0, which
 * re-runs ThemeWrapper.AppTheme with the stored flags and content. The constructor taking a String
 * payload sets kind 1, which returns the result of textFieldContent. All arguments are captured in
 * final fields, so invoke needs nothing beyond its two parameters.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LambdaTwoWrapper implements Function2 {
    public final boolean flagA;
    public final boolean flagB;
    public final int intArg;
    public final Object payload;
    public final int kind;
    public final int intArg2;

    public LambdaTwoWrapper(int intArg, String payload, boolean flagA, boolean flagB, int intArg2) {
        this.kind = 1;
        this.intArg = intArg;
        this.payload = payload;
        this.flagA = flagA;
        this.flagB = flagB;
        this.intArg2 = intArg2;
    }

    public LambdaTwoWrapper(boolean flagA, boolean flagB, Function2 payload, int intArg, int intArg2) {
        this.kind = 0;
        this.flagA = flagA;
        this.flagB = flagB;
        this.payload = payload;
        this.intArg = intArg;
        this.intArg2 = intArg2;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                // Only this branch uses the captured intArg for the changed value: its lowest bit
                // is set and it is passed through updateChangedFlags. intArg2 passes through as
                // is.
                ThemeWrapper.AppTheme(flagA, flagB, (Function2) payload, composer, RecomposeScopeImplKt.updateChangedFlags(intArg | 1), intArg2);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                // Unlike kind 0, this branch forwards the runtime changed value supplied to
                // invoke, together with the captured int, text, both flags and intArg2.
                return ae.soldavik.design_system.components.textFields.TextFieldsKt.textFieldContent(intArg, (String) payload, flagA, flagB, intArg2, composer, changed);
            }
        }
    }
}
