/*
 * Singleton ReportErrorState for the unknown-error case. Any UnknownErrorState counts as equal,
 * the hash is a fixed constant, and toString returns Unknown.
 */
package ae.soldavik.dialog.report_error;

public final class UnknownErrorState implements ReportErrorState {
    public static final int $stable = 0;
    public static final UnknownErrorState INSTANCE = new UnknownErrorState();

    private UnknownErrorState() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnknownErrorState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1020533866;
    }

    @Override
    public String toString() {
        return "Unknown";
    }
}
