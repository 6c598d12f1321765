/*
 * Composable that shows a map-type option's English title as medium body text, looking the option
 * up from the string captured at construction.
 */
package ae.soldavik.mylocation.locate_on_map;

import ae.soldavik.design_system.components.text.BodyTextKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
public final class MapTitleContent implements Function2 {
    final String option;

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) != 2 || !((Composer) composer).getSkipping()) {
            // The title comes from MapTypeOption.Companion.getMapType, so the captured string must
            // be one that lookup resolves; the trailing mask leaves every other text parameter at
            // its default.
            BodyTextKt.MediumBodyText_8RAFikU(null, MapTypeOption.Companion.getMapType(this.option).getTitleEN(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 0, composer, 0, 0, 524285);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
    }

    public MapTitleContent(String str) {
        this.option = str;
    }
}
