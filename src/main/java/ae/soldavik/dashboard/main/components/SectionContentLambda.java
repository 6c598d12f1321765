/*
 * Replays the arguments of one of two composables when invoked with a Composer and an int; which
 * one is fixed by the constructor that ran. Kind 0 forwards three booleans, a String, a
 * PrayerByDaysModel and two Function0 callbacks to DashboardComponentsKt.prayerCardSection. Kind 1
 * forwards an ItemScope, a List, a Function1 and a Function2 to
 * AdhanComponentsKt.lambdaPrayerListTitle. data, items, onClick and content are stored under loose
 * types and cast back in each branch.
 */
package ae.soldavik.dashboard.main.components;

import scope.ItemScope;

import app.prayer7.PrayerByDaysModel;

import ae.soldavik.onboarding.adhan.component.AdhanComponentsKt;

import androidx.compose.runtime.Composer;

import kotlin.Function;

import java.util.List;

public final class SectionContentLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object data;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final Object items;
    public final boolean isSelected;
    public final Function onClick;
    public final Function content;
    public final int flags;

    /**
     * Kind 1: data holds the ItemScope and items holds the List, matching the casts in the
     * fall-through branch of invoke.
     */
    public SectionContentLambda(ItemScope itemScope, boolean isEnabled, boolean isVisible, List items, boolean isSelected, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function2 content, int flags) {
        this.kind = 1;
        this.data = itemScope;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.items = items;
        this.isSelected = isSelected;
        this.onClick = onClick;
        this.content = content;
        this.flags = flags;
    }

    /**
     * Kind 0: the booleans are passed to prayerCardSection in this order (isEnabled, isVisible,
     * isSelected), not in parameter-list order.
     */
    public SectionContentLambda(boolean isEnabled, boolean isVisible, boolean isSelected, String data, PrayerByDaysModel items, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 content, int flags) {
        this.kind = 0;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.isSelected = isSelected;
        this.data = data;
        this.items = items;
        this.onClick = onClick;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        if (kind == 0) {
            Composer composer = (Composer) p1;
            int intValue = (Integer) p2;
            return DashboardComponentsKt.prayerCardSection(
                this.isEnabled,
                this.isVisible,
                this.isSelected,
                ((String) this.data),
                ((PrayerByDaysModel) this.items),
                ((kotlin.jvm.functions.Function0) this.onClick),
                ((kotlin.jvm.functions.Function0) this.content),
                this.flags,
                composer,
                intValue
            );
        }
        // Every kind but 0 ends here. Only the ItemScope constructor sets another kind, so these
        // casts hold.
        Composer composer2 = (Composer) p1;
        int intValue2 = (Integer) p2;
        return AdhanComponentsKt.lambdaPrayerListTitle(
                ((ItemScope) this.data),
                this.isEnabled,
                this.isVisible,
                ((List) this.items),
                this.isSelected,
                ((kotlin.jvm.functions.Function1) this.onClick),
                ((kotlin.jvm.functions.Function2) this.content),
                this.flags,
                composer2,
                intValue2
        );
    }
}
