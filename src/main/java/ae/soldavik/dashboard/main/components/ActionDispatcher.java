/*
 * Turns a one-argument callback into a no-argument action whose effect is fixed by an integer
 * kind. For kinds 0, 1, 2, 4 and 5, invoke passes the callback to a static completion helper of
 * another class and returns that helper's result. For the other kinds it calls the callback
 * itself, with a LocationException, LoginMethod.GOOGLE or LoginMethod.EMAIL. Both fields are
 * final, so an instance takes the same branch on every call.
 */
package ae.soldavik.dashboard.main.components;

import ae.soldavik.design_system.util.permission.LocationException;

import ae.soldavik.menu.CreateAccountContent;
import ae.soldavik.menu.CoachMarkSpotlightContent;

import ae.soldavik.profile.login_registration.LoginMethod;

public final class ActionDispatcher implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onAction;

    public ActionDispatcher(int kind, kotlin.jvm.functions.Function1 onAction) {
        this.kind = kind;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        // Kind 2 is the value SpotlightPrayerLambda uses. Any kind outside 0 to 6, including
        // negatives, goes to the email login case.
        switch (kind) {
            case 0:
                return SpotlightSyderioContent.onCoachMarkDone(onAction);
            case 1:
                return SpotlightTimerContent.onCoachMarkDone(onAction);
            case 2:
                return SpotlightPrayerLambda.onCoachMarkDone(onAction);
            case 3:
                timber.log.Timber.d("Location is enabled");
                // Logs a debug message, then hands onAction a new LocationException instead of a
                // login method. The callback's result is dropped and Unit is returned.
                onAction.invoke(new LocationException("Location is disabled"));
                return kotlin.Unit.INSTANCE;
            case 4:
                return CreateAccountContent.notifyCoachMarkDone(onAction);
            case 5:
                return CoachMarkSpotlightContent.notifySpotlightDone(onAction);
            case 6:
                onAction.invoke(LoginMethod.GOOGLE);
                return kotlin.Unit.INSTANCE;
            default:
                onAction.invoke(LoginMethod.EMAIL);
                return kotlin.Unit.INSTANCE;
        }
    }
}
