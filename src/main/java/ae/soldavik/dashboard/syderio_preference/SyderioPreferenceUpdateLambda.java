package ae.soldavik.dashboard.syderio_preference;

import ae.soldavik.onboarding.syderio.SyderioScreens;

import h2.W0_2;
import h2.X_2;

public final class SyderioPreferenceUpdateLambda implements s9.e_2 {

    public final int caseIndex;

    public final s9.f_2 onUpdate;

    public final X_2 dataState;

    public final W0_2 stateHolder;

    /**
     * i2 becomes caseIndex. 0 and 1 run the dashboard morning and evening operations, and 2 and
     * any other value run the onboarding ones. All four share onUpdate, dataState and stateHolder.
     */
    public SyderioPreferenceUpdateLambda(s9.f_2 onUpdate, X_2 dataState, W0_2 stateHolder, int i2) {
        this.caseIndex = i2;
        this.onUpdate = onUpdate;
        this.dataState = dataState;
        this.stateHolder = stateHolder;
    }

    private final Object invoke0(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                I0.c_2 scope = (I0.c_2) obj;
                // The second argument is unboxed with an int cast, so it must be an Integer; null
                // throws.
                int i = (int) obj2;
                return SyderioComposablesKt.onMorningOperation(this.onUpdate, this.dataState, this.stateHolder, scope, i);
            }
            case 1: {
                I0.c_2 scope2 = (I0.c_2) obj;
                int i2 = (int) obj2;
                return SyderioComposablesKt.onEveningOperation(this.onUpdate, this.dataState, this.stateHolder, scope2, i2);
            }
            case 2: {
                I0.c_2 scope3 = (I0.c_2) obj;
                int i3 = (int) obj2;
                return SyderioScreens.handleMorningOperation(this.onUpdate, this.dataState, this.stateHolder, scope3, i3);
            }
            default: {
                I0.c_2 scope4 = (I0.c_2) obj;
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
