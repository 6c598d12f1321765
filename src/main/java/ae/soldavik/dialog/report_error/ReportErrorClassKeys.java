package ae.soldavik.dialog.report_error;

// Holds the class name used as a lazy class key.
public final class ReportErrorClassKeys {
    static ReportErrorViewModel keepFieldType;
    /**
     * Must stay identical to the string in ReportErrorClassKeysAlt.
     */
    public static String lazyClassKeyName = "ae.soldavik.dialog.report_error.ReportErrorViewModel";
}
