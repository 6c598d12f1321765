/*
 * Static flag source whose provide always returns true; the class cannot be instantiated.
 */
package ae.soldavik.dialog.qibla_sound;

public final class QiblaSoundFeatureProvider {
    private QiblaSoundFeatureProvider() {
    }

    public static boolean provide() {
        return true;
    }
}
