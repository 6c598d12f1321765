package ae.soldavik.dialog.prayer_tones;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shared stateless instance; invoking it does nothing and returns Unit.
 */
public final class NoOpAction implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public final void invokeAction() {

    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }
}
