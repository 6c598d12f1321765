package ae.soldavik.dashboard.new_location;

public final class DashboardComposables {
    public static final DashboardComposables INSTANCE = new DashboardComposables();
    /**
     * Built once when the class loads, so every getter call returns the same shared instance.
     */
    private static s9.f_2 lambda_1 = new p2.a_2(-1842832673, AddLocationButtonContent.INSTANCE, false);
    private static s9.f_2 lambda_2 = new p2.a_2(784695686, CancelButtonContent.INSTANCE, false);

    public final s9.f_2 getLambda_1$dashBoard_productionRelease() {
        return lambda_1;
    }

    public final s9.f_2 getLambda_2$dashBoard_productionRelease() {
        return lambda_2;
    }
}
