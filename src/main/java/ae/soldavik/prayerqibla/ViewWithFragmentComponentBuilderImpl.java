/*
 * Takes the four parent components at construction and the view later, then builds a
 * ViewWithFragmentComponentImpl from all five.
 */
package ae.soldavik.prayerqibla;

import android.view.View;

import java.util.Objects;

/**
 * Builds a view component under a fragment. The view must be set with a non-null value before
 * build().
 */
public final class ViewWithFragmentComponentBuilderImpl implements dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {

    private final SingletonComponentImpl singletonCImpl;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private final FragmentComponentImpl fragmentCImpl;

    private View view;

    public ViewWithFragmentComponentBuilderImpl(SingletonComponentImpl singletonCImpl,
                                                ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
                                                FragmentComponentImpl fragmentCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentComponentBuilderImpl view(View view) {
        // A null view fails here with NullPointerException, so a view that has been set is never
        // null.
        this.view = Objects.requireNonNull(view);
        return this;
    }

    @Override
    public ViewWithFragmentComponentBase build() {
        // Throws IllegalStateException when view was never called, before any component is built.
        dagger.internal.Preconditions.checkBuilderRequirement(view, View.class);
        // The trailing 0 only selects the public constructor; the view is passed along, but the
        // component does not store it.
        return new ViewWithFragmentComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view, 0);
    }
}
