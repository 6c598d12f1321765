package ae.soldavik.onboarding.adhan;

import O1.v_2;
import java.util.List;
import s9.c_2;
import s9.e_2;
import t2.q_2;

/**
 * One-argument callback that fills a lazy column through buildLazyColumnContent.
 */
public final class AdhanCalcMapper
implements c_2 {
    public final boolean enabled;
    public final q_2 modifier;
    public final boolean collapsed;
    public final c_2 onFirstChange;
    public final boolean selected;
    public final List items;
    public final c_2 onItemClick;
    public final e_2 itemContent;

    public AdhanCalcMapper(boolean enabled, q_2 modifier, boolean collapsed, c_2 onFirstChange, boolean selected, List items, c_2 onItemClick, e_2 itemContent) {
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
        e_2 twoArgFunction = this.itemContent;
        // The scope must be a v_2, or the cast throws before any content is built.
        v_2 $this$LazyColumn = (v_2)scope;
        // enabled leads here, whereas AdhanPrayerMapper leads with modifier; the item content goes
        // second to last.
        return AdhanScreens.buildLazyColumnContent(this.enabled, this.modifier, this.collapsed, this.onFirstChange, this.selected, this.items, this.onItemClick, twoArgFunction, $this$LazyColumn);
    }
}
