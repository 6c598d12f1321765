/*
 * Compose lambda that returns the window insets captured at construction, the same object on every
 * call. The typed invoke casts its Composer to ComposerImpl, so it accepts only that
 * implementation.
 */
package ae.soldavik.dialog.filepicker;

import kotlin.jvm.functions.Function2;

import insets.WindowInsetsValue;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class FilePickerWindowInsets implements Function2 {
    final WindowInsetsValue windowInsets;

    public FilePickerWindowInsets(WindowInsetsValue $windowInsets) {
        this.windowInsets = $windowInsets;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The boxed int is unboxed, so it must be a non-null Number.
        return invoke((Composer) obj, ((Number) obj2).intValue());
    }

    public final WindowInsetsValue invoke(Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        composerImpl.V(-1936845840);
        WindowInsetsValue windowInsetsValue = this.windowInsets;
        composerImpl.r(false);
        return windowInsetsValue;
    }
}
