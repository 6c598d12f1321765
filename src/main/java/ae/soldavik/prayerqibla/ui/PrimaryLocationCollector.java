/*
 * Flow collector that forwards each non-null LocationModel it receives into the view model's
 * primary location state flow, so observers of that state see the latest location. The untyped
 * emit casts its value and delegates to the typed one.
 */
package ae.soldavik.prayerqibla.ui;

import ae.soldavik.ui_model.user.device_preference.LocationModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PrimaryLocationCollector implements FlowCollector {
    final PrayerViewModel prayerViewModel;

    public PrimaryLocationCollector(PrayerViewModel prayerViewModel) {
        this.prayerViewModel = prayerViewModel;
    }

    public final Object emit(LocationModel location, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        // A null location is dropped and leaves the current state unchanged.
        if (location == null) {
            return unit;
        }
        ((MutableStateFlow) prayerViewModel._primaryLocationState).emit(location, continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return unit;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        return emit((LocationModel) obj, continuation);
    }
}
