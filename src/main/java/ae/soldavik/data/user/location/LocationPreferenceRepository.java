package ae.soldavik.data.user.location;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.location2.DeletePreferredLocationRequest;
import app.location2.DevicePreferenceSyncRequest;
import app.location2.RequestLocationSavedPreference;
import app.adhan.request.RequestAdhanPreferenceJson;
import ae.soldavik.ui_model.user.device_preference.AdhanPreference;
import ae.soldavik.ui_model.user.device_preference.LocationModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import java.util.List;

/**
 * Kotlin suspend functions seen from Java: each takes a Continuation and returns either its result
 * or the coroutine suspended marker. Callers must check for that marker before using the value.
 */
public interface LocationPreferenceRepository {

    Object getPreferredLocation(Continuation<? super List<LocationModel>> continuation);

    Object getPreferredLocationFlow(Continuation<? super Flow> continuation);

    /**
     * Success and failure go to the two callbacks. The Unit result itself carries no outcome.
     */
    Object savedPreferredLocation(RequestLocationSavedPreference request, Function0<Unit> onSuccess, Function1<? super String, Unit> onError, Continuation<? super Unit> continuation);

    Object deletePreferredLocation(DeletePreferredLocationRequest request, Function0<Unit> onSuccess, Function1<? super String, Unit> onError, Continuation<? super Unit> continuation);

    Object getPrimaryLocation(Continuation<? super LocationModel> continuation);

    Object getPrimaryLocationFlow(Continuation<? super Flow> continuation);

    Object getAdhanPreferences(Continuation<? super List<AdhanPreference>> continuation);

    Object getSyderioPreferences(Continuation<? super Flow> continuation);

    Object getAdhanPreferencesFlow(Continuation<? super Flow> continuation);

    Object syncDevicePreferences(DevicePreferenceSyncRequest request, Continuation<? super Boolean> continuation);

    /**
     * The id is passed separately from the request body.
     */
    Object syncPostAdhanPreference(int id, RequestAdhanPreferenceJson requestAdhanPreferenceJson, Continuation<? super Boolean> continuation);

    Object upsertAdhanPreference(int id, RequestAdhanPreferenceJson requestAdhanPreferenceJson, Continuation<? super Boolean> continuation);

    Object updateAdhanPreferenceToDB(RequestAdhanPreferenceJson requestAdhanPreferenceJson, Continuation<? super Boolean> continuation);
}
