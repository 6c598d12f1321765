/*
 * On every touch-exploration state change, reloads the owner's enabledServices from its
 * AccessibilityManager. The enabled argument is not read.
 */
package app.accessibility.support;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {

    public final AccessibilityHost owner;

    public TouchExplorationListener(AccessibilityHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        AccessibilityHost host = this.owner;
        host.enabledServices = host.accessibilityManager.getEnabledAccessibilityServiceList(-1);
    }
}
