/*
 * Singleton that builds one AthkarUpdateCallback, an Options wrapping the cancel text button, in
 * its static initializer. The getter returns that same instance on every call.
 */
package ae.soldavik.dialog.filepicker;

import app.compose.Options;

import functions.AthkarUpdateCallback;

public final class FilePickerComposables {
    public static final FilePickerComposables INSTANCE = new FilePickerComposables();
    private static AthkarUpdateCallback lambda_1;

    static {
        CancelTextButton cancelTextButton = CancelTextButton.INSTANCE;
        lambda_1 = new Options(-1697231967, cancelTextButton, false);
    }

    public final AthkarUpdateCallback getLambda_1$dialog_productionRelease() {
        return lambda_1;
    }
}
