package ae.soldavik.dialog.report_error;

// Holds the class name used as a lazy class key.
public final class ReportErrorClassKeysAlt {
    static ReportErrorViewModel keepFieldType;
    /**
     * Must stay identical to the string in ReportErrorClassKeys.
     */
    public static String lazyClassKeyName = "ae.soldavik.dialog.report_error.ReportErrorViewModel";
}
