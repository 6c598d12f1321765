/*
 * Builds a locate-me feedback request and posts it through the view model's feedback repository.
 * The request holds the screenshot, city, country and app version, plus the device model, the
 * current time in epoch milliseconds and the stored device ID.
 */
package ae.soldavik.dashboard.main

import android.os.Build
import ae.soldavik.dashboard.syderio_preference.SwitchFunction
import feedback.FeedBackRequestModel
import kotlinx.coroutines.CoroutineScope
import logging.AppLog

class LocateMeFeedbackPoster(
    private val screenShotData: String,
    private val viewModel: DashboardViewModel,
    private val cityName: String,
    private val countryName: String,
    private val versionName: String
) {
    suspend operator fun invoke(viewModelScope: CoroutineScope) {
        // log_time is the millisecond count written as a decimal string.
        val feedbackRequestModel = FeedBackRequestModel(
            screenShotData = screenShotData,
            device = Build.MODEL,
            log_time = System.currentTimeMillis().toString(),
            user = viewModel.appSharedPreference.deviceID,
            cityName = cityName,
            countryName = countryName,
            appVersion = versionName
        )

        // The SwitchFunction instance is cast to the repository's (Boolean, String) result
        // callback.
        viewModel.feedbackPostRepository.postLocateMeData(feedbackRequestModel, SwitchFunction(1) as (Boolean, String) -> Unit)
    }
    companion object{
        /**
         * Result entry point: hands the success flag and response text to the private logger.
         */
        internal fun onLocateMeResult(response: String, onResult: Boolean){
            onLocateMeResultLog(onResult, response)
        }

        /**
         * Writes both values on one line through AppLog.e.
         */
        private fun onLocateMeResultLog(onResult: Boolean, response: String) {
            AppLog.e("postLocateMeData onResult =$onResult response=$response")
        }
    }
}
