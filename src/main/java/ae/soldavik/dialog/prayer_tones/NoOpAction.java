/*
 * Shared zero-argument action that does nothing: invoke runs the empty invokeAction and returns
 * Unit.
 */
package ae.soldavik.dialog.prayer_tones;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0<Unit> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public final void invokeAction() {

    }

    @Override
    public Unit invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }
}
