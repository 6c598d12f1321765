/*
 * Holds one shared composable lambda, created once when the class loads, that draws
 * DoneTextButtonContent inside a row scope; callers get it through the getter, so each composition
 * reuses the same instance.
 */
package ae.soldavik.mylocation.locate_on_map;

public final class MapComposableSingletons {
    public static final MapComposableSingletons INSTANCE = new MapComposableSingletons();
    private static kotlin.jvm.functions.Function3 lambda_1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1806408354, false,
            (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>)
            (scope, composer, changed) -> {
                // Masking with 14 keeps only the changed-mask bits for the first parameter (the
                // row scope) before forwarding.
                DoneTextButtonContentKt.DoneTextButtonContent(scope, composer, changed & 14);
                return kotlin.Unit.INSTANCE;
            });
    public final kotlin.jvm.functions.Function3 getLambda_1$mylocation_productionRelease() {
        return lambda_1;
    }
}
