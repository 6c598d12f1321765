package ae.soldavik.prayerqibla.di;

import checks.LazyFactory;

import injection.Provider;

/**
 * Stateless provider, so a single shared instance serves all callers.
 */
public final class AppVersionFactory implements Provider {
    public static AppVersionFactory create() {
        return AppVersionFactoryHolder.INSTANCE;
    }

    /**
     * A null version string fails in checkNotNull instead of being returned.
     */
    public static String provideAppVersion() {
        String version = AppConfigModule.INSTANCE.provideAppVersion();
        LazyFactory.checkNotNull(version);
        return version;
    }

    @Override
    public String get() {
        return provideAppVersion();
    }
}
