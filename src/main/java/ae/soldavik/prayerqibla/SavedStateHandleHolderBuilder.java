/*
 * Builds an ActivityRetainedComponentImpl from the singleton component and a required
 * SavedStateHandleHolder.
 */
package ae.soldavik.prayerqibla;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import java.util.Objects;

public final class SavedStateHandleHolderBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {

    private final SingletonComponentImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    public SavedStateHandleHolderBuilder(SingletonComponentImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public SavedStateHandleHolderBuilder savedStateHandleHolder(SavedStateHandleHolder handle) {
        // Null fails immediately with NullPointerException, and a second call replaces the earlier
        // holder.
        this.savedStateHandleHolder = Objects.requireNonNull(handle);
        return this;
    }

    @Override
    public ActivityRetainedComponentBase build() {
        // Throws IllegalStateException when savedStateHandleHolder() was never called. Each
        // successful build makes a separate retained component with its own providers.
        dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
        return new ActivityRetainedComponentImpl(singletonCImpl, savedStateHandleHolder);
    }
}
