package app.theme;

import shape.CornerBasedShape;
import shape.CornerSize;
import shape.DpDefaults;

import app.ui.ShapeSet;

import runtime.Composer;
import runtime.ComposerImpl;

import resources.ColorModifiers;

public abstract class ShapeDefaults {
    private static final ShapeSet Shapes;

    /**
     * Both top corners use the same dimension resource and both bottom corners are square; the
     * startGroup and endGroup calls must stay paired.
     */
    public static final CornerBasedShape cornerMediumTop(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startGroup(-942234950);
        float topStartRadius = ColorModifiers.dimension(composerImpl, 2131099781);
        float topEndRadius = ColorModifiers.dimension(composerImpl, 2131099781);
        float zero = (float) 0.0;
        CornerBasedShape defaultShape = DpDefaults.DEFAULT;
        CornerBasedShape cornerBasedShape = new CornerBasedShape(new CornerSize(topStartRadius), new CornerSize(topEndRadius), new CornerSize(zero), new CornerSize(zero));
        composerImpl.endGroup(false);
        return cornerBasedShape;
    }

    public static final ShapeSet getShapes() {
        return Shapes;
    }

    static {
        // Five rounded presets, rounded(5) through rounded(25) in steps of 5, built once when the
        // class loads.
        Shapes = new ShapeSet(DpDefaults.rounded(5), DpDefaults.rounded(10), DpDefaults.rounded(15), DpDefaults.rounded(20), DpDefaults.rounded(25));
    }
}
