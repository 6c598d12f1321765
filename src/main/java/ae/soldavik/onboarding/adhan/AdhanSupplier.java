/*
 * Zero-argument callback bound to an AdhanViewModel. Kind 0 returns
 * OnBoardingAdhanScreenKt.createDeniedOnceState for that view model, and any other kind returns
 * OnBoardingAdhanScreenKt.isArabic for it.
 */
package ae.soldavik.onboarding.adhan;

import kotlin.jvm.functions.Function0;

public final class AdhanSupplier
implements Function0 {
    public final int kind;
    public final AdhanViewModel target;

    /**
     * Example: new AdhanSupplier(vm, 1) yields isArabic(vm) on each invoke, and kind 0 yields
     * createDeniedOnceState(vm).
     */
    public AdhanSupplier(AdhanViewModel adhanViewModel, int n) {
        this.kind = n;
        this.target = adhanViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                AdhanViewModel adhanViewModel = this.target;
                return OnBoardingAdhanScreenKt.isArabic(adhanViewModel);
            }
            case 0: 
        }
        AdhanViewModel adhanViewModel = this.target;
        return OnBoardingAdhanScreenKt.createDeniedOnceState(adhanViewModel);
    }
}
