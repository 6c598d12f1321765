package ae.soldavik.mylocation.locate_on_map;

public final class MapComposableSingletons {
    public static final MapComposableSingletons INSTANCE = new MapComposableSingletons();
    /**
     * Created once at class load and shared by every caller of the getter.
     */
    private static s9.f_2 lambda_1 = new p2.a_2(1806408354, DoneTextButtonContent.INSTANCE, false);
    public final s9.f_2 getLambda_1$mylocation_productionRelease() {
        return lambda_1;
    }
}
