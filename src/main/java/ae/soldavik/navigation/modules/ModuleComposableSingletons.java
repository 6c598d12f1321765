/*
 * Holds one shared composable lambda, built once when the class loads from
 * FoldablePaneQiblaContent.INSTANCE, and exposes it through a getter so compositions reuse it.
 */
package ae.soldavik.navigation.modules;

public final class ModuleComposableSingletons {
    public static final ModuleComposableSingletons INSTANCE = new ModuleComposableSingletons();
    private static kotlin.jvm.functions.Function3 lambda_1 = new p2.a_2(2087575971, FoldablePaneQiblaContent.INSTANCE, false);
    public final kotlin.jvm.functions.Function3 getLambda_1$navigation_productionRelease() {
        return lambda_1;
    }
}
