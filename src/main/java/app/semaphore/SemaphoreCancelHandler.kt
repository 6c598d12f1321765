/*
 * Callback that ignores its cause and passes the waiter's owner to SemaphoreCore.release, with
 * mode choosing the steps taken first.
 */
package app.semaphore

internal class SemaphoreCancelHandler(
    private val owner: SemaphoreCore,
    private val waiter: SemaphoreWaiter,
    private val mode: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (mode) {
            0 -> owner.release(waiter.owner)
            else -> {
                // For any non-zero mode, the waiter's owner is first stored on owner through
                // updater, and only then released.
                SemaphoreCore.updater.set(owner, waiter.owner)
                owner.release(waiter.owner)
            }
        }
    }
}
