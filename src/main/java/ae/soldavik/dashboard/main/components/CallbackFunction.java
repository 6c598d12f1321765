/*
 * Adapts one of two targets to a one-argument callback, chosen by which constructor ran. With a
 * MutableState (kind 0), the argument must be LayoutCoordinates and goes to
 * DashBoardTopBarKt.onTopBarPositioned. With an OnBoardingLocationViewModel (kind 1), it must be a
 * String and goes to updateErrorMessageFromCallback, together with the stored index.
 */
package ae.soldavik.dashboard.main.components;

import layout.LayoutCoordinates;

import ae.soldavik.onboarding.location.OnBoardingLocationViewModel;

import runtime.MutableState;

public final class CallbackFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;
    public final int index;

    public CallbackFunction(OnBoardingLocationViewModel onBoardingLocationViewModel, int index) {
        this.kind = 1;
        this.target = onBoardingLocationViewModel;
        this.index = index;
    }

    public CallbackFunction(MutableState mutableState, int index) {
        this.kind = 0;
        this.index = index;
        this.target = mutableState;
    }

    @Override
    public final Object invoke(Object p1) {
        int kind = this.kind;
        if (kind == 0) {
            return
                DashBoardTopBarKt.onTopBarPositioned(
                        this.index, ((MutableState) this.target), ((LayoutCoordinates) p1)
                );
        }
        // Every kind but 0 lands here. Only the view-model constructor sets another kind, so the
        // target cast holds.
        return
            OnBoardingLocationViewModel.updateErrorMessageFromCallback(
                    ((OnBoardingLocationViewModel) this.target), this.index, ((String) p1)
            );
    }
}
