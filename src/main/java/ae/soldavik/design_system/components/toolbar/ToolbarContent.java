/*
 * Builds the app's top bar. It reads the theme color scheme from the composition, derives a
 * five-color ToolbarColors set, and passes it to the top app bar with three remembered slot
 * lambdas for the title, the navigation icon and the actions. The default color set is created on
 * first use and stored on the color scheme object, so later compositions with that scheme reuse
 * it. The posture state, back callback and close flag flow unchanged into the navigation and
 * action slots.
 */
package ae.soldavik.design_system.components.toolbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import graphics.ColorDefaults;

import app.ui.ColorSchemeFactory;
import material.ThemeColorScheme;
import material.ToolbarColors;
import material.TopAppBarKt;
import material.TopAppBarMetrics;

import tokens.ToolbarColorIndices;

import app.compose.ComposeUtils;

import runtime.CompositionLocalKey;
import runtime.StateHolder;

public final class ToolbarContent implements Function2 {
    /**
     * Caller-supplied action content, passed on to AppTopBarActionsContent together with the close
     * flag and the back callback.
     */
    final functions.ThreeArgFunction actions;

    /**
     * Only the container can be overridden by the caller; the other four colors come from
     * ColorDefaults.DEFAULT or the theme.
     */
    final long toolBarColor;

    final boolean isBackIconVisible;

    final String title;

    final Function0 onBackPressed;

    final boolean isCloseAction;

    final StateHolder isNormalPostureDelegate;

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
            float topAppBarHeight = TopAppBarMetrics.DEFAULT;
            long containerColor = this.toolBarColor;
            // A fixed value compared with 16L below; if it is anything else, it replaces the
            // scrolled container, navigation icon, title and action colors alike.
            long defaultColor = ColorDefaults.DEFAULT;
            CompositionLocalKey colorSchemeLocal = ColorSchemeFactory.localColorScheme;
            ThemeColorScheme colorScheme = (ThemeColorScheme) ((Composer)$composer).consume(colorSchemeLocal);
            // Default toolbar colors are built once and cached on the color scheme.
            ToolbarColors defaultColors = colorScheme.topAppBarColors;
            // Only the first composition with this color scheme instance does the five token
            // lookups; the result is written back to the scheme's field.
            if (defaultColors == null) {
                int titleToken = ToolbarColorIndices.TITLE;
                // The container uses a literal token number, while the other four colors use named
                // indices.
                long container = ColorSchemeFactory.fromToken(colorScheme, 35);
                long scrolledContainer = ColorSchemeFactory.fromToken(colorScheme, ToolbarColorIndices.SCROLLED_CONTAINER);
                long navigationIcon = ColorSchemeFactory.fromToken(colorScheme, ToolbarColorIndices.NAVIGATION_ICON);
                long titleColor = ColorSchemeFactory.fromToken(colorScheme, ToolbarColorIndices.TITLE);
                long actionIcon = ColorSchemeFactory.fromToken(colorScheme, ToolbarColorIndices.ACTION_ICON);
                defaultColors = new ToolbarColors(container, scrolledContainer, navigationIcon, titleColor, actionIcon);
                colorScheme.topAppBarColors = defaultColors;
            }
            // 16L marks a color that was not set, so the default is used instead.
            long resolvedContainer = containerColor == 16L ? defaultColors.containerColor : containerColor;
            // The remaining four colors are chosen from defaultColor instead: when it is not 16L
            // it wins, otherwise the cached theme value is used.
            long resolvedScrolledContainer = defaultColor != 16L ? defaultColor : defaultColors.scrolledContainerColor;
            long resolvedNavigationIcon = defaultColor != 16L ? defaultColor : defaultColors.navigationIconColor;
            long resolvedTitle = defaultColor != 16L ? defaultColor : defaultColors.titleColor;
            long resolvedActionIcon = defaultColor == 16L ? defaultColors.actionIconColor : defaultColor;
            ToolbarColors colors = new ToolbarColors(resolvedContainer, resolvedScrolledContainer, resolvedNavigationIcon,
                    resolvedTitle, resolvedActionIcon);
            ComposableLambdaImpl titleContent = ComposeUtils.rememberLambda(1186442389, new ToolbarTitleContent(this.title), $composer);
            ComposableLambdaImpl navigationIconContent = ComposeUtils.rememberLambda(1342684567,
                    new NavigationIconContent(this.isBackIconVisible, this.onBackPressed, this.isNormalPostureDelegate), $composer);
            // The merged colors go in with the three slot lambdas; the other arguments are null or
            // 0.0f.
            TopAppBarKt.invokeTopAppBar(titleContent, null,
                    navigationIconContent, ComposeUtils.rememberLambda(-1190455872, new AppTopBarActionsContent(this.isCloseAction,
                    this.onBackPressed, this.actions, this.isNormalPostureDelegate), $composer), 0.0f, null,
                    colors, $composer, 0xD86);
        } else {
            ((Composer)$composer).skipToGroupEnd();
        }
    }

    /**
     * Stores the arguments as given; no value is checked here.
     */
    public ToolbarContent(
            long toolBarColor,
            String title,
            boolean isBackIconVisible,
            Function0 onBackPressed,
            StateHolder isNormalPostureDelegate,
            boolean isCloseAction,
            functions.ThreeArgFunction actions
    ) {
        this.toolBarColor = toolBarColor;
        this.title = title;
        this.isBackIconVisible = isBackIconVisible;
        this.onBackPressed = onBackPressed;
        this.isNormalPostureDelegate = isNormalPostureDelegate;
        this.isCloseAction = isCloseAction;
        this.actions = actions;
    }
}
