/*
 * Fetches mosques for a prayer through GetMosques and reports progress through two LiveData
 * streams. loadMosques builds a MosquesRequest from the stored location, the prayer's date and
 * titles, and the stored FCM token and device id, then collects the returned flow in
 * viewModelScope. Each response is published to mosqueResponse, while state gets LoadingState when
 * collection starts, SuccessState for a non-empty list, or ErrorState with a code from
 * ResultHelper.error otherwise.
 */
package ae.soldavik.prayerqibla.features.specialprayers.presentation.nearmosques

import ae.soldavik.prayerqibla.features.specialprayers.domain.dto.model.MosqueResponse
import ae.soldavik.prayerqibla.features.specialprayers.domain.dto.model.MosquesRequest
import ae.soldavik.prayerqibla.features.specialprayers.domain.usecase.GetMosques
import ae.soldavik.prayerqibla.model.PrayerTime
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import n.ResultHelper
import q.Resource
import settings.AppSettings

class NearMosqueViewModel(private val getMosques: GetMosques) : ViewModel(),
    NearMosqueContract {


    sealed class ViewState {
        /**
         * Carries the error code from ResultHelper.error on the failure paths.
         */
        class ErrorState(val message: Int) : ViewState()


        class SuccessState() : ViewState()
        class LoadingState() : ViewState()
    }

    private var page = 1
    private var section: String = "all-sections"

    private val _mosques: MutableLiveData<MosqueResponse> =
        MutableLiveData<MosqueResponse>()
    val mosqueResponse: LiveData<MosqueResponse>
        get() = _mosques
    private val _state: MutableLiveData<Resource<ViewState>> =
        MutableLiveData<Resource<ViewState>>()
    val state: LiveData<Resource<ViewState>>
        get() = _state
    /**
     * Returns the same object as state, but typed as MutableLiveData, so callers holding it can
     * also set values.
     */
    val uiState: MutableLiveData<Resource<ViewState>>
        get() = _state

    override fun loadMosques(prayerDetails: PrayerTime) {

        viewModelScope.launch {
            try {
                val location = AppSettings.getInstance().location
                // Concatenating with an empty string turns each coordinate into its string form.
                val latitude: String = "" + location.latitude
                val longitude: String = "" + location.longitude
                val date = prayerDetails.prayerDate
                val arabic = prayerDetails.title
                val eng = prayerDetails.titleEng
                getMosques.fetchMosques(
                    MosquesRequest(
                        latitude,
                        longitude,
                        date, arabic, eng,
                        AppSettings.getInstance().fcmToken,
                        AppSettings.getInstance().deviceId
                    )
                ).onStart {
                    // Runs before the first value arrives, so observers see LoadingState while the
                    // request is in flight; emitError is what sets LoadingState.
                    emitError()
                }.catch {
                    // An upstream failure first sets LoadingState, then replaces it with
                    // ErrorState carrying the code from ResultHelper.error.
                    emitError()
                    println(it.message + "#")
                    emitLoading(ResultHelper.error(it as Exception))

                }.collect {
                    try {

                        // The response is published before the check, so observers of mosqueResponse
                        // receive it even when its list is empty.
                        _mosques.value = it

                          // Only a non-null, non-empty MosqueList counts as success; an empty list
                          // ends in ErrorState.
                          if(_mosques.value!!.MosqueList != null &&  !_mosques.value!!.MosqueList.isEmpty()){
                              emitSuccess()
                          }
                        else{
                              emitLoading(n.ResultHelper.error(Exception("asdadad")))
                          }



                    } catch (e: Exception) {
                        emitLoading(n.ResultHelper.error(e))

                    }

                }
            } catch (e: Exception) {

                // Covers failures thrown while building the request, such as reading AppSettings,
                // and reports them as ErrorState.
                emitLoading(n.ResultHelper.error(e))
            }
        }


    }

    /**
     * Despite its name, this sets ErrorState; every failure path above goes through here.
     */
    private fun emitLoading(message: Int) {
        _state.value = Resource(ViewState.ErrorState(message))

    }

    private fun emitError() {
        _state.value = Resource(ViewState.LoadingState())

    }
    private fun emitSuccess() {
        _state.value = Resource(ViewState.SuccessState())
    }

}
