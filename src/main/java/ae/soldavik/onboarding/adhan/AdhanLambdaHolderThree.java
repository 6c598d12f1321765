package ae.soldavik.onboarding.adhan;

import app.compose.a_2;
import s9.e_2;

public final class AdhanLambdaHolderThree {
    public static final AdhanLambdaHolderThree INSTANCE;
    private static e_2 lambda_1;

    public final e_2 getLambda_1$onboarding_productionRelease() {
        return lambda_1;
    }

    static {
        INSTANCE = new AdhanLambdaHolderThree();
        OnboardingAdhanHost onboardingAdhanHost = OnboardingAdhanHost.INSTANCE;
        // Built once during class initialisation, so every getter call returns this same instance
        // wrapping OnboardingAdhanHost.
        lambda_1 = new a_2(442239033, onboardingAdhanHost, false);
    }
}
