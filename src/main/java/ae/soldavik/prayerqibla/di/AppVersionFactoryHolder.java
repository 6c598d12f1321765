/*
 * Holds the single AppVersionFactory instance that AppVersionFactory.create returns.
 */
package ae.soldavik.prayerqibla.di;

public final class AppVersionFactoryHolder {
    static final AppVersionFactory INSTANCE = new AppVersionFactory();

    private AppVersionFactoryHolder() {
    }
}
