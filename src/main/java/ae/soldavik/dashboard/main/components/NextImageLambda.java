package ae.soldavik.dashboard.main.components;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

import androidx.compose.ui.graphics.ColorFilter;

import ae.soldavik.design_system.components.image.AppAsyncImageKt;
import ae.soldavik.design_system.util.ColorFilters;
import ae.soldavik.design_system.util.ComposeForwarders;
import ae.soldavik.design_system.util.DpModifiers;

import ae.soldavik.design_system.util.fold.DeviceStateProviderKt;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.draw.RotateKt;

import kotlin.Unit;

/**
 * Draws the forward arrow of the date section. It is rotated by the angle derived from
 * nextImageRotation and tinted only on the last index.
 */
public final class NextImageLambda implements kotlin.jvm.functions.Function2 {
    final boolean isNormalPosture;
    final boolean isLastIndex;
    final State nextImageRotation;

    public NextImageLambda(boolean isNormalPosture, boolean isLastIndex, State nextImageRotation) {
        this.isNormalPosture = isNormalPosture;
        this.isLastIndex = isLastIndex;
        this.nextImageRotation = nextImageRotation;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Nothing changed since the last composition: skip this group.
        if ((i & 3) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // Both dimensions come from adaptiveDimension keyed on isNormalPosture: _7sdp with 7, and
        // _24sdp with 24. The angle is the current value of
        // nextImageRotation on every run of this lambda.
        Modifier rotate = RotateKt
            .rotate(
                DpModifiers.size(
                    DpModifiers.padding(
                        Modifier.Companion,
                        DeviceStateProviderKt.adaptiveDimension_TDGSqEk(
                            this.isNormalPosture,
                            R.dimen._7sdp,
                            7,
                            composer,
                            384
                        )
                    ),
                    DeviceStateProviderKt.adaptiveDimension_TDGSqEk(this.isNormalPosture, R.dimen._24sdp, 24, composer, 384)
                ),
                ((Number) this.nextImageRotation.getValue()).floatValue()
            );
        // This is the same arrow_left drawable as the previous arrow. The two differ only in
        // rotation state, tint condition and group key.
        int arrow_left = R.drawable.arrow_left;
        Composer composerImpl = (Composer) composer;
        composerImpl.startReplaceGroup(-79259454);
        // Tint the arrow only on the last index.
        ColorFilter colorFilter;
        if (!this.isLastIndex) {
            colorFilter = null;
        } else {
            // The theme colour (surfaceDim of the current ColorScheme) is looked up only when the
            // arrow is tinted.
            long color = ComposeForwarders.getSurfaceDim((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme()));
            // Tints in BlendMode.SrcIn; the filter builds the platform filter for the API level.
            colorFilter = ColorFilters.tint(color);
        }
        composerImpl.endReplaceGroup();
        AppAsyncImageKt.AppAsyncImage_Vb_qNX0(
                arrow_left,
                null,
                rotate,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                0.0f,
                colorFilter,
                0,
                false,
                null,
                composerImpl,
                48,
                0,
                61432);
    }
}
