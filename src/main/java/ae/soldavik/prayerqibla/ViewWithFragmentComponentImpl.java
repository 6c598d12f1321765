package ae.soldavik.prayerqibla;

import android.view.View;

/**
 * Keeps the singleton, activity-retained, activity and fragment components this view component
 * was created under. All four are final and set once in the private constructor.
 */
public final class ViewWithFragmentComponentImpl extends ViewWithFragmentComponentBase {
  private final SingletonComponentImpl singletonCImpl;

  private final ActivityRetainedComponentImpl activityRetainedCImpl;

  private final ActivityComponentImpl activityCImpl;

  private final FragmentComponentImpl fragmentCImpl;

  private final ViewWithFragmentComponentImpl viewWithFragmentCImpl = this;

  // The extra int parameter only tells this accessible constructor apart from the private one.
  public ViewWithFragmentComponentImpl(SingletonComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
      FragmentComponentImpl fragmentCImpl, View viewParam, int marker) {
    this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, viewParam);
  }

  private ViewWithFragmentComponentImpl(SingletonComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
      FragmentComponentImpl fragmentCImpl, View viewParam) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
    this.fragmentCImpl = fragmentCImpl;
  }
}
