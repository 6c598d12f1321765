package ae.soldavik.onboarding.adhan;

import O1.v_2;
import java.util.List;
import s9.c_2;
import s9.e_2;
import t2.q_2;

/**
 * One-argument callback that fills a lazy column. It casts the scope to v_2 and hands the stored
 * values to secondPaneLazyColumn.
 */
public final class AdhanPrayerMapper
implements c_2 {
    public final q_2 modifier;
    public final boolean enabled;
    public final boolean collapsed;
    public final List items;
    public final boolean selected;
    public final c_2 onItemClick;
    public final e_2 itemContent;

    public AdhanPrayerMapper(q_2 modifier, boolean enabled, boolean collapsed, List items, boolean selected, c_2 onItemClick, e_2 itemContent) {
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
        e_2 twoArgFunction = this.itemContent;
        // A scope that is not a v_2 throws ClassCastException before any item is added.
        v_2 $this$LazyColumn = (v_2)scope;
        // modifier leads the argument list here, whereas AdhanCalcMapper leads with enabled; keep
        // each order matched to its target.
        return AdhanScreens2.secondPaneLazyColumn(this.modifier, this.enabled, this.collapsed, this.items, this.selected, this.onItemClick, twoArgFunction, $this$LazyColumn);
    }
}
