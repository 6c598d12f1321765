/*
 * Singleton composable lambda that draws the password string resource as small body text.
 */
package ae.soldavik.profile.login;

import ae.soldavik.profile.R;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ae.soldavik.design_system.components.text.BodyTextKt;

public final class PasswordSmallTextComposable implements Function2 {
    public static final PasswordSmallTextComposable INSTANCE = new PasswordSmallTextComposable();

    @Override
    public Object invoke(Object p1, Object p2) {
        // Any boxed number is accepted through Number, but a null mask throws before drawing.
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Only a mask whose low two bits are 2, such as 2 or 10, lets a skipping composer jump to
        // the group end. Otherwise the text is drawn.
        if ((changed & 3) != 2 || !((Composer) composer).getSkipping()) {
            BodyTextKt.SmallBodyText_8RAFikU(null, StringResources_androidKt.stringResource(R.string.password, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 0, composer, 0, 0, 524285);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
    }
}
