/*
 * Holds a singleton and a static composable lambda built once at class load from
 * EmptyTopBarContent. The lambda is exposed through a getter, so every caller shares the same
 * instance.
 */
package ae.soldavik.design_system.components.toolbar;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ToolbarComposables {
    public static final ToolbarComposables INSTANCE = new ToolbarComposables();

    private static functions.ThreeArgFunction lambda_1;

    static {
        EmptyTopBarContent emptyTopBarContent = EmptyTopBarContent.INSTANCE;
        lambda_1 = new ComposableLambdaImpl(1899422149, emptyTopBarContent, false);
    }

    public final functions.ThreeArgFunction getLambda_1$design_system_productionRelease()
    {
        return lambda_1;
    }
}
