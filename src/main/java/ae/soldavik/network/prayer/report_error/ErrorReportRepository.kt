/*
 * Looks up the feedback type id used for prayer timing reports and uploads error reports with
 * image attachments. Both methods share one retry loop that runs up to retryCount attempts. The
 * first attempt that does not throw returns Success at once. Otherwise the error mapped by
 * handleErrorException after the last attempt is returned.
 */
package ae.soldavik.network.prayer.report_error

import kotlinx.coroutines.delay
import prayer.PrayerRetrofitManager
import network.NetworkErrorHandler
import network3.BaseErrorHandler
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.result.ApiResult
import app.result.Success
import java.io.File

internal class ErrorReportRepository(
    private val prayerRetrofitManager: PrayerRetrofitManager
) : BaseErrorHandler(), ReportErrorDataSource {

    override suspend fun getFeedbackTypes(): ApiResult<String> {
        // Returned unchanged only when no attempt runs, such as when retryCount is zero or
        // negative.
        var lastResult: ApiResult<String> = NetworkErrorHandler.defaultErrorInitialization
        // Each failed attempt stores its error and waits before the next one
        repeat(retryCount) {
            try {
                val result = prayerRetrofitManager.retrofitAPI.getFeedbackTypes()
                    ?.firstOrNull {
                        it.typeInEng.equals("Prayer Timigs", ignoreCase = true)
                                || it.typeInAr.equals("PrayerTimings", ignoreCase = true)
                                || it.typeInAr.equals("PrayerTimigs", ignoreCase = true)
                    }?.id?.toString() ?: "1"
                // The return inside the inline repeat lambda leaves the whole function, so no
                // further attempts run.
                return Success(result)
            } catch (e: Exception) {
                lastResult = handleErrorException(e)
                delay(500L)
            }
        }
        return lastResult
    }

    override suspend fun submitReport(
        comments: String, countryCode: String, email: String,
        errorFoundOn: String, feedbackTypeId: String, geoCoordinates: String,
        geoLocation: String, mobileNumber: String, name: String, imagePaths: List<String>
    ): ApiResult<String> {
        var lastResult: ApiResult<String> = NetworkErrorHandler.defaultErrorInitialization
        // Each failed attempt stores its error and waits before the next one
        repeat(retryCount) {
            try {
                // The parts are rebuilt on every attempt; each image's file name serves as both
                // the form field name and the uploaded file name.
                val files = imagePaths.map {
                    val file = File(it)
                    val requestFile = file.asRequestBody("image/jpg".toMediaTypeOrNull())
                    MultipartBody.Part.createFormData(file.name, file.name, requestFile)
                }

                // Every text field is sent as its own text/plain part, keyed by the server's form
                // field name.
                val map: MutableMap<String, RequestBody> = hashMapOf(
                    "Comments" to comments.toRequestBody("text/plain".toMediaType()),
                    "CountryCode" to countryCode.toRequestBody("text/plain".toMediaType()),
                    "Email" to email.toRequestBody("text/plain".toMediaType()),
                    "ErrorFoundOn" to errorFoundOn.toRequestBody("text/plain".toMediaType()),
                    "FeedBackTypeId" to feedbackTypeId.toRequestBody("text/plain".toMediaType()),
                    "GeoCoordinates" to geoCoordinates.toRequestBody("text/plain".toMediaType()),
                    "GeoLocation" to geoLocation.toRequestBody("text/plain".toMediaType()),
                    "MobileNumber" to mobileNumber.toRequestBody("text/plain".toMediaType()),
                    "Name" to name.toRequestBody("text/plain".toMediaType())
                )

                val result = prayerRetrofitManager.uploadRetrofit.postFeedbackOrIncident(
                    map, files
                ).orEmpty()
                return Success(result)
            } catch (e: Exception) {
                lastResult = handleErrorException(e)
                delay(500L)
            }
        }
        return lastResult
    }
}
