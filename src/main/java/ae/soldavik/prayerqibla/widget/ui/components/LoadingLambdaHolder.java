/*
 * Keeps one shared composable lambda around PlaceholderContent, so LoadingData hands the same
 * instance to its column on every composition.
 */
package ae.soldavik.prayerqibla.widget.ui.components;

public final class LoadingLambdaHolder {

    public static final LoadingLambdaHolder INSTANCE = new LoadingLambdaHolder();

    private static kotlin.jvm.functions.Function3 lambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(148480750, false, PlaceholderContent.INSTANCE);

    public final kotlin.jvm.functions.Function3 getLambda_1$prayer_productionRelease() {
        return lambda1;
    }
}
