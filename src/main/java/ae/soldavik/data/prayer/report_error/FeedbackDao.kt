package ae.soldavik.data.prayer.report_error

/**
 * Loads the feedback type id and submits an error report with its attachments, answering through
 * the callbacks: onSuccess with the server's value or message, onFail with the error code and
 * message.
 */
interface FeedbackDao {
    suspend fun getFeedbackTypes(onSuccess: (String) -> Unit, onFail: (String?, String) -> Unit)

    suspend fun submitFeedback(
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
    )
}
