/*
 * Supplies the app version string from AppConfigModule and rejects null; create returns the shared
 * instance held by AppVersionFactoryHolder instead of building a new factory.
 */
package ae.soldavik.prayerqibla.di;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

public final class AppVersionFactory implements dagger.internal.Factory {
    public static AppVersionFactory create() {
        return AppVersionFactoryHolder.INSTANCE;
    }

    public static String provideAppVersion() {
        String version = AppConfigModule.INSTANCE.provideAppVersion();
        Preconditions.checkNotNullFromProvides(version);
        return version;
    }

    @Override
    public String get() {
        return provideAppVersion();
    }
}
