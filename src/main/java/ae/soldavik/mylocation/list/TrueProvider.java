/*
 * Non-instantiable holder whose static provide method returns true unconditionally.
 */
package ae.soldavik.mylocation.list;

public final class TrueProvider {
    private TrueProvider() {
    }

    public static boolean provide() {
        return true;
    }
}
