/*
 * Function0 adapter that replays one of three captured calls using a stored target and boolean.
 * The three calls are updating system bars for a View, ForgotPasswordOtpKt.invokeIfEnabled with a
 * Function0, and bindNightSwitchToggle with a Function1.
 */
package app.theme;

import ae.soldavik.profile.forgot_password_otp.ForgotPasswordOtpKt;
import ae.soldavik.settings.setting.ReminderSettingsContent;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LambdaZeroWrapper implements Function0 {
    public final boolean flag;
    public final Object target;
    public final int kind;

    /**
     * kind chooses the branch in invoke, so the target given here must be of the type that branch
     * casts to.
     */
    public LambdaZeroWrapper(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    /**
     * Fixes kind to 1, so the target is always the Function0 handed to invokeIfEnabled.
     */
    public LambdaZeroWrapper(boolean flag, Function0 target) {
        this.kind = 1;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kind 0 casts target to View and 1 to Function0; any other kind expects a
        // Function1, so a mismatched target throws ClassCastException.
        switch (kind) {
            case 0:
                ThemeWrapper.updateSystemBars((View) target, flag);
                return Unit.INSTANCE;
            case 1:
                return ForgotPasswordOtpKt.invokeIfEnabled((Function0) target, flag);
            default:
                return ReminderSettingsContent.bindNightSwitchToggle((Function1) target, flag);
        }
    }
}
