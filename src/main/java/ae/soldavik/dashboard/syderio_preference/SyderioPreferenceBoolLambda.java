package ae.soldavik.dashboard.syderio_preference;

import ae.soldavik.onboarding.syderio.SyderioScreens;

public final class SyderioPreferenceBoolLambda implements s9.e_2 {

    public final int caseIndex;

    public final boolean flag;

    public final k.d_2 preferenceHolder;

    public final int intArg;

    public final s9.e_2 nestedLambda;

    public final int intArg2;

    /**
     * i3 becomes caseIndex. 0 restarts the dashboard syderio type content, and any other value
     * restarts the SyderioScreens one. All other arguments pass through unchanged.
     */
    public SyderioPreferenceBoolLambda(boolean z, k.d_2 holder, int i, s9.e_2 content, int i2, int i3) {
        this.caseIndex = i3;
        this.flag = z;
        this.preferenceHolder = holder;
        this.intArg = i;
        this.nestedLambda = content;
        this.intArg2 = i2;
    }

    private final Object invoke0(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                h2.m_2 composer = (h2.m_2) obj;
                int changed = (int) obj2;
                return SyderioComposablesKt.restartSyderioTypeContent(this.flag, this.preferenceHolder, this.intArg, this.nestedLambda, this.intArg2, composer, changed);
            }
            default: {
                h2.m_2 composer2 = (h2.m_2) obj;
                int changed2 = (int) obj2;
                return SyderioScreens.restartSyderioTypeContent(this.flag, this.preferenceHolder, this.intArg, this.nestedLambda, this.intArg2, composer2, changed2);
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return invoke0(obj, obj2);
    }
}
