package ae.soldavik.dashboard.main;

import ae.soldavik.dialog.prayer_preference.AlertPreference;
import ae.soldavik.ui_model.user.device_preference.AdhanPreference;
import ae.soldavik.ui_model.user.device_preference.SyderioPreference;

public final class DashboardCombinedLambda implements s9.f_2 {

    public final int caseIndex;

    public final Object firstArg;

    public final h2.a0_2 secondArg;

    public final h2.a0_2 thirdArg;

    public final h2.a0_2 fourthArg;

    /**
     * caseIndex is always 2. secondState is stored in fourthArg and intState in thirdArg, and case
     * 2 reads them back as title and syderioId.
     */
    public DashboardCombinedLambda(DashboardViewModel dashboardViewModel, h2.a0_2 firstState, h2.a0_2 secondState, h2.X_2 intState) {
        this.caseIndex = 2;
        this.firstArg = dashboardViewModel;
        this.secondArg = firstState;
        this.thirdArg = intState;
        this.fourthArg = secondState;
    }

    /**
     * The meaning of the arguments depends on the case. 0 and 1 take an AdhanPreference, a prayer
     * time and an AlertPreference. The default takes a type, an int and an SyderioPreference. A
     * mismatched pairing throws ClassCastException.
     */
    @Override
    public final Object invoke(Object syderioReminderDto, Object o, Object o2) {
        switch (this.caseIndex) {
            case 0: {
                AdhanPreference dto = (AdhanPreference) syderioReminderDto;
                Q0.d_2 prayerTime = (Q0.d_2) o;
                AlertPreference alertPreference = (AlertPreference) o2;
                return DashBoardContent.onPrayerPreferenceSaved(this.secondArg, this.fourthArg, (h2.a0_2) this.firstArg, (h2.Y_2) this.thirdArg, dto, prayerTime, alertPreference);
            }
            case 1: {
                AdhanPreference dto = (AdhanPreference) syderioReminderDto;
                Q0.d_2 prayerTime = (Q0.d_2) o;
                AlertPreference alertPreference = (AlertPreference) o2;
                return DashBoardContent.onPrayerPreferenceSavedFold(this.secondArg, this.fourthArg, (h2.a0_2) this.firstArg, (h2.Y_2) this.thirdArg, dto, prayerTime, alertPreference);
            }
            default: {
                k.d_2 type = (k.d_2) syderioReminderDto;
                int i = (int) o;
                SyderioPreference dto = (SyderioPreference) o2;
                DashboardViewModel _viewModel = (DashboardViewModel) this.firstArg;
                h2.X_2 syderioId = (h2.X_2) this.thirdArg;
                h2.a0_2 title = this.fourthArg;
                return DashboardScreenKt.onSyderioPreferenceSaved(_viewModel, this.secondArg, syderioId, title, type, i, dto);
            }
        }
    }

    /**
     * i becomes caseIndex and is meant for 0 or 1. thirdState is stored in firstArg and boolState
     * in thirdArg, which matches the casts in those branches.
     */
    public DashboardCombinedLambda(h2.a0_2 firstState, h2.a0_2 secondState, h2.a0_2 thirdState, h2.Y_2 boolState, int i) {
        this.caseIndex = i;
        this.secondArg = firstState;
        this.fourthArg = secondState;
        this.firstArg = thirdState;
        this.thirdArg = boolState;
    }

}
