package ae.soldavik.dialog.report_error

/** The report-error form of the preview, whose text changes go nowhere. */
object FetchFeedbackTypesAction {

    fun onTextChanged(field: String, text: String) {
        // No operation
    }
}
