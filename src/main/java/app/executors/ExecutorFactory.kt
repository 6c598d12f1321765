/*
 * Maps a numeric type code to one of four qualifier annotations and builds a QualifiedKey for
 * Executor from it. It fetches that entry from the container through b and passes the cast
 * Executor to CoroutineBuilders.fromExecutor.
 */
package app.executors

import components.InstanceFactory
import components.QualifiedKey
import concurrent.Background
import concurrent.Blocking
import concurrent.Lightweight
import concurrent.UiThread
import coroutines.CoroutineBuilders
import com.google.crypto.tink.internal.q_2
import java.util.concurrent.Executor

/**
 * Wraps the executor registered under the qualifier selected by [type].
 */

class ExecutorFactory(private val type: Int) :
    InstanceFactory<Any> {
    override fun create(container: q_2): Any {
        // Only 0, 1 and 2 pick a specific qualifier. Every other value, 3 or any out-of-range code
        // such as -1, selects UiThread.
        val qualifier: Class<out Annotation> = when (type) {
            0 -> Lightweight::class.java

            1 -> Background::class.java

            2 -> Blocking::class.java
            else -> UiThread::class.java

        }
        return CoroutineBuilders.fromExecutor(
            container.b(QualifiedKey(qualifier, Executor::class.java)) as Executor
        )
    }

    companion object {
        @JvmField
        val LIGHTWEIGHT = ExecutorFactory(0)
        @JvmField
        val BACKGROUND = ExecutorFactory(1)
        @JvmField
        val BLOCKING = ExecutorFactory(2)
        @JvmField
        val UI_THREAD = ExecutorFactory(3)
    }

}
