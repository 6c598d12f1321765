/*
 * Singleton LoginState for the unknown case. Any UnknownState equals any other, hashCode is a
 * constant and toString gives Unknown.
 */
package ae.soldavik.profile.login;

public final class UnknownState implements LoginState {
    public static final int $stable = 0;

    public static final UnknownState INSTANCE = new UnknownState();

    /**
     * Private, so INSTANCE is the one object this class creates.
     */
    private UnknownState() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnknownState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1296680515;
    }

    @Override
    public final String toString() {
        return "Unknown";
    }
}
