/*
 * Collects a view and builds a view component tied to the singleton, retained and activity
 * components that ActivityComponentImpl passes in.
 */
package ae.soldavik.prayerqibla;

import android.view.View;

import java.util.Objects;

public final class ViewComponentBuilderImpl implements dagger.hilt.android.internal.builders.ViewComponentBuilder {

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private View view;

    public ViewComponentBuilderImpl(SingletonComponentImpl singletonCImpl,
                                    ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewComponentBuilderImpl view(View view) {
        // Null is rejected here. build() throws IllegalStateException if view() was never called,
        // and each build creates a new ViewComponentImpl.
        this.view = Objects.requireNonNull(view);
        return this;
    }

    @Override
    public ViewComponentBase build() {
        dagger.internal.Preconditions.checkBuilderRequirement(view, View.class);
        return new ViewComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view, 0);
    }
}
