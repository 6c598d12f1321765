package ae.soldavik.onboarding.adhan;

import app.compose.a_2;
import s9.f_2;

public final class AdhanLambdaHolderTwo {
    public static final AdhanLambdaHolderTwo INSTANCE;
    private static f_2 lambda_1;

    public final f_2 getLambda_1$onboarding_productionRelease() {
        return lambda_1;
    }

    static {
        INSTANCE = new AdhanLambdaHolderTwo();
        NextButtonFallback nextButtonFallback = NextButtonFallback.INSTANCE;
        // Built once during class initialisation, so every getter call returns this same instance
        // wrapping NextButtonFallback.
        lambda_1 = new a_2(-1319391255, nextButtonFallback, false);
    }
}
