package ae.soldavik.dashboard.main;

public final class DashboardComposableSingletons {
    public static final DashboardComposableSingletons INSTANCE = new DashboardComposableSingletons();
    private static s9.f_2 lambda_1;

    static {
        DashboardComposableLambda content = DashboardComposableLambda.INSTANCE;
        // Created once during class initialization; every getter call returns this same shared
        // instance.
        lambda_1 = new p2.a_2(1416767551, content, false);
    }

    public final s9.f_2 getLambda_1$dashBoard_productionRelease() {
        return lambda_1;
    }
}
