/*
 * Builds two lambda objects once, when the class is first initialised, and its getters hand the
 * same instances to every caller.
 */
package ae.soldavik.onboarding.location;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LocationComposables {

    public static final LocationComposables INSTANCE = new LocationComposables();

    private static Function3 lambda_1;

    private static Function2 lambda_2;

    static {

        // Composable lambdas with fixed keys, not tracked.
        TopImageItem itemPosition = TopImageItem.INSTANCE;
        // Each lambda gets its own fixed numeric constant together with a content singleton and
        // false. These fields are assigned only in this block, so the getters never return null
        // once the class has loaded.
        lambda_1 = new p2.a_2(1946519850, itemPosition, false);

        LocationContent locationContent = LocationContent.INSTANCE;
        lambda_2 = new p2.a_2(914215665, locationContent, false);
    }

    public final Function3 getLambda_1$onboarding_productionRelease() {
        return lambda_1;
    }

    public final Function2 getLambda_2$onboarding_productionRelease() {
        return lambda_2;
    }
}
