/*
 * Holds seven composable lambdas for the settings screen, each wrapping the INSTANCE of one
 * content object: header, title, icon, divider, footer, trailing and leading. They are built once
 * in the static initializer, and each getter returns its own stored instance, so callers reuse the
 * same lambda objects across calls.
 */
package ae.soldavik.settings.setting;

import kotlin.jvm.functions.Function3;

public final class SettingsScreenLambdas {

    public static final SettingsScreenLambdas INSTANCE = new SettingsScreenLambdas();

    private static Function3 lambda_1;

    private static Function3 lambda_2;

    private static Function3 lambda_3;

    private static Function3 lambda_4;

    private static Function3 lambda_5;

    private static Function3 lambda_6;

    private static Function3 lambda_7;

    static {
        // The static block runs after INSTANCE is constructed but still during class
        // initialization, so all seven fields are set before outside code can call a getter.
        SettingsHeaderContent headerContent = SettingsHeaderContent.INSTANCE;
        // All seven are built the same way: a fixed integer first, false second, and the content
        // singleton last.
        lambda_1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1508969266, false, headerContent);
        SettingsTitleContent titleContent = SettingsTitleContent.INSTANCE;
        lambda_2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1923118915, false, titleContent);
        SettingsIconContent iconContent = SettingsIconContent.INSTANCE;
        lambda_3 = new androidx.compose.runtime.internal.ComposableLambdaImpl(821480137, false, iconContent);
        SettingsDividerContent dividerContent = SettingsDividerContent.INSTANCE;
        lambda_4 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1377437268, false, dividerContent);
        SettingsFooterContent footerContent = SettingsFooterContent.INSTANCE;
        lambda_5 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-767364791, false, footerContent);
        SettingsTrailingContent trailingContent = SettingsTrailingContent.INSTANCE;
        lambda_6 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2059376206, false, trailingContent);
        SettingsLeadingContent leadingContent = SettingsLeadingContent.INSTANCE;
        lambda_7 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1481516232, false, leadingContent);
    }

    /**
     * Each numbered getter returns the field with the same number, so lambda_1 through lambda_7
     * follow the build order in the static block.
     */
    public final Function3 getLambda_1$settings_productionRelease() {
        return lambda_1;
    }

    public final Function3 getLambda_2$settings_productionRelease() {
        return lambda_2;
    }

    public final Function3 getLambda_3$settings_productionRelease() {
        return lambda_3;
    }

    public final Function3 getLambda_4$settings_productionRelease() {
        return lambda_4;
    }

    public final Function3 getLambda_5$settings_productionRelease() {
        return lambda_5;
    }

    public final Function3 getLambda_6$settings_productionRelease() {
        return lambda_6;
    }

    public final Function3 getLambda_7$settings_productionRelease() {
        return lambda_7;
    }
}
