/*
 * Holds one composable lambda that is created once, in the static initializer. It wraps
 * DashboardComposableLambda.INSTANCE in a ComposableLambdaImpl with a fixed key and false for its
 * tracked flag.
 */
package ae.soldavik.dashboard.main;

public final class DashboardComposableSingletons {
    public static final DashboardComposableSingletons INSTANCE = new DashboardComposableSingletons();
    private static kotlin.jvm.functions.Function3 lambda_1;

    static {
        DashboardComposableLambda content = DashboardComposableLambda.INSTANCE;
        lambda_1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1416767551, false, content);
    }

    /**
     * Returns the same object on every call, so all callers share one lambda.
     */
    public final kotlin.jvm.functions.Function3 getLambda_1$dashBoard_productionRelease() {
        return lambda_1;
    }
}
