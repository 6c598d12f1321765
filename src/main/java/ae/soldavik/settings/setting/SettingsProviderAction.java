/*
 * Reads or resets settings state through SettingsScreenKt, with variant picking the call; every
 * branch passes only the bound view model.
 */
package ae.soldavik.settings.setting;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument bridge bound to one SyderioSettingsViewModel instance.
 */
public final class SettingsProviderAction implements Function0 {
    public final int variant;
    public final SyderioSettingsViewModel state;

    public SettingsProviderAction(SyderioSettingsViewModel viewModel, int variant) {
        this.variant = variant;
        this.state = viewModel;
    }

    @Override
    public final Object invoke() {
        // Variants 0 to 5 map to fixed calls; 6 and any other value, negatives included, fall
        // through to readAppVersion.
        switch (this.variant) {
            case 0:
                return SettingsScreenKt.isArabicLanguage(this.state);
            case 1:
                return SettingsScreenKt.readSelviDorAlertType(this.state);
            case 2:
                return SettingsScreenKt.resolveSelectedLanguage(this.state);
            case 3:
                return SettingsScreenKt.readSelviDorTone(this.state);
            case 4:
                // Variants 4 and 5 both act on the account error, through clearAccountError and
                // onResetAccountError respectively.
                return SettingsScreenKt.clearAccountError(this.state);
            case 5:
                return SettingsScreenKt.onResetAccountError(this.state);
            default:
                return SettingsScreenKt.readAppVersion(this.state);
        }
    }
}
