/*
 * Packs a Window, its View and a branch number into one Function0. Its invoke passes both to a
 * window setup routine for one of three sheets and returns that routine's result.
 */
package ae.soldavik.design_system.dialog;

import kotlin.jvm.functions.Function0;

import android.view.View;
import android.view.Window;

// One shared lambda class; the branch picks which sheet configures the window.
public final class DialogActionDispatcher implements Function0 {
    public final int branch;
    public final Window window;
    public final View view;

    public DialogActionDispatcher(Window window, View view, int branch) {
        this.branch = branch;
        this.window = window;
        this.view = view;
    }

    @Override
    public final Object invoke()
    {
        switch(this.branch) {
            case 0:
                return ModalBottomSheetContent.enableEdgeToEdge(window, view);
            case 1:
                return ae.soldavik.dialog.filepicker.FilePickerModalSheetContent.applyLightSystemBars(window, view);
            // Any branch other than 0 and 1 reaches the prayer picker sheet's configureWindow.
            default:
                return ae.soldavik.dialog.report_error.wheel_picker.PrayerPickerSheet.configureWindow(window, view);
        }
    }
}
