/*
 * Serves as the Compose restart body for a syderio type content composable. When invoked with a
 * composer and change flags, it calls the restart helper again with the same captured arguments.
 * caseIndex picks between the dashboard helper and the onboarding helper, which take identical
 * parameters.
 */
package ae.soldavik.dashboard.syderio_preference;

import ae.soldavik.onboarding.syderio.SyderioScreens;

public final class SyderioPreferenceBoolLambda implements kotlin.jvm.functions.Function2 {

    public final int caseIndex;

    public final boolean flag;

    public final syderio.SyderioType preferenceHolder;

    public final int intArg;

    /**
     * A composable content function that is passed to the restart helper unchanged, along with
     * flag, preferenceHolder and both ints.
     */
    public final kotlin.jvm.functions.Function2 nestedLambda;

    public final int intArg2;

    /**
     * i3 becomes caseIndex. 0 restarts the dashboard syderio type content, and any other value
     * restarts the SyderioScreens one. All other arguments pass through unchanged.
     */
    public SyderioPreferenceBoolLambda(boolean z, syderio.SyderioType holder, int i, kotlin.jvm.functions.Function2 content, int i2, int i3) {
        this.caseIndex = i3;
        this.flag = z;
        this.preferenceHolder = holder;
        this.intArg = i;
        this.nestedLambda = content;
        this.intArg2 = i2;
    }

    private final Object invoke0(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // obj2 is unboxed through Integer, so it must be a non-null Integer. A null or
                // another boxed number type throws, in both cases.
                int changed = (int) obj2;
                return SyderioComposablesKt.restartSyderioTypeContent(this.flag, this.preferenceHolder, this.intArg, this.nestedLambda, this.intArg2, composer, changed);
            }
            default: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int changed2 = (int) obj2;
                return SyderioScreens.restartSyderioTypeContent(this.flag, this.preferenceHolder, this.intArg, this.nestedLambda, this.intArg2, composer2, changed2);
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return invoke0(obj, obj2);
    }
}
