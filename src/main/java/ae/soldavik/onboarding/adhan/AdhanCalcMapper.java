/*
 * Content block for a lazy column. The constructor captures seven display values and callbacks;
 * when invoked with the list scope, invoke forwards them with that scope to
 * AdhanScreens.buildLazyColumnContent and returns its result. No state exists beyond the final
 * fields, so each invocation with a new scope rebuilds the content from the same captured values.
 */
package ae.soldavik.onboarding.adhan;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class AdhanCalcMapper
implements Function1 {
    public final boolean enabled;
    public final Modifier modifier;
    public final boolean collapsed;
    public final Function1 onFirstChange;
    public final boolean selected;
    public final List items;
    public final Function1 onItemClick;
    public final Function2 itemContent;

    public AdhanCalcMapper(boolean enabled, Modifier modifier, boolean collapsed, Function1 onFirstChange, boolean selected, List items, Function1 onItemClick, Function2 itemContent) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.collapsed = collapsed;
        this.onFirstChange = onFirstChange;
        this.selected = selected;
        this.items = items;
        this.onItemClick = onItemClick;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object scope) {
        Function2 twoArgFunction = this.itemContent;
        // The scope must be a LazyListScope, or the cast throws before any content is built.
        LazyListScope $this$LazyColumn = (LazyListScope)scope;
        // The captured values go out in constructor order with the scope last, and
        // buildLazyColumnContent takes them by position, so reordering or adding a field means
        // updating this call as well.
        return AdhanScreens.buildLazyColumnContent(this.enabled, this.modifier, this.collapsed, this.onFirstChange, this.selected, this.items, this.onItemClick, twoArgFunction, $this$LazyColumn);
    }
}
