/*
 * Captures every argument of a bottom dialog call, including two sets of changed flags, and
 * replays them when invoked as a composable lambda. invoke casts the composer and the changed
 * value, then forwards all twelve stored values plus both to BottomDialogKt.showBottomDialog. It
 * returns whatever that call returns.
 */
package ae.soldavik.design_system.dialog;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import insets.WindowInsetsValues;

public final class AlertDialogContent implements Function2 {
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;
    public final long containerColor;
    public final float tonalElevation;
    public final float shadowElevation;
    public final boolean fullWidth;
    public final Function0 onDismiss;
    public final long borderColor;
    public final WindowInsetsValues insets;
    public final functions.ThreeArgFunction content;
    /**
     * Changed flags recorded at construction; they are forwarded as they are and are kept separate
     * from the flags supplied when the lambda is invoked.
     */
    public final int changedFlags;
    public final int changedFlags1;

    public AlertDialogContent(
        boolean dismissOnBackPress,
        boolean dismissOnClickOutside,
        long containerColor,
        float tonalElevation,
        float shadowElevation,
        boolean fullWidth,
        Function0 onDismiss,
        long borderColor,
        WindowInsetsValues insets,
        functions.ThreeArgFunction content,
        int changedFlags,
        int changedFlags1
    ) {
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
        this.containerColor = containerColor;
        this.tonalElevation = tonalElevation;
        this.shadowElevation = shadowElevation;
        this.fullWidth = fullWidth;
        this.onDismiss = onDismiss;
        this.borderColor = borderColor;
        this.insets = insets;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(
        Object composer,
        Object changed
    ) {
        Composer p1 = (Composer) composer;
        // The changed argument is cast straight to Integer, so the caller must pass a boxed int.
        int intValue = (Integer) changed;
        // Nothing happens here beyond forwarding; the dialog's layout and dismissal handling are
        // all done inside showBottomDialog.
        return BottomDialogKt
            .showBottomDialog(
                dismissOnBackPress, dismissOnClickOutside, containerColor, tonalElevation,
                shadowElevation, fullWidth, onDismiss, borderColor,
                insets, content, changedFlags,
                changedFlags1,
                p1, intValue
            );
    }
}
