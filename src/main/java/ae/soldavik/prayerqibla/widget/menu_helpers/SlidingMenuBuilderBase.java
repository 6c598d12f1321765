/*
 * Keeps one static menu controller, which each attach call replaces; getSlidingMenu returns null
 * until attach has run. toggle adds a new MenuFragment when the container is empty and otherwise
 * removes whatever fragment sits there.
 */
package ae.soldavik.prayerqibla.widget.menu_helpers;

import ae.soldavik.prayerqibla.fragments.MenuFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;

/**
 * The home screen's side menu: the MenuFragment in the container that the home attaches here. toggle() closes
 * the menu when it shows, else opens it.
 */
public class SlidingMenuBuilderBase {

    private static SlidingMenu slidingMenu;

    public static void attach(FragmentActivity activity, int containerId) {
        slidingMenu = new SlidingMenu(activity, containerId);
    }

    public static SlidingMenu getSlidingMenu() {
        return slidingMenu;
    }

    public static class SlidingMenu {
        /**
         * A weak reference, so the static controller doesn't keep a finished activity in memory.
         */
        private final WeakReference<FragmentActivity> activity;
        private final int containerId;

        SlidingMenu(FragmentActivity activity, int containerId) {
            this.activity = new WeakReference<>(activity);
            this.containerId = containerId;
        }

        public void toggle() {
            FragmentActivity host = activity.get();
            // Once the activity has been collected or destroyed, toggle does nothing.
            if (host == null || host.isDestroyed()) {
                return;
            }
            FragmentManager fragmentManager = host.getSupportFragmentManager();
            Fragment menu = fragmentManager.findFragmentById(containerId);
            if (menu != null) {
                // commitAllowingStateLoss lets the toggle go through after the activity has saved
                // its state, where commit would throw; the change may then be lost when the state
                // is restored.
                fragmentManager.beginTransaction().remove(menu).commitAllowingStateLoss();
            } else {
                fragmentManager.beginTransaction().replace(containerId, new MenuFragment()).commitAllowingStateLoss();
            }
        }
    }
}
