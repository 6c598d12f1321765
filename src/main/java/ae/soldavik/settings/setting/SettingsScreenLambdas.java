package ae.soldavik.settings.setting;

import s9.f_2;

/**
 * Holds seven lambdas, one per content singleton, all built once when the class loads.
 */
public final class SettingsScreenLambdas {

    public static final SettingsScreenLambdas INSTANCE = new SettingsScreenLambdas();

    private static f_2 lambda_1;

    private static f_2 lambda_2;

    private static f_2 lambda_3;

    private static f_2 lambda_4;

    private static f_2 lambda_5;

    private static f_2 lambda_6;

    private static f_2 lambda_7;

    static {
        // Each lambda wraps its content object's INSTANCE; getters return the same object on every
        // call, so callers may compare by identity.
        SettingsHeaderContent headerContent = SettingsHeaderContent.INSTANCE;
        lambda_1 = new p2.a_2(1508969266, headerContent, false);
        SettingsTitleContent titleContent = SettingsTitleContent.INSTANCE;
        lambda_2 = new p2.a_2(1923118915, titleContent, false);
        SettingsIconContent iconContent = SettingsIconContent.INSTANCE;
        lambda_3 = new p2.a_2(821480137, iconContent, false);
        SettingsDividerContent dividerContent = SettingsDividerContent.INSTANCE;
        lambda_4 = new p2.a_2(-1377437268, dividerContent, false);
        SettingsFooterContent footerContent = SettingsFooterContent.INSTANCE;
        lambda_5 = new p2.a_2(-767364791, footerContent, false);
        SettingsTrailingContent trailingContent = SettingsTrailingContent.INSTANCE;
        lambda_6 = new p2.a_2(-2059376206, trailingContent, false);
        SettingsLeadingContent leadingContent = SettingsLeadingContent.INSTANCE;
        lambda_7 = new p2.a_2(1481516232, leadingContent, false);
    }

    /**
     * The getter suffix is Kotlin's mangling for module-internal members, so only this module
     * calls these getters.
     */
    public final f_2 getLambda_1$settings_productionRelease() {
        return lambda_1;
    }

    public final f_2 getLambda_2$settings_productionRelease() {
        return lambda_2;
    }

    public final f_2 getLambda_3$settings_productionRelease() {
        return lambda_3;
    }

    public final f_2 getLambda_4$settings_productionRelease() {
        return lambda_4;
    }

    public final f_2 getLambda_5$settings_productionRelease() {
        return lambda_5;
    }

    public final f_2 getLambda_6$settings_productionRelease() {
        return lambda_6;
    }

    public final f_2 getLambda_7$settings_productionRelease() {
        return lambda_7;
    }
}
