/*
 * Composable content that draws one settings text row as a title, subtitle or header, depending on
 * variant, using a shared modifier, label and two ints.
 */
package ae.soldavik.settings.setting;

import kotlin.jvm.functions.Function2;

public final class SettingsSectionAction implements Function2 {
    public final int variant;
    public final androidx.compose.ui.Modifier state;
    public final String label;
    public final int indexA;
    public final int indexB;

    public SettingsSectionAction(androidx.compose.ui.Modifier state, String label, int indexA, int indexB, int variant) {
        this.variant = variant;
        this.state = state;
        this.label = label;
        this.indexA = indexA;
        this.indexB = indexB;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Variant 0 draws a title, 1 draws a subtitle, and any other value draws a header. Each
        // call passes the stored values unchanged, then the composer and the unboxed change flags,
        // so a null second argument throws.
        switch (this.variant) {
            case 0:
                return SettingItemsKt.settingTitle(this.state, this.label, this.indexA, this.indexB, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            case 1:
                return SettingItemsKt.settingSubtitle(this.state, this.label, this.indexA, this.indexB, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            default:
                return SettingItemsKt.settingHeader(this.state, this.label, this.indexA, this.indexB, (androidx.compose.runtime.Composer) composer, (Integer) changed);
        }
    }
}
