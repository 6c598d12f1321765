/*
 * A no-argument callback for the registration screen that keeps a view model and a numeric
 * selector. Each call dispatches to one of three screen functions with that view model: 0 resets
 * the UI state, 1 resets and registers, and any other id handles a register click.
 */
package ae.soldavik.profile.registration;

import kotlin.jvm.functions.Function0;

public final class RegistrationThunk implements Function0 {
    public final int classId;
    public final RegistrationViewModel argument;

    /**
     * The selector comes last in the argument list but is stored first.
     */
    public RegistrationThunk(RegistrationViewModel registrationViewModel, int i) {
        this.classId = i;
        this.argument = registrationViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return RegistrationScreenKt.resetRegisterUiState(this.argument);
            case 1:
                return RegistrationScreenKt.resetAndRegisterUser(this.argument);
            default:
                return RegistrationScreenContent2.onRegisterClicked(this.argument);
        }
    }
}
