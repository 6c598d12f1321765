/*
 * Declares a suspending update of adhan preferences that sends the request object as the Retrofit
 * request body and returns an ApiResult through the continuation.
 */
package ae.soldavik.network.prayer.adhan_preference.data_source;

import kotlin.coroutines.Continuation;
import app.result.ApiResult;

import app.adhan.request.RequestAdhanPreferenceJson;

public interface AdhanPreferenceApi {
    Object updateAdhanPreference(@retrofit2.http.Body RequestAdhanPreferenceJson requestAdhanPreferenceJson, Continuation<? super ApiResult> continuation);
}
