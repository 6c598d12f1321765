/*
 * Derives a value from one captured Compose State on demand, with caseIndex choosing the helper.
 * Indexes 0 and 1 give the morning or evening counter for the dashboard, 2 and 3 the same for
 * onboarding, 4 a LatLng conversion, and any other value a notification alert from settings.
 */
package ae.soldavik.dashboard.syderio_preference;

import ae.soldavik.onboarding.syderio.SyderioScreens;
import ae.soldavik.qibladirection.QiblaDirectionScreenKt2;
import ae.soldavik.settings.setting.SettingsScreenKt;

import androidx.compose.runtime.State;
public final class SyderioPreferenceStateProvider implements kotlin.jvm.functions.Function0 {

    public final int caseIndex;

    public final State state;

    public SyderioPreferenceStateProvider(State state, int i) {
        this.caseIndex = i;
        // Only the State reference is kept, not its value, so each invoke hands the helper the
        // same State object.
        this.state = state;
    }

    private final Object invoke0() {
        switch (this.caseIndex) {
            case 0: {
                return SyderioComposablesKt.createMorningCounter(this.state);
            }
            case 1: {
                return SyderioComposablesKt.createEveningCounter(this.state);
            }
            case 2: {
                return SyderioScreens.createMorningCountState(this.state);
            }
            case 3: {
                return SyderioScreens.createEveningCountState(this.state);
            }
            case 4: {
                return QiblaDirectionScreenKt2.toLatLng(this.state);
            }
            default: {
                return SettingsScreenKt.resolveNotificationAlert(this.state);
            }
        }
    }

    @Override
    public final Object invoke() {
        return invoke0();
    }
}
