package ae.soldavik.mylocation.locate_on_map;

public final class MapComposableSingletons {
    public static final MapComposableSingletons INSTANCE = new MapComposableSingletons();
    /**
     * Created once at class load and shared by every caller of the getter.
     */
    private static kotlin.jvm.functions.Function3 lambda_1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1806408354, DoneTextButtonContent.INSTANCE, false);
    public final kotlin.jvm.functions.Function3 getLambda_1$mylocation_productionRelease() {
        return lambda_1;
    }
}
