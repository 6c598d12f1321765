/*
 * Shared state for a pending job launcher: an atomic slot for the current job, starting empty, and
 * a float state starting at zero.
 */
package app.input.handwriting;

import runtime.Composables;
import runtime.MutableFloatState;

import java.util.concurrent.atomic.AtomicReference;

public final class PendingJobHolder {
    public final AtomicReference pendingJob = new AtomicReference<>(null);
    public final MutableFloatState widthState = Composables.mutableFloatStateOf(0.0F);
}
