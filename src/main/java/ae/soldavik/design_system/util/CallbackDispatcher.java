/*
 * Packs up to three captured values and a variant number into one single-argument callback, so
 * many call sites can share one Function1 type. invoke switches on the variant, casts the captured
 * values and the incoming argument to the types that branch expects, and passes them on; most
 * branches forward to a handler function in another class and return its result. Two branches
 * handle Coil image-loader states directly: one routes each state to a listener, and the other may
 * replace the painter inside a loading or error state. The variant set at construction decides
 * what first, second and third mean and which argument type is expected.
 */
package ae.soldavik.design_system.util;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;
import coil.compose.AsyncImagePainter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ae.soldavik.analytics.AnalyticsEventLogger;
import ae.soldavik.design_system.util.permission.NotificationPermissionKt;
import ae.soldavik.dialog.system_tone.ToneDialogKt;
import ae.soldavik.domain.manager.location.ResolveAddressFromCoordinates;
import ae.soldavik.mylocation.list.LocationListViewModel;
import ae.soldavik.mylocation.list.MyLocationScreenKt;
import ae.soldavik.mylocation.locate_on_map.LocateOnMapContentKt;
import ae.soldavik.mylocation.locate_on_map.LocateOnMapScreenKt;
import ae.soldavik.onboarding.adhan.AdhanViewModel;
import ae.soldavik.onboarding.adhan.OnBoardingAdhanScreenKt;
import ae.soldavik.onboarding.location.OnBoardingLocationScreenKt;
import ae.soldavik.onboarding.location.OnBoardingLocationViewModel;
import ae.soldavik.profile.forgot_password_otp.ForgotPasswordOtpScreenKt;
import ae.soldavik.profile.forgot_password_otp.ForgotPasswordOtpViewModel;
import ae.soldavik.profile.login_registration.LoginRegistrationKt;
import ae.soldavik.profile.login_registration.LoginRegistrationViewModel;
import ae.soldavik.profile.registration.RegistrationFormKt;
import ae.soldavik.profile.registration.RegistrationViewModel;
import ae.soldavik.qibladirection.QiblaDirectionScreenKt;
import ae.soldavik.qibladirection.QiblaDirectionViewModel;
import ae.soldavik.settings.setting.SyderioSettingsViewModel;
import ae.soldavik.settings.setting.SettingsScreenKt;

import android.content.Context;
import android.location.Location;
import android.net.Uri;

import java.util.List;

import app.screenview.ScreenViewKt;

/** Single-argument callback that forwards to one of several handlers, chosen by variant. */
public final class CallbackDispatcher implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 16 have their own cases, and every other value
     * falls to the painter-swapping default.
     */
    public final int variant;
    /**
     * Captured values whose types depend on the variant. They stay untyped here and are cast only
     * in invoke, so a type mismatch shows up only when the callback runs, as a ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The variant is the last parameter, after the three captured values.
     */
    public CallbackDispatcher(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every case returns directly, so variants never fall through into one another. Each cast
        // must match what the constructing site passed for that variant.
        switch (this.variant) {
            case 0:
                // Variant 0 unboxes its argument, so a null argument throws before the handler
                // runs.
                return CameraImageKt.invokePermissionResult((androidx.activity.compose.ManagedActivityResultLauncher) this.first, (Uri) this.second, (Function0) this.third, ((Boolean) obj).booleanValue());
            case 1:
                return GalleryImagePickerKt.onImagePicked((Context) this.first, (Function1) this.second, (Function0) this.third, (Uri) obj);
            case 2:
                // Variants 2, 3, 13 and 15 take a DisposableEffectScope argument, so those
                // instances can serve as the body of a Compose DisposableEffect. They return
                // whatever the handler returns.
                return NotificationPermissionKt.createLifecycleEffect((LifecycleOwner) this.first, (Context) this.second, (Function0) this.third, (DisposableEffectScope) obj);
            case 3:
                return ToneDialogKt.createDisposableEffect((LifecycleOwner) this.first, (MutableState) this.second, (MutableState) this.third, (DisposableEffectScope) obj);
            case 4:
                return ResolveAddressFromCoordinates.reportAddressFailure((Function1) this.first, (Function1) this.second, (String) this.third, (String) obj);
            case 5:
                return MyLocationScreenKt.handleLocationFailure((LocationListViewModel) this.first, (Context) this.second, (MutableState) this.third, (Exception) obj);
            case 6:
                // Variant 6 receives a LazyListScope and passes the captured list, string and
                // function along with it.
                return LocateOnMapScreenKt.populateLazyColumn((List) this.first, (String) this.second, (Function1) this.third, (LazyListScope) obj);
            case 7:
                return LocateOnMapContentKt.handleSelectedLocation((Function1) this.first, (MutableState) this.second, (MutableState) this.third, (Location) obj);
            case 8:
                return OnBoardingAdhanScreenKt.onAdhanToggled((AdhanViewModel) this.first, (MutableLongState) this.second, (MutableState) this.third, ((Boolean) obj).booleanValue());
            case 9:
                return OnBoardingLocationScreenKt.onLocationReceived((OnBoardingLocationViewModel) this.first, (Context) this.second, (MutableIntState) this.third, (Location) obj);
            case 10:
                return ForgotPasswordOtpScreenKt.onPasswordChanged((ForgotPasswordOtpViewModel) this.first, (androidx.compose.runtime.State) this.second, (androidx.compose.runtime.State) this.third, (String) obj);
            case 11:
                return LoginRegistrationKt.onGoogleSignInResult((LoginRegistrationViewModel) this.first, (Context) this.second, (androidx.compose.runtime.State) this.third, (androidx.activity.result.ActivityResult) obj);
            case 12:
                return RegistrationFormKt.onConfirmPasswordChanged((RegistrationViewModel) this.first, (androidx.compose.runtime.State) this.second, (androidx.compose.runtime.State) this.third, (String) obj);
            case 13:
                return QiblaDirectionScreenKt.locationSettingsEffect((QiblaDirectionViewModel) this.first, (MutableState) this.second, (MutableState) this.third, (DisposableEffectScope) obj);
            case 14:
                return SettingsScreenKt.onLanguageSelected((SyderioSettingsViewModel) this.first, (Function1) this.second, (MutableState) this.third, (app.language.AppLanguage) obj);
            case 15:
                return ScreenViewKt.createScreenViewEffect((AnalyticsEventLogger) this.first, (String) this.second, (List) this.third, (DisposableEffectScope) obj);
            // Routes the state by subtype: Loading to first, Success to second, Error to third. Any of them
            // may be null and is then skipped.
            case 16: {
                // The argument must be an AsyncImagePainter.State. The branches below test its
                // subtype in a fixed order.
                AsyncImagePainter.State state = (AsyncImagePainter.State) obj;
                if (state instanceof AsyncImagePainter.State.Loading) {
                    Function1 callback = (Function1) this.first;
                    if (callback != null) {
                        callback.invoke(state);
                    }
                } else if (state instanceof AsyncImagePainter.State.Success) {
                    Function1 callback = (Function1) this.second;
                    if (callback != null) {
                        callback.invoke(state);
                    }
                } else if (state instanceof AsyncImagePainter.State.Error) {
                    Function1 callback = (Function1) this.third;
                    if (callback != null) {
                        callback.invoke(state);
                    }
                } else if (!(state instanceof AsyncImagePainter.State.Empty)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                // Any value returned by the callbacks is discarded; this branch returns Unit
                // whenever it does not throw.
                return Unit.INSTANCE;
            }
            default: {
                // Swaps in the given painters for loading and error states, if present
                AsyncImagePainter.State state = (AsyncImagePainter.State) obj;
                // Example: a Loading state with a non-null first painter becomes a new Loading
                // that holds that painter. When first is null, the original state object is
                // returned unchanged.
                if (state instanceof AsyncImagePainter.State.Loading) {
                    androidx.compose.ui.graphics.painter.Painter painter = (androidx.compose.ui.graphics.painter.Painter) this.first;
                    if (painter != null) {
                        state = new AsyncImagePainter.State.Loading(painter);
                    }
                } else if (state instanceof AsyncImagePainter.State.Error) {
                    AsyncImagePainter.State.Error errorState = (AsyncImagePainter.State.Error) state;
                    coil.request.ErrorResult result = errorState.getResult();
                    // An error whose result cause is a NullRequestDataException takes the second painter; every
                    // other error takes the third.
                    if (result.getThrowable() instanceof coil.request.NullRequestDataException) {
                        androidx.compose.ui.graphics.painter.Painter painter = (androidx.compose.ui.graphics.painter.Painter) this.second;
                        if (painter != null) {
                            // The new Error keeps the original ErrorResult, so only the painter
                            // changes.
                            state = new AsyncImagePainter.State.Error(painter, result);
                        }
                    } else {
                        androidx.compose.ui.graphics.painter.Painter painter = (androidx.compose.ui.graphics.painter.Painter) this.third;
                        if (painter != null) {
                            state = new AsyncImagePainter.State.Error(painter, result);
                        }
                    }
                }
                // Success, Empty and any other subtype are returned as received. Unlike variant
                // 16, this branch does not throw on an unknown subtype.
                return state;
            }
        }
    }
}
