/*
 * Builds one composable lambda around SyderioItemUiHost.INSTANCE in the static block and hands out
 * that same instance on every get call.
 */
package ae.soldavik.dashboard.syderio_preference;

public final class SyderioPreferenceComposables {

    public static final SyderioPreferenceComposables INSTANCE = new SyderioPreferenceComposables();

    private static kotlin.jvm.functions.Function2 lambda1;

    static {
        SyderioItemUiHost syderioItemUiHost = SyderioItemUiHost.INSTANCE;
        lambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1397335805, false, syderioItemUiHost);
    }

    public final kotlin.jvm.functions.Function2 getLambda_1$dashBoard_productionRelease() {
        return lambda1;
    }
}
