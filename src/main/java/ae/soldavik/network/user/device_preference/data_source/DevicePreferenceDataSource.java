/*
 * Declares the device-preference network calls as Kotlin suspend functions seen from Java. Each
 * takes its request plus a continuation and returns either its ApiResult directly or the
 * coroutine-suspended marker. When it suspends, it delivers the result through the continuation.
 */
package ae.soldavik.network.user.device_preference.data_source;

import app.location2.DeletePreferredLocationRequest;
import app.location2.DevicePreferenceSyncRequest;
import app.location2.RequestLocationSavedPreference;
import kotlin.coroutines.Continuation;
import app.result.ApiResult;
import network.preference.NetworkUserPreferenceModel;

public interface DevicePreferenceDataSource {

    Object getDevicePreference(DevicePreferenceSyncRequest devicePreferenceSyncRequest, Continuation<? super ApiResult<NetworkUserPreferenceModel>> continuation);

    Object savedPreferredLocation(RequestLocationSavedPreference locationSavedPreference, Continuation<? super ApiResult<String>> continuation);

    Object deletePreferredLocation(DeletePreferredLocationRequest request, Continuation<? super ApiResult<String>> continuation);
}
