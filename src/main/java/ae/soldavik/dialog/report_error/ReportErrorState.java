/*
 * Marker interface with no members; the Loading, NoInternet and UnknownError singletons implement
 * it.
 */
package ae.soldavik.dialog.report_error;

public interface ReportErrorState {
}
