/*
 * Wraps one of three zero-argument calls in a single Function0, so a caller can pass it around as
 * a plain callback. The constructor stores five untyped slots plus an int selector. invoke() casts
 * the slots to the types its chosen target expects and returns that target's result. Which types
 * each slot must hold depends entirely on the selector. An instance built with mismatched slots
 * therefore fails with ClassCastException, and only when it is invoked.
 */
package ae.soldavik.design_system.util.permission;

import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ae.soldavik.dialog.report_error.ReportErrorFormContent;
import ae.soldavik.dialog.report_error.ReportErrorViewModel;
import ae.soldavik.settings.reminder.syderio.TimeRangeDialogContent;
import ae.soldavik.ui_model.user.device_preference.LocationModel;

import android.content.Context;

import functions.TimeRangeCallback;

import app.prayer7.PrayerByDaysModel;

import service.ServiceHolder;

public final class PermissionInvoker implements Function0 {
    // Selects which wrapped call runs.
    public final int $arity;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * The last argument is the selector. Values 0 and 1 pick their own targets, and every other
     * value, for example 2 or -1, reaches the time-range branch.
     */
    public PermissionInvoker(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Object fifthArg, int i) {
        this.$arity = i;
        this.first = firstArg;
        this.second = secondArg;
        this.third = thirdArg;
        this.fourth = fourthArg;
        this.fifth = fifthArg;
    }

    @Override
    public final Object invoke() {
        switch (this.$arity) {
            // The slots are read in order as callback, service holder and context, then the two
            // Function1 handlers for the fetch outcome.
            case 0:
                Function0 function0 = (Function0) this.first;
                ServiceHolder serviceHolder = (ServiceHolder) this.second;
                Context context = (Context) this.third;
                return LocationPermissionKt.startLocationFetch(function0, serviceHolder, context, (Function1) this.fourth, (Function1) this.fifth);
            case 1:
                ReportErrorViewModel reportErrorViewModel = (ReportErrorViewModel) this.first;
                PrayerByDaysModel prayerByDaysModel = (PrayerByDaysModel) this.second;
                LocationModel locationModel = (LocationModel) this.third;
                MutableState mutableState = (MutableState) this.fourth;
                MutableState mutableState2 = (MutableState) this.fifth;
                return ReportErrorFormContent.onSubmitReport(reportErrorViewModel, prayerByDaysModel, locationModel, mutableState, mutableState2);
            // All four trailing slots must be IntState here, and the first slot is the callback
            // that receives them.
            default:
                TimeRangeCallback timeRangeCallback = (TimeRangeCallback) this.first;
                IntState intState = (IntState) this.second;
                IntState intState2 = (IntState) this.third;
                IntState intState3 = (IntState) this.fourth;
                IntState intState4 = (IntState) this.fifth;
                return TimeRangeDialogContent.notifyTimeRangeSelected(timeRangeCallback, intState, intState2, intState3, intState4);
        }
    }
}
