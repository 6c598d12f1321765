package ae.soldavik.dialog.report_error

/**
 * Error state of the report submission, holding the string resource of the error message.
 */
data class ErrorState(val errorMessage: Int) : ReportErrorState {
    /**
     * Logs the message as its resource id number, not resolved text.
     */
    override fun toString(): String = "Error(errorMessage=$errorMessage)"
}
