/*
 * Static flag source whose provide always returns true; the class cannot be instantiated.
 */
package ae.soldavik.dialog.report_error;

public final class ReportErrorFeatureProvider {
    private ReportErrorFeatureProvider() {
    }

    public static boolean provide() {
        return true;
    }
}
