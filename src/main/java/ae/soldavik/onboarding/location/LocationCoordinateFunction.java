/*
 * Binds a view model and a coordinate pair into a one-argument callback. Invoke casts its argument
 * to f9.n_2 and passes the view model, both coordinates and that value to one of three handlers,
 * chosen by the kind fixed at construction.
 */
package ae.soldavik.onboarding.location;

import ae.soldavik.qibladirection.CoordinatesUpdater;
import ae.soldavik.qibladirection.QiblaDirectionViewModel;
import ae.soldavik.splash.SplashViewModel;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function1;

// Callback lambda; the kind picks which view model handles the coordinates.
public final class LocationCoordinateFunction implements Function1 {
    public final int $bridge$thunk$kind;
    /**
     * Stored as the base ViewModel type and cast inside invoke, so the object passed in must be
     * the class its kind expects, or the cast throws ClassCastException.
     */
    public final ViewModel arg$viewModel;
    public final double arg$state;
    public final double arg$viewModel0;

    @Override
    public final Object invoke(Object arg0) {
        f9.n_2 value;
        // Kind 0 goes to OnBoardingLocationViewModel, kind 1 to CoordinatesUpdater with a
        // QiblaDirectionViewModel, and any other value to SplashViewModel.
        switch (this.$bridge$thunk$kind) {


            case 0:
                value = (f9.n_2) arg0;
                return OnBoardingLocationViewModel.updatePrimaryLocationFromCoordinates((OnBoardingLocationViewModel) this.arg$viewModel, this.arg$state, this.arg$viewModel0, value);


            case 1:
                value = (f9.n_2) arg0;
                return CoordinatesUpdater.saveLocationForAddress((QiblaDirectionViewModel) this.arg$viewModel, this.arg$state, this.arg$viewModel0, value);


            default:
                value = (f9.n_2) arg0;
                return SplashViewModel.handleLocationResult((SplashViewModel) this.arg$viewModel, this.arg$state, this.arg$viewModel0, value);
        }
    }

    public LocationCoordinateFunction(ViewModel source, double latitude, double longitude, int kind) {

        this.$bridge$thunk$kind = kind;
        this.arg$viewModel = source;
        // Latitude is kept in arg$state and longitude in arg$viewModel0, and invoke passes them in
        // that order.
        this.arg$state = latitude;
        this.arg$viewModel0 = longitude;
    }
}
