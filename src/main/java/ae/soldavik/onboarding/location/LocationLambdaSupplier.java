/*
 * Wraps one OnBoardingLocationViewModel in a no-argument callback, and each invoke runs the action
 * that the kind picked at construction.
 */
package ae.soldavik.onboarding.location;

import kotlin.jvm.functions.Function0;

// Callback lambda; the kind picks which action runs on the view model.
public final class LocationLambdaSupplier implements Function0 {
    public final int $bridge$thunk$kind;
    public final OnBoardingLocationViewModel arg$viewModel;

    @Override
    public final Object invoke() {

        // Kind 0 calls setUiStateIdle and kind 1 calls resetButtonStatus. Any other value calls
        // SavePreferredLocation.onLocationSynced, and the result of the chosen call is returned.
        switch (this.$bridge$thunk$kind) {
            case 0: {
                return OnBoardingLocationScreenKt.setUiStateIdle(this.arg$viewModel);
            }


            case 1: {
                return OnBoardingLocationScreenKt.resetButtonStatus(this.arg$viewModel);
            }


            default: {
                return SavePreferredLocation.onLocationSynced(this.arg$viewModel);
            }
        }
    }

    public LocationLambdaSupplier(OnBoardingLocationViewModel onBoardingLocationViewModel, int i) {
        this.$bridge$thunk$kind = i;
        this.arg$viewModel = onBoardingLocationViewModel;
    }
}
