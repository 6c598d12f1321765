/*
 * Holds two composable lambdas, one wrapping EmptyRowContent and one wrapping SecondaryRowContent,
 * built once in the static initializer and handed out by getters.
 */
package ae.soldavik.settings.setting;

import kotlin.jvm.functions.Function3;

public final class SettingsComposables {

    public static final SettingsComposables INSTANCE = new SettingsComposables();

    private static Function3 lambda_1;

    private static Function3 lambda_2;

    static {
        // The static block runs after INSTANCE is created but still during class loading, so both
        // lambdas are set before any getter can be reached from outside.
        EmptyRowContent emptyRowContent = EmptyRowContent.INSTANCE;
        lambda_1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(565141302, false, emptyRowContent);
        SecondaryRowContent secondaryRowContent = SecondaryRowContent.INSTANCE;
        lambda_2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1232801306, false, secondaryRowContent);
    }

    /**
     * Each getter returns the same instance every time.
     */
    public final Function3 getLambda_1$settings_productionRelease() {
        return lambda_1;
    }

    public final Function3 getLambda_2$settings_productionRelease() {
        return lambda_2;
    }
}
