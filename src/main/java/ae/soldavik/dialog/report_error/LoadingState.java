/*
 * Singleton ReportErrorState for the loading case. Any LoadingState counts as equal, the hash is a
 * fixed constant, and toString returns Loading.
 */
package ae.soldavik.dialog.report_error;

public final class LoadingState implements ReportErrorState {
    public static final int $stable = 0;
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -399042424;
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
