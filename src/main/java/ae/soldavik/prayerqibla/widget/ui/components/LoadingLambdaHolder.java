package ae.soldavik.prayerqibla.widget.ui.components;

public final class LoadingLambdaHolder {

    public static final LoadingLambdaHolder INSTANCE = new LoadingLambdaHolder();

    /**
     * A single instance is created at class load, and every getter call returns that same object.
     */
    private static s9.f_2 lambda1 = new p2.a_2(148480750, PlaceholderContent.INSTANCE, false);

    public final s9.f_2 getLambda_1$prayer_productionRelease() {
        return lambda1;
    }
}
