/*
 * Keeps the arguments for building one of three lazy-list contents and applies them to the
 * LazyListScope passed to invoke. Variant 0 fills the adhan reminder items, variant 1 fills the
 * iqama reminder items, and any other variant fills the first onboarding pane. The list
 * constructor takes the variant from its caller. The Modifier constructor always sets variant 2,
 * so the default branch finds a Modifier and a Function1.
 */
package ae.soldavik.settings.reminder.adhan_iqama;

import ae.soldavik.onboarding.adhan.AdhanOnboardingScreens;
import androidx.compose.ui.Modifier;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import java.util.List;

public final class AdhanIqamaCallback implements Function1 {
    public final int variant;
    // a List for variants 0 and 1, a Modifier for variant 2
    public final Object $isArabic;
    public final boolean $animateItemVisibilities;
    public final boolean $showSupportingInfo;
    /**
     * Declared as Function because it holds a Function3 from the list constructor and a Function1
     * from the Modifier constructor. Each branch casts it back to the type it expects.
     */
    public final Function $onChange;

    public AdhanIqamaCallback(List list, boolean animateItemVisibilities, boolean showSupportingInfo, Function3 onChange, int variant) {
        this.variant = variant;
        this.$isArabic = list;
        this.$animateItemVisibilities = animateItemVisibilities;
        this.$showSupportingInfo = showSupportingInfo;
        this.$onChange = onChange;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return ReminderAdhanScreens.reminderAdhanItemsLazyColumn((List) this.$isArabic, this.$animateItemVisibilities, this.$showSupportingInfo, (Function3) this.$onChange, (androidx.compose.foundation.lazy.LazyListScope) obj);
            case 1:
                return ReminderIqamaScreens.reminderIqamaItemsLazyColumn((List) this.$isArabic, this.$animateItemVisibilities, this.$showSupportingInfo, (Function3) this.$onChange, (androidx.compose.foundation.lazy.LazyListScope) obj);
            // This branch passes the flag first and the Modifier second, which matches
            // firstPaneLazyColumn's parameter order.
            default:
                return AdhanOnboardingScreens.firstPaneLazyColumn(this.$animateItemVisibilities, (Modifier) this.$isArabic, this.$showSupportingInfo, (Function1) this.$onChange, (androidx.compose.foundation.lazy.LazyListScope) obj);
        }
    }

    /**
     * The variant is fixed at 2 here, so this instance always takes the default branch of invoke.
     */
    public AdhanIqamaCallback(boolean animateItemVisibilities, Modifier modifier, boolean showSupportingInfo, Function1 onChange) {
        this.variant = 2;
        this.$animateItemVisibilities = animateItemVisibilities;
        this.$isArabic = modifier;
        this.$showSupportingInfo = showSupportingInfo;
        this.$onChange = onChange;
    }
}
