/*
 * Wraps the shared OnboardingAdhanHost.INSTANCE in a composable two-argument lambda once, during
 * class initialization. The getter returns that same object on every call, and a static INSTANCE
 * of the holder is exposed alongside it.
 */
package ae.soldavik.onboarding.adhan;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;

public final class AdhanLambdaHolderThree {
    public static final AdhanLambdaHolderThree INSTANCE;
    private static Function2 lambda_1;

    public final Function2 getLambda_1$onboarding_productionRelease() {
        return lambda_1;
    }

    static {
        INSTANCE = new AdhanLambdaHolderThree();
        OnboardingAdhanHost onboardingAdhanHost = OnboardingAdhanHost.INSTANCE;
        lambda_1 = new ComposableLambdaImpl(442239033, false, onboardingAdhanHost);
    }
}
