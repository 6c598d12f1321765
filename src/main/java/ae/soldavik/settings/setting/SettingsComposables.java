package ae.soldavik.settings.setting;

import s9.f_2;

public final class SettingsComposables {

    public static final SettingsComposables INSTANCE = new SettingsComposables();

    private static f_2 lambda_1;

    private static f_2 lambda_2;

    static {
        // Both lambdas are built once at class load and shared; each wraps a singleton content
        // object.
        EmptyRowContent emptyRowContent = EmptyRowContent.INSTANCE;
        lambda_1 = new p2.a_2(565141302, emptyRowContent, false);
        SecondaryRowContent secondaryRowContent = SecondaryRowContent.INSTANCE;
        lambda_2 = new p2.a_2(-1232801306, secondaryRowContent, false);
    }

    public final f_2 getLambda_1$settings_productionRelease() {
        return lambda_1;
    }

    public final f_2 getLambda_2$settings_productionRelease() {
        return lambda_2;
    }
}
