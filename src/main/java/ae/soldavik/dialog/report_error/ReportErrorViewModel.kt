/*
 * Holds the text of an error report form and runs its submission. Name, email, phone and comment
 * live in private MutableStateFlows that are exposed read-only and written by the on...Changed
 * setters. submitReport reads those fields, checks them in turn, and moves submitReportUiState
 * through loading to a success, error or no-internet state. Construction fetches feedback types
 * into preferences and fills the email with the stored username. reset clears the fields and
 * returns the submission state to UnknownErrorState.
 */
package ae.soldavik.dialog.report_error

import ae.soldavik.data.prayer.report_error.FeedbackDao
import ae.soldavik.preference.AppPreferences
import ae.soldavik.preference.UserInfoPreferences
import ae.soldavik.ui_model.user.device_preference.LocationModel
import app.prayer7.PrayerTime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import network.isInternetAvailableUsingSocket
import ae.soldavik.dialog.R
import ae.soldavik.dialog.R.string as StringResources

class ReportErrorViewModel(
    private val appSharedPreference: AppPreferences,
    private val userSharedPreference: UserInfoPreferences,
    private val ioDispatcher: CoroutineDispatcher,
    private val reportErrorRepository: FeedbackDao
) : ViewModel() {

    /**
     * Runs on ioDispatcher; a fetched value is saved through setFeedbackType and read back with
     * getFeedbackType when a report is submitted.
     */
    private fun getFeedBackTypes() {
        viewModelScope.launch(ioDispatcher) {
            reportErrorRepository.getFeedbackTypes(onSuccess = {
                appSharedPreference.setFeedbackType(it)
            }, onFail = { code, message -> })
        }
    }

    val languageCode: String
        get() = appSharedPreference.languageCode

    /**
     * True only for the exact code "ar"; any other string gives false.
     */
    val isArabic: Boolean
        get() = languageCode == "ar"

    private val _nameState = MutableStateFlow("")
    val nameState = _nameState.asStateFlow()

    private val _emailState = MutableStateFlow("")
    val emailState = _emailState.asStateFlow()

    private val _phoneState = MutableStateFlow("")
    val phoneState = _phoneState.asStateFlow()

    private val _commentState = MutableStateFlow("")
    val commentState = _commentState.asStateFlow()

    /**
     * Observable property of the submit report screen. It emits a state depending on whether
     * the report is submitted successfully or has any error.
     */
    private val _submitReportUiState =
        MutableStateFlow<ReportErrorState>(UnknownErrorState.INSTANCE)
    /**
     * UnknownErrorState is the initial value, the value reset restores, and the value submitReport
     * sets before each attempt.
     */
    val submitReportUiState: StateFlow<ReportErrorState> = _submitReportUiState.asStateFlow()

    init {

        timber.log.Timber.d("InitReportErrorViewModel")
        getFeedBackTypes()
        // Fills the email field with the stored username when user info exists, otherwise with an
        // empty string.
        onEmailChanged(userSharedPreference.userInfo?.username ?: "")
    }

    fun onEmailChanged(email: String) {
        _emailState.value = email
    }

    fun onPhoneNumberChanged(email: String) {
        _phoneState.value = email
    }

    fun onCommentChanged(email: String) {
        _commentState.value = email
    }

    fun onNameChanged(name: String) {
        _nameState.value = name
    }

    fun reset() {
        updateSubmitReportState(UnknownErrorState.INSTANCE)
        _nameState.value = ""
        _emailState.value = ""
        _phoneState.value = ""
        _commentState.value = ""
    }

    fun submitReport(
        persistedCurrentPrayer: PrayerTime?,
        subject: String?,
        primaryLocationState: LocationModel,
        listAttachments: List<String>,
    ) {
        viewModelScope.launch(ioDispatcher) {
            // Setting UnknownErrorState first means a repeat attempt that fails the same check
            // still emits a new ErrorState, because a StateFlow skips a value equal to its current
            // one. The 200 ms delay gives collectors a chance to see the cleared state.
            _submitReportUiState.value = UnknownErrorState.INSTANCE
            delay(200)

            // Checks stop at the first empty field, in the order name, email, phone, comment; for
            // example, a blank name and a blank email report only name_cannot_be_empty. Only
            // isEmpty is tested, so text made only of spaces passes.
            if (_nameState.value.isEmpty()) {
                _submitReportUiState.value =
                    ErrorState(R.string.name_cannot_be_empty)
            } else if (_emailState.value.isEmpty()) {
                _submitReportUiState.value =
                    ErrorState(R.string.email_cannot_be_empty)
            } else if (_phoneState.value.isEmpty()) {
                _submitReportUiState.value =
                    ErrorState(R.string.mobile_number_cannot_be_empty)
            } else if (_phoneState.value.isEmpty()) {
                _submitReportUiState.value =
                    ErrorState(R.string.mobile_number_cannot_be_empty)
            } else if (_commentState.value.isEmpty()) {
                _submitReportUiState.value =
                    ErrorState(R.string.please_provide_some_feedback)
            } else {
                // Loading is set only after every field is non-empty; submitFeedback then reports
                // the outcome through onFail or onSuccess.
                _submitReportUiState.value = LoadingState.INSTANCE
                // Missing values are replaced before sending: the prayer title becomes an empty
                // string and the feedback type becomes "1". Coordinates and address are joined
                // with a comma, so latitude 25.2 and longitude 55.3 give "25.2,55.3".
                reportErrorRepository.submitFeedback(
                    feedBack = _commentState.value,
                    subject = "",
                    email = _emailState.value,
                    prayerName = persistedCurrentPrayer?.titleEng ?: "",
                    feedBackType = appSharedPreference.getFeedbackType() ?: "1",
                    coordinates = "${primaryLocationState.latitude},${primaryLocationState.longitude}",
                    address = "${primaryLocationState.city},${primaryLocationState.country}",
                    mobileNumber = _phoneState.value,
                    userName = _nameState.value,
                    attachments = listAttachments,
                    onFail = { _, _ ->
                        if (!isInternetAvailableUsingSocket()) {
                            // A failure is sorted by a socket connectivity check: with no
                            // connection the state is NoInternetState, otherwise ErrorState with
                            // error_while_processing.
                            _submitReportUiState.value = NoInternetState.INSTANCE
                        } else {
                            _submitReportUiState.value =
                                ErrorState(StringResources.error_while_processing)
                        }
                    },
                    onSuccess = { message ->
                        _submitReportUiState.value = SuccessState(message)
                    })
            }
        }
    }

    /**
     * Overwrites the submission state from outside the class; reset uses it to return to
     * UnknownErrorState.
     */
    fun updateSubmitReportState(submitState: ReportErrorState) {
        _submitReportUiState.value = submitState
    }
}
