/*
 * Creates one shared lambda object during class initialisation, from a fixed constant and the
 * SyderioItemPreviewContent singleton, and its getter returns that same instance every time.
 */
package ae.soldavik.onboarding.syderio;

import kotlin.jvm.functions.Function2;

public final class SyderioComposables {

    public static final SyderioComposables INSTANCE = new SyderioComposables();

    private static Function2 lambda_1;

    static {

        SyderioItemPreviewContent syderioItemPreviewContent = SyderioItemPreviewContent.INSTANCE;
        // Composable lambda with a fixed key, not tracked.
        lambda_1 = new p2.a_2(1787681219, syderioItemPreviewContent, false);
    }

    public final Function2 getLambda_1$onboarding_productionRelease() {
        return lambda_1;
    }
}
