package ae.soldavik.network.prayer.adhan_preference.data_source;

import app.result.ApiResult;

import app.adhan.request.RequestAdhanPreferenceJson;

import coroutine.context.c_2;

public interface AdhanPreferenceApi {
    /**
     * The result type is bounded only by the continuation, ApiResult; the return is Object.
     */
    Object updateAdhanPreference(@ka.a_2 RequestAdhanPreferenceJson requestAdhanPreferenceJson, c_2<? super ApiResult> continuation);
}
