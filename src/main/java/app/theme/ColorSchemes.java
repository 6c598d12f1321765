/*
 * Builds one light and one dark Material 3 ColorScheme in the static initializer, each from the
 * long colour values that ThemeColors exposes, and also builds a ColorFamily that carries no real
 * colour. The three getters only hand back these objects, so every caller shares the same
 * instances and nothing is rebuilt per call. All the work happens once, when the class is first
 * initialized, which is triggered by the first call to any getter. The light and dark halves
 * follow the same pattern: read every role into a local, then pass the locals positionally to a
 * factory method.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.material3.ColorScheme;

public abstract class ColorSchemes {
    /**
     * Built from the Light-suffixed ThemeColors values; assigned only in the static block, so it
     * is set before any getter can run.
     */
    private static final ColorScheme lightScheme;
    /**
     * Built from the Dark-suffixed ThemeColors values, in the same slot order as the light scheme.
     */
    private static final ColorScheme darkScheme;
    /**
     * Fallback family exposed through getUnspecified_scheme; like the schemes, it is created once
     * and never reassigned.
     */
    private static final ColorFamily unspecified_scheme;

    /**
     * Returns the instance built at class load, the same object on every call.
     */
    public static final ColorScheme getDarkScheme() {
        return darkScheme;
    }

    /**
     * Returns the instance built at class load, the same object on every call.
     */
    public static final ColorScheme getLightScheme() {
        return lightScheme;
    }

    /**
     * Returns the shared placeholder family, the same object on every call.
     */
    public static final ColorFamily getUnspecified_scheme() {
        return unspecified_scheme;
    }

    static {
        // The 35 light roles are read into locals first so the factory call can take them in its
        // own order, which differs from this read order. The call passes 36 values, because the
        // primary colour fills two slots. Inside the container tones the call order is container,
        // high, highest, then low and lowest, not the lowest-to-highest order in which they are
        // read here.
        long primaryLight;
        primaryLight = ThemeColors.getPrimaryLight();
        long onPrimaryLight = ThemeColors.getOnPrimaryLight();
        long primaryContainerLight = ThemeColors.getPrimaryContainerLight();
        long onPrimaryContainerLight = ThemeColors.getOnPrimaryContainerLight();
        long secondaryLight = ThemeColors.getSecondaryLight();
        long onSecondaryLight = ThemeColors.getOnSecondaryLight();
        long secondaryContainerLight = ThemeColors.getSecondaryContainerLight();
        long onSecondaryContainerLight = ThemeColors.getOnSecondaryContainerLight();
        long tertiaryLight = ThemeColors.getTertiaryLight();
        long onTertiaryLight = ThemeColors.getOnTertiaryLight();
        long tertiaryContainerLight = ThemeColors.getTertiaryContainerLight();
        long onTertiaryContainerLight = ThemeColors.getOnTertiaryContainerLight();
        long errorLight = ThemeColors.getErrorLight();
        long onErrorLight = ThemeColors.getOnErrorLight();
        long errorContainerLight = ThemeColors.getErrorContainerLight();
        long onErrorContainerLight = ThemeColors.getOnErrorContainerLight();
        long backgroundLight = ThemeColors.getBackgroundLight();
        long onBackgroundLight = ThemeColors.getOnBackgroundLight();
        long surfaceLight = ThemeColors.getSurfaceLight();
        long onSurfaceLight = ThemeColors.getOnSurfaceLight();
        long surfaceVariantLight = ThemeColors.getSurfaceVariantLight();
        long onSurfaceVariantLight = ThemeColors.getOnSurfaceVariantLight();
        long outlineLight = ThemeColors.getOutlineLight();
        long outlineVariantLight = ThemeColors.getOutlineVariantLight();
        long scrimLight = ThemeColors.getScrimLight();
        long inverseSurfaceLight = ThemeColors.getInverseSurfaceLight();
        long inverseOnSurfaceLight = ThemeColors.getInverseOnSurfaceLight();
        long inversePrimaryLight = ThemeColors.getInversePrimaryLight();
        long surfaceDimLight = ThemeColors.getSurfaceDimLight();
        long surfaceBrightLight = ThemeColors.getSurfaceBrightLight();
        long surfaceContainerLowestLight = ThemeColors.getSurfaceContainerLowestLight();
        long surfaceContainerLowLight = ThemeColors.getSurfaceContainerLowLight();
        long surfaceContainerLight = ThemeColors.getSurfaceContainerLight();
        long surfaceContainerHighLight = ThemeColors.getSurfaceContainerHighLight();
        long surfaceContainerHighestLight = ThemeColors.getSurfaceContainerHighestLight();
        // Every argument is a positional long, so swapping two still compiles but assigns a color
        // to the wrong role. The order differs from the read order above: inversePrimary goes
        // fifth, surfaceBright comes before the container tones, and surfaceDim comes last. The
        // twentieth slot (surfaceTint) takes the primary colour, as lightColorScheme's default does.
        lightScheme = ColorSchemeFactory.createLight(
                primaryLight,
                onPrimaryLight,
                primaryContainerLight,
                onPrimaryContainerLight,
                inversePrimaryLight,
                secondaryLight,
                onSecondaryLight,
                secondaryContainerLight,
                onSecondaryContainerLight,
                tertiaryLight,
                onTertiaryLight,
                tertiaryContainerLight,
                onTertiaryContainerLight,
                backgroundLight,
                onBackgroundLight,
                surfaceLight,
                onSurfaceLight,
                surfaceVariantLight,
                onSurfaceVariantLight,
                primaryLight,
                inverseSurfaceLight,
                inverseOnSurfaceLight,
                errorLight,
                onErrorLight,
                errorContainerLight,
                onErrorContainerLight,
                outlineLight,
                outlineVariantLight,
                scrimLight,
                surfaceBrightLight,
                surfaceContainerLight,
                surfaceContainerHighLight,
                surfaceContainerHighestLight,
                surfaceContainerLowLight,
                surfaceContainerLowestLight,
                surfaceDimLight);
        // Each Dark getter here pairs with the Light getter of the same role above and is read in
        // the same order. Adding or removing a role means changing both reads and both factory
        // calls, so the two schemes keep matching slot for slot.
        long primaryDark = ThemeColors.getPrimaryDark();
        long onPrimaryDark = ThemeColors.getOnPrimaryDark();
        long primaryContainerDark = ThemeColors.getPrimaryContainerDark();
        long onPrimaryContainerDark = ThemeColors.getOnPrimaryContainerDark();
        long secondaryDark = ThemeColors.getSecondaryDark();
        long onSecondaryDark = ThemeColors.getOnSecondaryDark();
        long secondaryContainerDark = ThemeColors.getSecondaryContainerDark();
        long onSecondaryContainerDark = ThemeColors.getOnSecondaryContainerDark();
        long tertiaryDark = ThemeColors.getTertiaryDark();
        long onTertiaryDark = ThemeColors.getOnTertiaryDark();
        long tertiaryContainerDark = ThemeColors.getTertiaryContainerDark();
        long onTertiaryContainerDark = ThemeColors.getOnTertiaryContainerDark();
        long errorDark = ThemeColors.getErrorDark();
        long onErrorDark = ThemeColors.getOnErrorDark();
        long errorContainerDark = ThemeColors.getErrorContainerDark();
        long onErrorContainerDark = ThemeColors.getOnErrorContainerDark();
        long backgroundDark = ThemeColors.getBackgroundDark();
        long onBackgroundDark = ThemeColors.getOnBackgroundDark();
        long surfaceDark = ThemeColors.getSurfaceDark();
        long onSurfaceDark = ThemeColors.getOnSurfaceDark();
        long surfaceVariantDark = ThemeColors.getSurfaceVariantDark();
        long onSurfaceVariantDark = ThemeColors.getOnSurfaceVariantDark();
        long outlineDark = ThemeColors.getOutlineDark();
        long outlineVariantDark = ThemeColors.getOutlineVariantDark();
        long scrimDark = ThemeColors.getScrimDark();
        long inverseSurfaceDark = ThemeColors.getInverseSurfaceDark();
        long inverseOnSurfaceDark = ThemeColors.getInverseOnSurfaceDark();
        long inversePrimaryDark = ThemeColors.getInversePrimaryDark();
        long surfaceDimDark = ThemeColors.getSurfaceDimDark();
        long surfaceBrightDark = ThemeColors.getSurfaceBrightDark();
        long surfaceContainerLowestDark = ThemeColors.getSurfaceContainerLowestDark();
        long surfaceContainerLowDark = ThemeColors.getSurfaceContainerLowDark();
        long surfaceContainerDark = ThemeColors.getSurfaceContainerDark();
        long surfaceContainerHighDark = ThemeColors.getSurfaceContainerHighDark();
        long surfaceContainerHighestDark = ThemeColors.getSurfaceContainerHighestDark();
        // Matches the light call slot for slot, surfaceTint again taking the primary colour.
        darkScheme = ColorSchemeFactory.createDark(
                primaryDark,
                onPrimaryDark,
                primaryContainerDark,
                onPrimaryContainerDark,
                inversePrimaryDark,
                secondaryDark,
                onSecondaryDark,
                secondaryContainerDark,
                onSecondaryContainerDark,
                tertiaryDark,
                onTertiaryDark,
                tertiaryContainerDark,
                onTertiaryContainerDark,
                backgroundDark,
                onBackgroundDark,
                surfaceDark,
                onSurfaceDark,
                surfaceVariantDark,
                onSurfaceVariantDark,
                primaryDark,
                inverseSurfaceDark,
                inverseOnSurfaceDark,
                errorDark,
                onErrorDark,
                errorContainerDark,
                onErrorContainerDark,
                outlineDark,
                outlineVariantDark,
                scrimDark,
                surfaceBrightDark,
                surfaceContainerDark,
                surfaceContainerHighDark,
                surfaceContainerHighestDark,
                surfaceContainerLowDark,
                surfaceContainerLowestDark,
                surfaceDimDark);
        // Color.Unspecified fills all four color slots.
        long j = ColorKt.UnspecifiedColor;
        // One ColorFamily holding the same value in all four slots; it is built after both
        // schemes, and getUnspecified_scheme returns this object for the lifetime of the class.
        unspecified_scheme = new ColorFamily(j, j, j, j);
    }
}
