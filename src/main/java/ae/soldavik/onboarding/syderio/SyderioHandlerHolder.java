/*
 * Holds a single lambda built at class load from a fixed constant and the SyderioScreenContent
 * singleton, and every call to the getter returns that one instance.
 */
package ae.soldavik.onboarding.syderio;

import kotlin.jvm.functions.Function2;

public final class SyderioHandlerHolder {

    public static final SyderioHandlerHolder INSTANCE = new SyderioHandlerHolder();

    private static Function2 lambda_1;

    static {

        SyderioScreenContent syderioScreenContent = SyderioScreenContent.INSTANCE;
        // Composable lambda with a fixed key, not tracked.
        lambda_1 = new p2.a_2(155350481, syderioScreenContent, false);
    }

    public final Function2 getLambda_1$onboarding_productionRelease() {
        return lambda_1;
    }
}
