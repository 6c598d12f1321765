/*
 * No-argument callback that reads or writes one captured Compose MutableState, with kind choosing
 * the action. Most kinds store a fixed true or false and return Unit. Kinds 0, 4 and 11 compute a
 * value from the state and return it. Kinds 10 and 26 hand the state to another screen's helper
 * and return what that helper returns.
 */
package ae.soldavik.dashboard.main;

import ae.soldavik.design_system.components.textFields.PasswordVisibilityToggleComposable;
import ae.soldavik.design_system.util.fold.DeviceState;
import ae.soldavik.design_system.util.fold.FoldPosture;
import ae.soldavik.mylocation.locate_on_map.ScreenContent;
import logging.AppLog;

import kotlin.jvm.functions.Function0;

public final class DashboardGetterTask implements Function0 {
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    /**
     * The state must be an androidx.compose.runtime.MutableState for every kind; it is passed through without a per-kind cast.
     */
    public DashboardGetterTask(androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return state.getValue();
            case 1:
                state.setValue(true);
                return kotlin.Unit.INSTANCE;
            case 2:
                state.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 3:
                state.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 4:
                {
                java.util.List pages = (java.util.List) state.getValue();
                // A null list counts as zero pages; otherwise the list's size is returned, so
                // three entries give 3. A stored value that is not a List throws
                // ClassCastException.
                return pages != null ? pages.size() : 0;
            }
            case 5:
                // Flips a Boolean: true becomes false and false becomes true. A null value throws
                // when it is unboxed.
                state.setValue(!(Boolean) state.getValue());
                return kotlin.Unit.INSTANCE;
            case 6:
                state.setValue(true);
                return kotlin.Unit.INSTANCE;
            case 7:
                state.setValue(true);
                return kotlin.Unit.INSTANCE;
            case 8:
                state.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 9:
                state.setValue(true);
                return kotlin.Unit.INSTANCE;
            case 10:
                return PasswordVisibilityToggleComposable.toggleVisibility(state);
            case 11:
                // True only when the stored DeviceState reports FoldPosture.NORMAL. A null stored
                // value throws NullPointerException.
                return ((DeviceState) state.getValue()).getPosture() == FoldPosture.NORMAL;
            case 12:
                state.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 13:
                state.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 14:
                state.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 15:
                state.setValue(true);
                return kotlin.Unit.INSTANCE;
            case 16:
                state.setValue(true);
                return kotlin.Unit.INSTANCE;
            case 17:
                state.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 18:
                state.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 19:
                state.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 20:
                state.setValue(true);
                return kotlin.Unit.INSTANCE;
            case 21:
                state.setValue(true);
                return kotlin.Unit.INSTANCE;
            case 22:
                state.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 23:
                state.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 24:
                state.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 25:
                // The only writing branch that logs, and it logs before setting the flag.
                AppLog.d("Live Location LocationPermission onLocationEnabled");
                state.setValue(true);
                return kotlin.Unit.INSTANCE;
            case 26:
                return ScreenContent.enableLocationSetting(state);
            case 27:
                // Stores an empty String rather than a Boolean, so this kind needs a state that
                // holds text.
                state.setValue("");
                return kotlin.Unit.INSTANCE;
            case 28:
                state.setValue(false);
                return kotlin.Unit.INSTANCE;
            // Any kind above 28 or below 0 sets the state to true.
            default:
                state.setValue(true);
                return kotlin.Unit.INSTANCE;
        }
    }
}
