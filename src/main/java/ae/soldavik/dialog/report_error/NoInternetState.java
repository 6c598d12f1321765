/*
 * Singleton ReportErrorState for the no-internet case. Any NoInternetState counts as equal, the
 * hash is a fixed constant, and toString returns NoInternet.
 */
package ae.soldavik.dialog.report_error;

public final class NoInternetState implements ReportErrorState {
    public static final int $stable = 0;
    public static final NoInternetState INSTANCE = new NoInternetState();

    private NoInternetState() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoInternetState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1917967702;
    }

    @Override
    public String toString() {
        return "NoInternet";
    }
}
