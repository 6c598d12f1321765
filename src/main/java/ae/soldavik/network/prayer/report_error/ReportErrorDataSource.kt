package ae.soldavik.network.prayer.report_error

import app.result.ApiResult

/**
 * Error report calls: the id of the prayer-timings feedback type, and the upload of a report with
 * its screenshots.
 */
interface ReportErrorDataSource {
    suspend fun getFeedbackTypes(): ApiResult<String>

    suspend fun submitReport(
        comments: String, countryCode: String, email: String,
        errorFoundOn: String, feedbackTypeId: String, geoCoordinates: String,
        geoLocation: String, mobileNumber: String, name: String, imagePaths: List<String>
    ): ApiResult<String>
}
