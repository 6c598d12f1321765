/*
 * No-argument callback with four untyped slots that each kind casts back and forwards to a screen
 * handler. The handlers are dashboard retry, preference change, wheel picker selection, onboarding
 * adhan and location, settings selection and splash finish. Any kind outside 0 to 6 moves a work
 * spec to the foreground instead. It checks the spec by UUID, moves its worker wrapper between two
 * maps under a lock, and starts a foreground service for it. It then sends ACTION_NOTIFY to
 * SystemForegroundService carrying the notification details.
 */
package ae.soldavik.dashboard.main;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.foreground.SystemForegroundService;

import ae.soldavik.dashboard.main.components.DashBoardPreferenceKt;
import ae.soldavik.dialog.report_error.wheel_picker.WheelPickerKt;
import ae.soldavik.onboarding.adhan.AdhanViewModel;
import ae.soldavik.onboarding.adhan.OnBoardingAdhanScreenKt;
import ae.soldavik.onboarding.location.OnBoardingLocationScreenKt;
import ae.soldavik.onboarding.location.OnBoardingLocationViewModel;
import ae.soldavik.settings.setting.SyderioSettingsViewModel;
import ae.soldavik.settings.setting.SettingsScreenKt;
import ae.soldavik.splash.SplashScreenKt;
import ae.soldavik.splash.SplashViewModel;
import ae.soldavik.ui_model.user.device_preference.AdhanPreference;

import java.util.List;
import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class DashboardTask implements Function0 {
    public final int kind;
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;

    /**
     * Kind 4 stores the context in first, the view model in fourth, firstState in second and
     * secondState in third, matching the casts in the kind 4 branch.
     */
    public DashboardTask(Context context, OnBoardingLocationViewModel viewModel, androidx.compose.runtime.MutableState firstState,
            androidx.compose.runtime.MutableState secondState) {
        kind = 4;
        this.first = context;
        this.fourth = viewModel;
        second = firstState;
        this.third = secondState;
    }

    /**
     * Kind 6 stores the context in first, the splash view model in third, the int state in fourth
     * and the state in second.
     */
    public DashboardTask(Context context, SplashViewModel splashViewModel, androidx.compose.runtime.MutableIntState intState, androidx.compose.runtime.MutableState state) {
        kind = 6;
        this.first = context;
        this.third = splashViewModel;
        this.fourth = intState;
        second = state;
    }

    /**
     * The parameter order differs from the slot order: thirdValue goes to third while the
     * MutableState goes to second.
     */
    public DashboardTask(Object owner, Object thirdValue, androidx.compose.runtime.MutableState state, Object fourthValue, int kind) {
        this.kind = kind;
        first = owner;
        third = thirdValue;
        second = state;
        fourth = fourthValue;
    }

    /**
     * Stores the values in parameter order without checks. For the foreground move, the caller
     * must pass the updater, the UUID, the foreground info and the Context in that order.
     */
    public DashboardTask(Object owner, Object secondValue, Object thirdValue, Object fourthValue, int kind) {
        this.kind = kind;
        first = owner;
        second = secondValue;
        third = thirdValue;
        fourth = fourthValue;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return DashboardScreenKt.onRetryApiCall((DashboardViewModel) this.first, (androidx.compose.runtime.MutableState) second,
                        (androidx.compose.runtime.MutableState) this.third, (androidx.compose.runtime.MutableIntState) this.fourth);
            case 1:
                {
                    // Kind 1 reads an AdhanPreference from first, a Function3 from second, a
                    // PrayerTime from third and a State from fourth.
                    app.prayer7.PrayerTime prayerTime = (app.prayer7.PrayerTime) this.third;
                    androidx.compose.runtime.State state = (androidx.compose.runtime.State) this.fourth;
                    return DashBoardPreferenceKt.onPreferenceChanged((AdhanPreference) this.first,
                            (kotlin.jvm.functions.Function3) second, prayerTime, state);
                }
            case 2:
                {
                    androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) second;
                    List items = (List) this.fourth;
                    return WheelPickerKt.onWheelValueSelected((kotlin.jvm.functions.Function1) this.first, (Function0) this.third, state,
                            items);
                }
            case 3:
                return OnBoardingAdhanScreenKt.onAdhanSelected((AdhanViewModel) this.first, (Function0) this.third,
                        (androidx.compose.runtime.MutableState) second, (androidx.compose.runtime.MutableLongState) this.fourth);
            case 4:
                {
                    OnBoardingLocationViewModel viewModel = (OnBoardingLocationViewModel) this.fourth;
                    return OnBoardingLocationScreenKt.onLocationRequest((Context) this.first, viewModel,
                            (androidx.compose.runtime.MutableState) second, (androidx.compose.runtime.MutableState) this.third);
                }
            case 5:
                // Kind 5 needs a CoroutineScope in third and a LazyListState in fourth.
                return SettingsScreenKt.onSettingSelected((SyderioSettingsViewModel) this.first, (kotlinx.coroutines.CoroutineScope) this.third,
                        (androidx.compose.runtime.MutableState) second, (androidx.compose.foundation.lazy.LazyListState) this.fourth);
            case 6:
                {
                    SplashViewModel splashViewModel = (SplashViewModel) this.third;
                    return SplashScreenKt.onSplashFinished((Context) this.first, splashViewModel,
                            (androidx.compose.runtime.MutableIntState) this.fourth, (androidx.compose.runtime.MutableState) second);
                }
            default:
                {
                    q5.m_2 updater = (q5.m_2) this.first;
                    UUID id = (UUID) second;
                    g5.n_2 foregroundInfo = (g5.n_2) this.third;
                    Context context = (Context) this.fourth;
                    String workSpecId = id.toString();
                    p5.q_2 workSpec = updater.c.j(workSpecId);
                    // Throws when the lookup returns null or when a() on the spec's state returns
                    // true. Only otherwise does the move go ahead.
                    if (workSpec == null || workSpec.b.a()) {
                        throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    h5.d_2 processor = updater.b;
                    // The map move, the creation of processor.a and the service start all happen
                    // under processor.k. Threads that also synchronize on processor.k cannot
                    // interleave with them.
                    synchronized (processor.k) {
                        g5.w_2.d().e(h5.d_2.l, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                        // The wrapper is removed from g and, only if one was there, put into f.
                        // When none is found, no service is started and the code goes on to the
                        // notify intent.
                        h5.G_2 workerWrapper = (h5.G_2) processor.g.remove(workSpecId);
                        if (workerWrapper != null) {
                            // q5.i_2.a is called and acquire() runs only while processor.a is
                            // null. Later moves reuse the same object.
                            if (processor.a == null) {
                                processor.a = q5.i_2.a(processor.b, "ProcessorForegroundLck");
                                processor.a.acquire();
                            }
                            processor.f.put(workSpecId, workerWrapper);
                            // The start intent is built from the wrapper's own work spec, not from
                            // the spec looked up above.
                            Intent startIntent = o5.a_2.a(processor.b, r6.a_2.g0(workerWrapper.a), foregroundInfo);
                            processor.b.startForegroundService(startIntent);
                        }
                    }
                    p5.j_2 generationalId = r6.a_2.g0(workSpec);
                    String intentsTag = o5.a_2.A;
                    // The notify intent is sent even when no wrapper was moved. It carries the
                    // three fields of foregroundInfo plus the id and generation from r6.a_2.g0 of
                    // the looked-up spec.
                    Intent intent = new Intent(context, SystemForegroundService.class);
                    intent.setAction("ACTION_NOTIFY");
                    intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a);
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b);
                    intent.putExtra("KEY_NOTIFICATION", foregroundInfo.c);
                    intent.putExtra("KEY_WORKSPEC_ID", generationalId.a);
                    intent.putExtra("KEY_GENERATION", generationalId.b);
                    context.startService(intent);
                    return null;
                }
        }
    }
}
