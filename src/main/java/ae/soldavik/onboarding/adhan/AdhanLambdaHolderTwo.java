/*
 * Builds one composable three-argument lambda during class initialization, wrapping an
 * AdhanNextButtonLambda created with true under its own key. The getter returns that same object
 * each time, and a static INSTANCE is exposed.
 */
package ae.soldavik.onboarding.adhan;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function3;

public final class AdhanLambdaHolderTwo {
    public static final AdhanLambdaHolderTwo INSTANCE;
    private static Function3 lambda_1;

    public final Function3 getLambda_1$onboarding_productionRelease() {
        return lambda_1;
    }

    static {
        INSTANCE = new AdhanLambdaHolderTwo();
        AdhanNextButtonLambda nextButtonFallback = new AdhanNextButtonLambda(true);
        lambda_1 = new ComposableLambdaImpl(-1319391255, false, nextButtonFallback);
    }
}
