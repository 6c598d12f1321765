/*
 * Holds one composable lambda wrapping SelviDorLabelContent, built once when the class loads and
 * handed out by its getter.
 */
package ae.soldavik.settings.reminder.night_prayer;

import kotlin.jvm.functions.Function3;

public final class SelviDorComposables {
    public static final SelviDorComposables INSTANCE = new SelviDorComposables();

    private static Function3 lambda_1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-766639349, false, SelviDorLabelContent.INSTANCE);

    /**
     * Returns the same instance on every call.
     */
    public final Function3 getLambda_1$settings_productionRelease() {
        return lambda_1;
    }
}
