package ae.soldavik.profile.forgot_password;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function2;

/**
 * Composable lambda singletons for the forgot password screen.
 */
public final class ForgotPasswordLambdas {
    
    // Create the singleton instance
    public static final ForgotPasswordLambdas INSTANCE = new ForgotPasswordLambdas();
    
    /**
     * Both fields are set once in the static block and then shared by every caller.
     */
    private static Function2 lambda_1;
    private static Function3 lambda_2;

    static {
        // Initialize EmailLabel lambda
        EmailLabelContent emailLabel = EmailLabelContent.INSTANCE;
        // Wraps the shared EmailLabelContent together with a fixed integer. The two wrappers here
        // use different integers.
        lambda_1 = new ComposableLambdaImpl(-2111500155, emailLabel, false);
        
        // Initialize SendEmailButton lambda
        SendEmailButtonContent sendEmailButton = SendEmailButtonContent.INSTANCE;
        lambda_2 = new ComposableLambdaImpl(1829515519, sendEmailButton, false);
    }

    /**
     * EmailLabel composable lambda.
     */
    public final Function2 getLambda_1$profile_productionRelease() {
        return lambda_1;
    }
    
    /**
     * SendEmailButton composable lambda.
     */
    public final Function3 getLambda_2$profile_productionRelease() {
        // Unlike lambda_1, this is returned as Function3 rather than Function2.
        return lambda_2;
    }
}
