/*
 * Routes a morning or evening athkar operation, with its int argument, to the dashboard or
 * onboarding handler chosen by caseIndex. Each handler receives the same captured onUpdate
 * callback, MutableIntState and State, so the four cases differ only in which helper runs.
 */
package ae.soldavik.dashboard.syderio_preference;

import ae.soldavik.onboarding.syderio.SyderioScreens;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableIntState;
public final class SyderioPreferenceUpdateLambda implements kotlin.jvm.functions.Function2 {

    /**
     * 0 selects the dashboard morning handler and 1 the dashboard evening handler. 2 selects the
     * onboarding morning handler, and any other value the onboarding evening handler.
     */
    public final int caseIndex;

    public final kotlin.jvm.functions.Function3 onUpdate;

    public final MutableIntState dataState;

    public final State stateHolder;

    /**
     * i2 is stored as caseIndex. The two states are kept by reference, not copied, so the handlers
     * receive the same state objects the caller passed in.
     */
    public SyderioPreferenceUpdateLambda(kotlin.jvm.functions.Function3 onUpdate, MutableIntState dataState, State stateHolder, int i2) {
        this.caseIndex = i2;
        this.onUpdate = onUpdate;
        this.dataState = dataState;
        this.stateHolder = stateHolder;
    }

    private final Object invoke0(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                operation.AthkarOperation scope = (operation.AthkarOperation) obj;
                // obj2 must be a non-null Integer, because a null throws NullPointerException on
                // unboxing in every case.
                int i = (int) obj2;
                return SyderioComposablesKt.onMorningOperation(this.onUpdate, this.dataState, this.stateHolder, scope, i);
            }
            case 1: {
                operation.AthkarOperation scope2 = (operation.AthkarOperation) obj;
                int i2 = (int) obj2;
                return SyderioComposablesKt.onEveningOperation(this.onUpdate, this.dataState, this.stateHolder, scope2, i2);
            }
            case 2: {
                operation.AthkarOperation scope3 = (operation.AthkarOperation) obj;
                int i3 = (int) obj2;
                return SyderioScreens.handleMorningOperation(this.onUpdate, this.dataState, this.stateHolder, scope3, i3);
            }
            default: {
                operation.AthkarOperation scope4 = (operation.AthkarOperation) obj;
                int i4 = (int) obj2;
                return SyderioScreens.handleEveningOperation(this.onUpdate, this.dataState, this.stateHolder, scope4, i4);
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return invoke0(obj, obj2);
    }
}
