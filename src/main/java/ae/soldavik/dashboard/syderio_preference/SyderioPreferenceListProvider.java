package ae.soldavik.dashboard.syderio_preference;

import ae.soldavik.onboarding.syderio.SyderioScreens;

import java.util.List;

public final class SyderioPreferenceListProvider implements kotlin.jvm.functions.Function0 {

    public final int caseIndex;

    public final List items;

    public final String deviceName;

    /**
     * The argument order differs from the field order: str is deviceName and list is items. 0 and
     * 1 pick morning and evening in SyderioComposablesKt; 2 and any other value use SyderioScreens.
     */
    public SyderioPreferenceListProvider(int i, String str, List list) {
        this.caseIndex = i;
        this.items = list;
        this.deviceName = str;
    }

    private final Object invoke0() {
        switch (this.caseIndex) {
            case 0: {
                return SyderioComposablesKt.findMorningPreference(this.deviceName, this.items);
            }
            case 1: {
                return SyderioComposablesKt.findEveningPreference(this.deviceName, this.items);
            }
            case 2: {
                return SyderioScreens.findMorningPreference(this.deviceName, this.items);
            }
            default: {
                return SyderioScreens.findEveningPreference(this.deviceName, this.items);
            }
        }
    }

    @Override
    public final Object invoke() {
        return invoke0();
    }
}
