/*
 * Two-argument composable callback that carries an H_2 owner, an index and a kind, and draws the
 * settings screen content for kind 0 and the my-location content for any other kind.
 */
package ae.soldavik.navigation.modules;

import androidx.navigation.NavHostController;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ModuleOwnerIndexedFunction implements e_2 {
    public final int kind;
    public final H_2 owner;
    public final int index;

    /**
     * The first int is the index and the last is the kind, the reverse of the field declaration
     * order.
     */
    public ModuleOwnerIndexedFunction(H_2 navController, int i10, int i11) {
        this.kind = i11;
        this.owner = navController;
        this.index = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i10 = this.kind;
        m_2 composer = (m_2) obj;
        // The second argument must be an Integer changed mask; it is unboxed before dispatch, so
        // null throws.
        int intValue = (Integer) obj2;
        switch (i10) {
            case 0:
                return ResponsiveNavigationModulesKt.settingsScreenContent(this.owner, this.index, composer, intValue);
            default:
                return ResponsiveNavigationModulesKt.myLocationScreenContent(this.owner, this.index, composer, intValue);
        }
    }
}
