package ae.soldavik.dashboard.main;

// Zero-argument callback whose target is selected by kind.
public final class DispatchingFunction02 implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final String argument;

    /**
     * The argument comes first and kind second, the reverse of DispatchingFunction3.
     */
    public DispatchingFunction02(String argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Kind 0 is the default UI's check, every other value the fold UI's; both are the same test.
        switch (kind) {
            case 0: {
                return DashboardScreenKt2.isArabicLanguage(argument);
            }
            default: {
                return DashboardScreenKt2.isArabicLanguage(argument);
            }
        }
    }
}
