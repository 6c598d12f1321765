package app.theme;

import ae.soldavik.profile.forgot_password_otp.ForgotPasswordOtpKt;
import ae.soldavik.settings.setting.ReminderSettingsContent;

import android.view.View;

import functions.NoArgFunction;
import functions.OneArgFunction;

/**
 * One no-arg function class shared by three call sites; kind picks which target is called with
 * flag.
 */
public final class LambdaZeroWrapper implements NoArgFunction {
    public final boolean flag;
    public final Object target;
    public final int kind;

    public LambdaZeroWrapper(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    public LambdaZeroWrapper(boolean flag, NoArgFunction target) {
        this.kind = 1;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kind 0 casts target to View and 1 to NoArgFunction; any other kind expects a
        // OneArgFunction, so a mismatched target throws ClassCastException.
        switch (kind) {
            case 0:
                return ThemeWrapper.updateSystemBars((View) target, flag);
            case 1:
                return ForgotPasswordOtpKt.invokeIfEnabled((NoArgFunction) target, flag);
            default:
                return ReminderSettingsContent.bindNightSwitchToggle((OneArgFunction) target, flag);
        }
    }
}
