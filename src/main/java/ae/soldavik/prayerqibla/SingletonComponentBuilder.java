/*
 * Builds the application-wide component from an ApplicationContextModule, which must be supplied
 * first.
 */
package ae.soldavik.prayerqibla;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import java.util.Objects;

public final class SingletonComponentBuilder {

    private ApplicationContextModule applicationContextModule;

    public SingletonComponentBuilder() {
    }

    public SingletonComponentBuilder applicationContextModule(
            ApplicationContextModule applicationContextModule) {
        // Null fails at once, and without this call build() throws IllegalStateException. Every
        // build() returns a new component, so singleton bindings are shared only within one
        // instance.
        this.applicationContextModule = Objects.requireNonNull(
                applicationContextModule);
        return this;
    }


    public PrayerAppComponentBase build() {
        dagger.internal.Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
        return new SingletonComponentImpl(applicationContextModule, 0);
    }
}
