/*
 * Fills the toolbar's navigation slot. When the back icon is enabled it emits an IconButton wired
 * to onBackPressed, and the button's content is a remembered BackIconContent built from the shared
 * posture state. When the back icon is disabled it emits nothing.
 */
package ae.soldavik.design_system.components.toolbar;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.IconButtonKt;

import app.compose.ComposeUtils;

import androidx.compose.runtime.State;

public final class NavigationIconContent implements Function2 {
    final boolean isBackIconVisible;
    final Function0 onBackPressed;
    final State isNormalPostureDelegate;

    @Override
    public Object invoke(Object composer, Object changed)
    {
        this.invoke((Composer)composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(
            Composer $composer,
            int $changed
    ) {
        if (($changed & 3) != 2 || !((Composer)$composer).getSkipping()) {
            // With the flag false the slot stays empty, so there is no button and no click target.
            if (this.isBackIconVisible) {
                // onBackPressed is passed unchanged as the click handler, so the caller's callback
                // runs on each tap.
                IconButtonKt.IconButton(this.onBackPressed, null, false, null, null,
                        (Function2) ComposeUtils.rememberLambda(1842920335, new BackIconContent(
                                this.isNormalPostureDelegate), $composer), $composer, 0x30000, 0x1E);
            }
        } else {
            ((Composer)$composer).skipToGroupEnd();
        }
    }

    public NavigationIconContent(boolean isBackIconVisible, Function0 onBackPressed, State isNormalPostureDelegate) {
        this.isBackIconVisible = isBackIconVisible;
        this.onBackPressed = onBackPressed;
        this.isNormalPostureDelegate = isNormalPostureDelegate;
    }
}
