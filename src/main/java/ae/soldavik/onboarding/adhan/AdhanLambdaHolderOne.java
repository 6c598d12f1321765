/*
 * Builds one composable three-argument lambda during class initialization, wrapping an
 * AdhanNextButtonLambda created with false, and the getter returns that same object on every call;
 * a static INSTANCE is also exposed.
 */
package ae.soldavik.onboarding.adhan;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function3;

public final class AdhanLambdaHolderOne {
    public static final AdhanLambdaHolderOne INSTANCE;
    private static Function3 lambda_1;

    public final Function3 getLambda_1$onboarding_productionRelease() {
        return lambda_1;
    }

    static {
        INSTANCE = new AdhanLambdaHolderOne();
        AdhanNextButtonLambda nextButton = new AdhanNextButtonLambda(false);
        lambda_1 = new ComposableLambdaImpl(-22700726, false, nextButton);
    }
}
