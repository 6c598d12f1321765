/*
 * Wraps a DeviceState and a branch number in one Function0. Depending on the branch, invoke calls
 * the posture check of the toolbar, the bottom bar or the manual correction screen.
 */
package ae.soldavik.design_system.components.toolbar;

import kotlin.jvm.functions.Function0;

import ae.soldavik.design_system.util.fold.DeviceState;

// One shared lambda class; the branch picks which screen's posture check runs.
public final class ToolbarActionDispatcher implements Function0 {
    public final int branch;
    public final DeviceState argument;

    public ToolbarActionDispatcher(DeviceState argument, int branch) {
        this.branch = branch;
        this.argument = argument;
    }

    @Override
    public final Object invoke()
    {
        switch(this.branch) {
            case 0:
                return AppTopBarKt.isNormalPosture(this.argument);
            case 1:
                return ae.soldavik.menu.BottomBarKt.isNormalPosture(this.argument);
            // Any branch other than 0 or 1, negative values included, falls through to the manual
            // correction check.
            default:
                return ae.soldavik.settings.manual_correction.ManualCorrectionScreenKt.isPostureNormal(this.argument);
        }
    }
}
