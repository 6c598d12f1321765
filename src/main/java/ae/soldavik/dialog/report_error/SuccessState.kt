package ae.soldavik.dialog.report_error

/**
 * Success state of the report submission, holding the message returned for it.
 */
data class SuccessState(val message: String) : ReportErrorState {
    /**
     * Prints as Success(...) instead of the default SuccessState(...) form.
     */
    override fun toString(): String = "Success(message=$message)"
}
