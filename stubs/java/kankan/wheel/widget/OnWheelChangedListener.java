// Stand-in for the android-wheel library (kankan.wheel, not served by the registry): what the older app calls.
package kankan.wheel.widget;

/** Hears the wheel's current item change. */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
