package ae.soldavik.onboarding.adhan;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * One-argument callback that fills a lazy column. It casts the scope to LazyListScope and hands the stored
 * values to secondPaneLazyColumn.
 */
public final class AdhanPrayerMapper
implements Function1 {
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean collapsed;
    public final List items;
    public final boolean selected;
    public final Function1 onItemClick;
    public final Function2 itemContent;

    public AdhanPrayerMapper(Modifier modifier, boolean enabled, boolean collapsed, List items, boolean selected, Function1 onItemClick, Function2 itemContent) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.collapsed = collapsed;
        this.items = items;
        this.selected = selected;
        this.onItemClick = onItemClick;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object scope) {
        Function2 twoArgFunction = this.itemContent;
        // A scope that is not a LazyListScope throws ClassCastException before any item is added.
        LazyListScope $this$LazyColumn = (LazyListScope)scope;
        // modifier leads the argument list here, whereas AdhanCalcMapper leads with enabled; keep
        // each order matched to its target.
        return AdhanScreens2.secondPaneLazyColumn(this.modifier, this.enabled, this.collapsed, this.items, this.selected, this.onItemClick, twoArgFunction, $this$LazyColumn);
    }
}
