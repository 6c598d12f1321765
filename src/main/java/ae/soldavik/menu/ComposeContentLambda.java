/*
 * Packs the arguments of one of two composable calls into a single Function2 and replays them when
 * Compose invokes it with a Composer and change mask. Kind 0 calls BottomBarKt.bottomItemEntry
 * with a ScreenItem and Function1 content. Kind 1 calls AdhanScreens.recomposePrayerItemUI with an
 * AdhanPreference and Function2 content. Each constructor fixes kind together with the matching
 * parameter types, so the casts in invoke match what that constructor stored.
 */
package ae.soldavik.menu;

public final class ComposeContentLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final boolean isWide;
    public final boolean isTall;
    public final Object devicePreference;
    public final boolean isActive;
    public final kotlin.jvm.functions.Function1 onAction;
    /**
     * Typed as kotlin.Function so that either a Function1 or a Function2 fits; invoke casts it
     * back according to kind.
     */
    public final kotlin.Function content;
    /**
     * firstValue and secondValue go unchanged to the target as its two int arguments before the
     * Composer.
     */
    public final int firstValue;
    public final int secondValue;
    /**
     * Builds kind 1; unlike the kind 0 constructor, devicePreference comes before isActive here.
     */
    public ComposeContentLambda(boolean isWide, boolean isTall, ae.soldavik.ui_model.user.device_preference.AdhanPreference devicePreference, boolean isActive, kotlin.jvm.functions.Function1 onAction, kotlin.jvm.functions.Function2 content, int firstValue, int secondValue) {
        kind = 1;
        this.isWide = isWide;
        this.isTall = isTall;
        this.devicePreference = devicePreference;
        this.isActive = isActive;
        this.onAction = onAction;
        this.content = content;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }
    /**
     * Sets kind 0. devicePreference then holds a ScreenItem and content must be an kotlin.jvm.functions.Function1.
     */
    public ComposeContentLambda(boolean isWide, boolean isTall, boolean isActive, ScreenItem devicePreference, kotlin.jvm.functions.Function1 onAction, kotlin.jvm.functions.Function1 content, int firstValue, int secondValue) {
        kind = 0;
        this.isWide = isWide;
        this.isTall = isTall;
        this.isActive = isActive;
        this.devicePreference = devicePreference;
        this.onAction = onAction;
        this.content = content;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // An Integer cast, so a mask boxed as any other Number type throws
                // ClassCastException here, unlike the Number cast in BottomBarItemContent.
                int intValue = (Integer) obj2;
                // The ScreenItem cast holds because only the kind 0 constructor stores a
                // ScreenItem in devicePreference.
                return BottomBarKt.bottomItemEntry(isWide, isTall, isActive, (ScreenItem) devicePreference, onAction, (kotlin.jvm.functions.Function1) content, firstValue, secondValue, composer, intValue);
            }
            // Every kind other than 0 lands here, casting devicePreference to AdhanPreference and
            // content to kotlin.jvm.functions.Function2.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                return ae.soldavik.onboarding.adhan.AdhanScreens.recomposePrayerItemUI(isWide, isTall, (ae.soldavik.ui_model.user.device_preference.AdhanPreference) devicePreference, isActive, onAction, (kotlin.jvm.functions.Function2) content, firstValue, secondValue, composer, intValue);
            }
        }
    }
}
