/*
 * Singleton LoginState for the loading case. Equality is by type only, hashCode is a fixed
 * constant and toString gives Loading.
 */
package ae.soldavik.profile.login;

public final class LoadingState implements LoginState {
    public static final int $stable = 0;

    public static final LoadingState INSTANCE = new LoadingState();

    /**
     * Private, so INSTANCE is the only object this class builds.
     */
    private LoadingState() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -675189073;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
