/*
 * Holds two row-scoped composable lambdas, built once when the class loads and returned by its two
 * getters. One draws the add-location button content and the other the cancel button content, each
 * forwarding the row scope and composer.
 */
package ae.soldavik.dashboard.new_location;

public final class DashboardComposables {
    public static final DashboardComposables INSTANCE = new DashboardComposables();
    private static kotlin.jvm.functions.Function3 lambda_1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1842832673, false,
            (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>)
            (scope, composer, changed) -> {
                // Masking with 14 (binary 1110) forwards only bits 1 to 3 of the caller's change
                // flags, the slot Compose uses for the first parameter, the row scope.
                AddLocationButtonContentKt.AddLocationButtonContent(scope, composer, changed & 14);
                return kotlin.Unit.INSTANCE;
            });
    private static kotlin.jvm.functions.Function3 lambda_2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(784695686, false,
            (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>)
            (scope, composer, changed) -> {
                CancelButtonContentKt.CancelButtonContent(scope, composer, changed & 14);
                return kotlin.Unit.INSTANCE;
            });

    public final kotlin.jvm.functions.Function3 getLambda_1$dashBoard_productionRelease() {
        return lambda_1;
    }

    public final kotlin.jvm.functions.Function3 getLambda_2$dashBoard_productionRelease() {
        return lambda_2;
    }
}
