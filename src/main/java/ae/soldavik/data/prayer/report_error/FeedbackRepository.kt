/*
 * Holds no state. Each call turns the data source's Success, Error or ApiLoading result into at
 * most one callback call.
 */
package ae.soldavik.data.prayer.report_error

import ae.soldavik.network.prayer.report_error.ReportErrorDataSource
import app.result.ApiLoading
import app.result.Error
import app.result.Success

/**
 * Report-error repository: passes each call to the data source and answers through the callbacks,
 * onSuccess with the server's value, onFail with the error code and message. Loading invokes
 * neither callback.
 */
class FeedbackRepository(
    private val reportErrorDataSource: ReportErrorDataSource
) : FeedbackDao {

    override suspend fun getFeedbackTypes(onSuccess: (String) -> Unit, onFail: (String?, String) -> Unit) {
        when (val result = reportErrorDataSource.getFeedbackTypes()) {
            is Success -> onSuccess(result.data)
            is Error -> onFail(result.errorModel.errorCode, result.errorModel.errorMessage)
            // On ApiLoading neither callback runs, so a caller that is waiting for one hears
            // nothing.
            ApiLoading -> Unit
        }
    }

    override suspend fun submitFeedback(
        feedBack: String,
        subject: String,
        email: String,
        prayerName: String,
        feedBackType: String,
        coordinates: String,
        address: String,
        mobileNumber: String,
        userName: String,
        attachments: List<String>,
        onFail: (String?, String) -> Unit,
        onSuccess: (String) -> Unit,
    ) {
        // The arguments are renamed on the way: subject goes as countryCode, prayerName as
        // errorFoundOn, coordinates as geoCoordinates and address as geoLocation.
        val result = reportErrorDataSource.submitReport(
            comments = feedBack,
            countryCode = subject,
            email = email,
            errorFoundOn = prayerName,
            feedbackTypeId = feedBackType,
            geoCoordinates = coordinates,
            geoLocation = address,
            mobileNumber = mobileNumber,
            name = userName,
            imagePaths = attachments
        )
        when (result) {
            is Success -> onSuccess(result.data)
            is Error -> onFail(result.errorModel.errorCode, result.errorModel.errorMessage)
            // As with the feedback types, loading returns without any callback.
            ApiLoading -> Unit
        }
    }
}
