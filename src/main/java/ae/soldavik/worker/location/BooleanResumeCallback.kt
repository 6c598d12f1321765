/*
 * An error callback that ignores its message and resumes the held Boolean continuation with false.
 */
package ae.soldavik.worker.location

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class BooleanResumeCallback(
    private val continuation: Continuation<Boolean>
) : Function1<String, Unit> {

    override fun invoke(p: String) {

        continuation.resume(false)

    }
}
