/*
 * Builds one ComposableLambdaImpl at class load from a fixed key, false and the NextButtonContent
 * singleton, and its getter returns that same object to every caller.
 */
package ae.soldavik.onboarding.syderio;

import kotlin.jvm.functions.Function3;

public final class SyderioFunctionHolder {

    public static final SyderioFunctionHolder INSTANCE = new SyderioFunctionHolder();

    private static Function3 lambda_1;

    static {

        NextButtonContent nextButtonContent = NextButtonContent.INSTANCE;
        // Composable lambda with a fixed key, not tracked.
        lambda_1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1413886343, false, nextButtonContent);
    }

    public final Function3 getLambda_1$onboarding_productionRelease() {
        return lambda_1;
    }
}
