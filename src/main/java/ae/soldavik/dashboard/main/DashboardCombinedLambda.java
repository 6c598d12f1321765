/*
 * Adapts a three-argument callback to one of three saving handlers, chosen by caseIndex, and
 * passes along captured Compose states. Cases 0 and 1 forward a saved prayer preference to
 * DashBoardContent, the second through its fold variant. The default forwards a saved syderio
 * preference together with the view model. Both constructors fill the same four fields but in
 * different roles, so firstArg and thirdArg hold different types depending on which constructor
 * built the object.
 */
package ae.soldavik.dashboard.main;

import ae.soldavik.dialog.prayer_preference.AlertPreference;
import ae.soldavik.ui_model.user.device_preference.AdhanPreference;
import ae.soldavik.ui_model.user.device_preference.SyderioPreference;

public final class DashboardCombinedLambda implements kotlin.jvm.functions.Function3 {

    /**
     * This is 2 from the view-model constructor, or the caller's value from the state constructor.
     * With the state constructor, any value other than 0 and 1 reaches the default, which casts
     * firstArg (a MutableState) to DashboardViewModel and thirdArg (a MutableLongState) to
     * MutableIntState, and so throws ClassCastException.
     */
    public final int caseIndex;

    public final Object firstArg;

    public final androidx.compose.runtime.MutableState secondArg;

    public final androidx.compose.runtime.MutableState thirdArg;

    public final androidx.compose.runtime.MutableState fourthArg;

    /**
     * caseIndex is always 2. secondState is stored in fourthArg and intState in thirdArg, and case
     * 2 reads them back as title and syderioId.
     */
    public DashboardCombinedLambda(DashboardViewModel dashboardViewModel, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, androidx.compose.runtime.MutableIntState intState) {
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
                app.prayer7.PrayerTime prayerTime = (app.prayer7.PrayerTime) o;
                AlertPreference alertPreference = (AlertPreference) o2;
                return DashBoardContent.onPrayerPreferenceSaved(this.secondArg, this.fourthArg, (androidx.compose.runtime.MutableState) this.firstArg, (androidx.compose.runtime.MutableLongState) this.thirdArg, dto, prayerTime, alertPreference);
            }
            case 1: {
                AdhanPreference dto = (AdhanPreference) syderioReminderDto;
                app.prayer7.PrayerTime prayerTime = (app.prayer7.PrayerTime) o;
                AlertPreference alertPreference = (AlertPreference) o2;
                return DashBoardContent.onPrayerPreferenceSavedFold(this.secondArg, this.fourthArg, (androidx.compose.runtime.MutableState) this.firstArg, (androidx.compose.runtime.MutableLongState) this.thirdArg, dto, prayerTime, alertPreference);
            }
            default: {
                syderio.SyderioType type = (syderio.SyderioType) syderioReminderDto;
                // Casting an Object to int unboxes through Integer, so o must be a non-null
                // Integer. A null throws NullPointerException, and any other boxed number type
                // throws ClassCastException.
                int i = (int) o;
                SyderioPreference dto = (SyderioPreference) o2;
                DashboardViewModel _viewModel = (DashboardViewModel) this.firstArg;
                androidx.compose.runtime.MutableIntState syderioId = (androidx.compose.runtime.MutableIntState) this.thirdArg;
                androidx.compose.runtime.MutableState title = this.fourthArg;
                return DashboardScreenKt.onSyderioPreferenceSaved(_viewModel, this.secondArg, syderioId, title, type, i, dto);
            }
        }
    }

    public DashboardCombinedLambda(androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, androidx.compose.runtime.MutableState thirdState, androidx.compose.runtime.MutableLongState boolState, int i) {
        this.caseIndex = i;
        this.secondArg = firstState;
        this.fourthArg = secondState;
        // thirdState goes into firstArg and boolState into thirdArg. Cases 0 and 1 cast them back
        // from those fields to MutableState and MutableLongState.
        this.firstArg = thirdState;
        this.thirdArg = boolState;
    }

}
