/*
 * Renders the toolbar title as large title text. It passes the captured string and leaves every
 * other styling argument null or zero. The Object-typed invoke unboxes the flags and returns Unit.
 */
package ae.soldavik.design_system.components.toolbar;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolbarTitleContent implements Function2 {
    final String title;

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
        // When the low two bits of $changed are 2 and the composer can skip, the text is not
        // emitted again.
        if (($changed & 3) != 2 || !((Composer)$composer).getSkipping()) {
            ae.soldavik.design_system.components.text.TitleTextKt.LargeTitleText_8RAFikU(null, this.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0,
                    0, null, null, 0, $composer, 0, 0, 0x7FFFD);
        } else {
            ((Composer)$composer).skipToGroupEnd();
        }
    }

    public ToolbarTitleContent(String title) {
        this.title = title;
    }
}
