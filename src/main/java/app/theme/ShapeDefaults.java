/*
 * Holds the app's Material 3 Shapes, built once at class load from five rounded-corner sizes. It
 * also offers a composable helper that builds a shape rounded only along its top edge.
 */
package app.theme;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.material3.Shapes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.ui.res.PrimitiveResources_androidKt;

public abstract class ShapeDefaults {
    private static final Shapes Shapes;

    /**
     * Both top corners read the same dimension resource, so they always match. The bottom corners
     * are zero, which gives a shape rounded only at the top. The resource reads sit between
     * startReplaceGroup and endReplaceGroup, so the composer tracks them as one group.
     */
    public static final CornerBasedShape cornerMediumTop(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-942234950);
        float topStartRadius = PrimitiveResources_androidKt.dimensionResource(2131099781, composerImpl, 0);
        float topEndRadius = PrimitiveResources_androidKt.dimensionResource(2131099781, composerImpl, 0);
        float zero = (float) 0.0;
        CornerBasedShape cornerBasedShape = new RoundedCornerShape(ShapeForwarders.CornerSize(topStartRadius), ShapeForwarders.CornerSize(topEndRadius), ShapeForwarders.CornerSize(zero), ShapeForwarders.CornerSize(zero));
        composerImpl.endReplaceGroup();
        return cornerBasedShape;
    }

    public static final Shapes getShapes() {
        return Shapes;
    }

    static {
        // The five sizes fill the Shapes parameters in order: extraSmall, small, medium, large and
        // extraLarge, each larger than the one before.
        Shapes = new Shapes(ShapeForwarders.RoundedCornerShape(5), ShapeForwarders.RoundedCornerShape(10), ShapeForwarders.RoundedCornerShape(15), ShapeForwarders.RoundedCornerShape(20), ShapeForwarders.RoundedCornerShape(25));
    }
}
