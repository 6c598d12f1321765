package ae.soldavik.dashboard.new_location;

public final class DashboardComposables {
    public static final DashboardComposables INSTANCE = new DashboardComposables();
    /**
     * Built once when the class loads, so every getter call returns the same shared instance.
     */
    private static kotlin.jvm.functions.Function3 lambda_1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1842832673, AddLocationButtonContent.INSTANCE, false);
    private static kotlin.jvm.functions.Function3 lambda_2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(784695686, CancelButtonContent.INSTANCE, false);

    public final kotlin.jvm.functions.Function3 getLambda_1$dashBoard_productionRelease() {
        return lambda_1;
    }

    public final kotlin.jvm.functions.Function3 getLambda_2$dashBoard_productionRelease() {
        return lambda_2;
    }
}
