/*
 * Builds a ServiceComponentImpl for a given service, which must be set before build().
 */
package ae.soldavik.prayerqibla;

import android.app.Service;

import java.util.Objects;

public final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {

    private final SingletonComponentImpl singletonCImpl;

    private Service service;

    public ServiceComponentBuilder(SingletonComponentImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
        // Rejects null at once. Separately, build() rejects a builder whose service was never set,
        // with IllegalStateException.
        this.service = Objects.requireNonNull(service);
        return this;
    }

    @Override
    public ServiceComponentBase build() {
        dagger.internal.Preconditions.checkBuilderRequirement(service, Service.class);
        return new ServiceComponentImpl(singletonCImpl, service);
    }
}
