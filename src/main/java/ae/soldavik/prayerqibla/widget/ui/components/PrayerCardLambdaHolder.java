/*
 * Keeps one shared composable lambda around OnboardingMessageContent, exposed by a getter so
 * callers reuse a single instance across compositions.
 */
package ae.soldavik.prayerqibla.widget.ui.components;

public final class PrayerCardLambdaHolder {

    public static final PrayerCardLambdaHolder INSTANCE = new PrayerCardLambdaHolder();

    private static kotlin.jvm.functions.Function3 lambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1409432575, false, OnboardingMessageContent.INSTANCE);

    public final kotlin.jvm.functions.Function3 getLambda_1$prayer_productionRelease() {
        return lambda1;
    }
}
