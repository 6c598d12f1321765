package ae.soldavik.design_system.dialog;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import insets.WindowInsetsValues;

public final class WindowInsetsProvider implements Function2 {
    final WindowInsetsValues windowInsets;

    @Override
    public Object invoke(Object composer, Object changed)
    {
        return this.invoke((Composer)composer, ((Number)changed).intValue());
    }

    public final WindowInsetsValues invoke(Composer $composer, int $changed) {
        Composer it$iv = (Composer)$composer;
        // A fixed-key replace group wraps a plain read and is closed with endReplaceGroup() before the
        // captured insets are returned unchanged.
        it$iv.startReplaceGroup(45293613);
        WindowInsetsValues insets = this.windowInsets;
        it$iv.endReplaceGroup();
        return insets;
    }

    public WindowInsetsProvider(WindowInsetsValues windowInsets) {
        this.windowInsets = windowInsets;
    }
}
