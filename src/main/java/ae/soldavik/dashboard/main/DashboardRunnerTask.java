/*
 * No-argument callback with three untyped slots, first, second and third, which each kind casts
 * back to the types its target expects. Kinds 0 to 8 forward the slots to screen helpers:
 * dashboard dismiss, new-location selection, preference confirmation, dialog dismissal, back
 * press, onboarding adhan and location, Qibla state updates and reminder selection. Any other kind
 * records a worker's progress inside a WorkDatabase transaction. Which slot holds what differs per
 * constructor, so a kind must be built with a constructor that fills the slots the way its branch
 * reads them.
 */
package ae.soldavik.dashboard.main;

import android.content.Context;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import ae.soldavik.dashboard.new_location.NewLocationScreenKt;
import ae.soldavik.dialog.prayer_preference.PrayerPreferenceDialogKt;
import ae.soldavik.mylocation.list.MyLocationScreenKt;
import ae.soldavik.mylocation.locate_on_map.LocateOnMapScreenKt2;
import ae.soldavik.onboarding.adhan.AdhanViewModel;
import ae.soldavik.onboarding.adhan.OnBoardingAdhanScreenKt;
import ae.soldavik.onboarding.location.OnBoardingLocationScreenKt;
import ae.soldavik.onboarding.location.OnBoardingLocationViewModel;
import ae.soldavik.qibladirection.QiblaDirectionScreenKt;
import ae.soldavik.settings.reminder.night_prayer.SelviDorReminderScreenKt;
import ae.soldavik.ui_model.user.device_preference.LocationModel;

import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DashboardRunnerTask implements Function0 {
    public final int kind;
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * Kind 4: the androidx.compose.ui.platform.SoftwareKeyboardController goes in second, the callback in first, the state in third.
     */
    public DashboardRunnerTask(androidx.compose.ui.platform.SoftwareKeyboardController holder, Function0 callback, androidx.compose.runtime.State state) {
        kind = 4;
        this.second = holder;
        this.first = callback;
        this.third = state;
    }

    /**
     * Kind 1 stores the view model in second, the location in third and the callback in first.
     */
    public DashboardRunnerTask(DashboardViewModel viewModel, LocationModel location, Function0 callback) {
        kind = 1;
        this.second = viewModel;
        this.third = location;
        this.first = callback;
    }

    /**
     * Kind 7 stores each state in the slot its parameter is named after, so the first parameter
     * ends up in third.
     */
    public DashboardRunnerTask(androidx.compose.runtime.MutableState thirdState, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState) {
        kind = 7;
        this.third = thirdState;
        this.first = firstState;
        this.second = secondState;
    }

    /**
     * Fits kinds whose branch reads MutableStates from third and second, as kinds 2, 3 and 5 do.
     * Kind 6 also reads a MutableIntState from second, which is a MutableState as well.
     */
    public DashboardRunnerTask(Object owner, androidx.compose.runtime.MutableState thirdState, androidx.compose.runtime.MutableState secondState, int kind) {
        this.kind = kind;
        first = owner;
        third = thirdState;
        second = secondState;
    }

    /**
     * Stores the values in parameter order with no type checks. The caller must pass what the
     * chosen kind's branch later casts each slot to.
     */
    public DashboardRunnerTask(Object owner, Object secondValue, Object thirdValue, int kind) {
        this.kind = kind;
        first = owner;
        second = secondValue;
        third = thirdValue;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // Kind 0 reads a Function0 from both first and second and a MutableState from
                    // third.
                    Function0 secondCallback = (Function0) this.second;
                    androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.third;
                    return DashboardScreenKt.dismissAndInvoke((Function0) this.first, secondCallback, state);
                }
            case 1:
                {
                    LocationModel location = (LocationModel) this.third;
                    Function0 callback = (Function0) this.first;
                    return NewLocationScreenKt.onLocationSelected((DashboardViewModel) this.second, location, callback);
                }
            case 2:
                {
                    androidx.compose.runtime.MutableState thirdState = (androidx.compose.runtime.MutableState) this.third;
                    androidx.compose.runtime.MutableState secondState = (androidx.compose.runtime.MutableState) this.second;
                    return PrayerPreferenceDialogKt.onPreferenceConfirmed((Function2) this.first, thirdState,
                            secondState);
                }
            case 3:
                {
                    androidx.compose.runtime.MutableState thirdState = (androidx.compose.runtime.MutableState) this.third;
                    androidx.compose.runtime.MutableState secondState = (androidx.compose.runtime.MutableState) this.second;
                    return MyLocationScreenKt.dismissDialogAndInvoke((Function0) this.first, thirdState, secondState);
                }
            case 4:
                {
                    Function0 callback = (Function0) this.first;
                    androidx.compose.runtime.State state = (androidx.compose.runtime.State) this.third;
                    return LocateOnMapScreenKt2.onBackPressed((androidx.compose.ui.platform.SoftwareKeyboardController) this.second, callback, state);
                }
            case 5:
                return OnBoardingAdhanScreenKt.resetAdhanSelection((AdhanViewModel) this.first,
                        (androidx.compose.runtime.MutableState) this.third, (androidx.compose.runtime.MutableState) this.second);
            case 6:
                // Kind 6 needs a MutableIntState in second and a MutableState in third.
                return OnBoardingLocationScreenKt.onLocationResult((OnBoardingLocationViewModel) this.first,
                        (androidx.compose.runtime.MutableIntState) this.second, (androidx.compose.runtime.MutableState) this.third);
            case 7:
                {
                    androidx.compose.runtime.MutableState secondState = (androidx.compose.runtime.MutableState) this.second;
                    // Passes third, first and second in that order, matching the way the kind 7
                    // constructor stored its thirdState, firstState and secondState.
                    return QiblaDirectionScreenKt.updateQiblaStates((androidx.compose.runtime.MutableState) this.third, (androidx.compose.runtime.MutableState) this.first,
                            secondState);
                }
            case 8:
                {
                    // Kind 8 reads a String from first, a Context from second and a Function2 from
                    // third.
                    Context context = (Context) this.second;
                    Function2 callback = (Function2) this.third;
                    return SelviDorReminderScreenKt.onReminderSelected((String) this.first, context, callback);
                }
            default:
                {
                    q5.n_2 updater = (q5.n_2) this.first;
                    UUID id = (UUID) this.second;
                    // The UUID's string form keys both the lookup and the progress record below.
                    String workSpecId = id.toString();
                    g5.w_2 logger = g5.w_2.d();
                    String idText = String.valueOf(id);
                    g5.j_2 progress = (g5.j_2) this.third;
                    String message = "Updating progress for " + idText + " (" + progress + ")";
                    String tag = q5.n_2.c;
                    logger.a(tag, message);
                    WorkDatabase database = updater.a;
                    // The lookup, the state check and any insert share one outer transaction, so
                    // they are committed together.
                    database.beginTransaction();
                    try {
                        p5.q_2 workSpec = database.h().j(workSpecId);
                        // A null result from the lookup throws IllegalStateException. The catch
                        // below logs it and rethrows it, ending the transaction in its finally.
                        if (workSpec == null) {
                            throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        }
                        // Progress is stored only when the spec's state field equals
                        // g5.I_2.RUNNING. Any other state only logs a message, and the outer
                        // transaction still commits.
                        if (workSpec.b == g5.I_2.RUNNING) {
                            p5.m_2 workProgress = new p5.m_2(workSpecId, progress);
                            p5.n_2 progressDao = database.g();
                            androidx.room.x_2 roomDatabase = (WorkDatabase_Impl) progressDao.r;
                            // The single insert runs in its own nested transaction on the DAO's
                            // Room database. assertNotSuspendingTransaction is checked before that
                            // transaction begins.
                            roomDatabase.assertNotSuspendingTransaction();
                            roomDatabase.beginTransaction();
                            try {
                                ((p5.b_2) progressDao.s).insert(workProgress);
                                roomDatabase.setTransactionSuccessful();
                            } finally {
                                // The finally ends the nested transaction even when the insert
                                // throws, and the exception then reaches the outer catch.
                                roomDatabase.endTransaction();
                            }
                        } else {
                            g5.w_2.d()
                                    .g(tag,
                                    "Ignoring setProgressAsync(...). WorkSpec (" + workSpecId + ") is not in a RUNNING state.");
                        }
                        // Success is marked only after the lookup, the state check and any insert
                        // have finished without throwing.
                        database.setTransactionSuccessful();
                    } catch (Throwable e) {
                        try {
                            g5.w_2.d().c(tag, "Error updating Worker progress", e);
                            throw e;
                        } finally {
                            database.endTransaction();
                        }
                    }
                    // On the normal path the outer transaction ends here; the exception path ends
                    // it in the catch's finally. Each path therefore ends it exactly once.
                    database.endTransaction();
                    return null;
                }
        }
    }
}
