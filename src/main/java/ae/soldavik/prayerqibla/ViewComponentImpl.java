/*
 * Holds the singleton, activity-retained and activity components that a view-level component is
 * created beneath, so it can reach the bindings of each enclosing level. The public constructor
 * forwards to the private one, which stores the three parents.
 */
package ae.soldavik.prayerqibla;

import android.view.View;

public final class ViewComponentImpl extends ViewComponentBase {
  private final SingletonComponentImpl singletonCImpl;

  private final ActivityRetainedComponentImpl activityRetainedCImpl;

  private final ActivityComponentImpl activityCImpl;

  private final ViewComponentImpl viewCImpl = this;

  // The extra int parameter only tells this accessible constructor apart from the private one.
  public ViewComponentImpl(SingletonComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
      View viewParam, int marker) {
    this(singletonCImpl, activityRetainedCImpl, activityCImpl, viewParam);
  }

  private ViewComponentImpl(SingletonComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
      View viewParam) {
    // Each parent reference is stored as given, with no null check here.
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }
}
