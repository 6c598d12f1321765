package ae.soldavik.onboarding.adhan;

import app.compose.a_2;
import s9.f_2;

public final class AdhanLambdaHolderOne {
    public static final AdhanLambdaHolderOne INSTANCE;
    private static f_2 lambda_1;

    public final f_2 getLambda_1$onboarding_productionRelease() {
        return lambda_1;
    }

    static {
        INSTANCE = new AdhanLambdaHolderOne();
        NextButton nextButton = NextButton.INSTANCE;
        // Built once during class initialisation, so every getter call returns this same instance
        // wrapping NextButton.
        lambda_1 = new a_2(-22700726, nextButton, false);
    }
}
