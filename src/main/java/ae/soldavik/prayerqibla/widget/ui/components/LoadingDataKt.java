/*
 * Draws the widget's loading state as a full-size Glance column on the theme's widget background,
 * with its child content taken from a shared lambda. It registers a restart callback so Compose
 * can re-run it on recomposition.
 */
package ae.soldavik.prayerqibla.widget.ui.components;

import kotlin.Unit;

import androidx.glance.CompositionLocalsKt;
import androidx.glance.GlanceModifier;
import androidx.glance.color.ColorProviders;
import androidx.glance.layout.SizeModifiersKt;
import androidx.glance.unit.ColorProvider;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.loader.PreviewRefresh;

public abstract class LoadingDataKt {
    public static final void LoadingData(Composer composer, int i) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.startRestartGroup(-733203464);
        // A flags value of zero means no input changed, so when the composer also allows skipping,
        // the earlier output is kept.
        if (i == 0 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            GlanceModifier modifier = SizeModifiersKt.fillMaxSize(GlanceModifier.Companion);
            ColorProvider backgroundColor = ((ColorProviders) composerImpl.consume(CompositionLocalsKt.getLocalColors())).getWidgetBackground();
            // The padding wraps a modifier that already carries the background, so the background
            // covers the full size and only the column content is inset.
            GlanceForwarders.column(GlanceForwarders.padding(modifier.then(new androidx.glance.BackgroundModifier.Color(backgroundColor)), 12, 20), 1, 1, LoadingLambdaHolder.INSTANCE.getLambda_1$prayer_productionRelease(), composerImpl, 3072, 0);
        }
        // endRestartGroup yields null when nothing in the group can invalidate it; otherwise the
        // scope gets a PreviewRefresh built from the incoming flags.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PreviewRefresh(i, 10));
        }
    }

    private static final Unit LoadingData$lambda$0(int i, Composer composer, int i2) {
        // Restart path: the low flag bit is set before re-entering LoadingData, which Compose uses
        // to force the group to run rather than skip.
        LoadingData(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    // Entry point used by the recompose lambda to restart LoadingData.
    public static Unit restartLoadingData(int i, Composer composer, int i2) {
        return LoadingData$lambda$0(i, composer, i2);
    }
}
