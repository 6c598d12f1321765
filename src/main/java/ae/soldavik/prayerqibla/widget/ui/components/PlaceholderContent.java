/*
 * A single shared function object that draws Glance's circular progress indicator inside a Column.
 * The untyped invoke casts its three arguments to scope, composer and change mask, then forwards
 * them to the typed invoke.
 */
package ae.soldavik.prayerqibla.widget.ui.components;

import androidx.compose.runtime.Composer;
import androidx.glance.appwidget.CircularProgressIndicatorKt;
import androidx.glance.layout.ColumnScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content of the widgets' loading Column (LoadingLambdaHolder): a progress indicator with
 * Glance's default modifier and color.
 */
public final class PlaceholderContent implements Function3 {

    public static final PlaceholderContent INSTANCE = new PlaceholderContent();

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope scope, Composer composer, int changed) {
        // When the change mask shows nothing new and the composer allows skipping, the indicator
        // from the previous pass is kept.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CircularProgressIndicatorKt.CircularProgressIndicator(null, null, composer, 0, 3);
        }
    }
}
