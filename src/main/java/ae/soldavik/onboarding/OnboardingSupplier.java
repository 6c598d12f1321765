/*
 * Zero-argument callback that moves the onboarding view model to its next step, with the step
 * chosen by the kind fixed at construction. invoke passes the stored OnBoardingViewModel to a step
 * function on OnBoardingContent and returns that function's result unchanged.
 */
package ae.soldavik.onboarding;

import kotlin.jvm.functions.Function0;

public final class OnboardingSupplier
implements Function0 {
    public final int kind;
    public final OnBoardingViewModel target;

    /**
     * Example: new OnboardingSupplier(vm, 0) calls moveToAdhanStep(vm) on each invoke, while 1, 7
     * or -1 call moveToSyderioStep(vm).
     */
    public OnboardingSupplier(OnBoardingViewModel onBoardingViewModel, int n) {
        this.kind = n;
        this.target = onBoardingViewModel;
    }

    @Override
    public final Object invoke() {
        // Kind 0 falls through to the Adhan step; every other kind moves to the Syderio step.
        switch (this.kind) {
            default: {
                OnBoardingViewModel vm = this.target;
                return OnBoardingContent.moveToSyderioStep((OnBoardingViewModel)vm);
            }
            case 0: 
        }
        OnBoardingViewModel onBoardingViewModel = this.target;
        return OnBoardingContent.moveToAdhanStep((OnBoardingViewModel)onBoardingViewModel);
    }
}
