package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

const val ZERO = 0

@Volatile
private var choreographer: Choreographer? = null

// Built eagerly on the main looper; null when the handler cannot be created.
private val dispatcher: MainThreadDispatcher? =
    runCatching {
        val mainLooper = Looper.getMainLooper()

        // Any reflection failure, including createAsync missing on P or later, is caught here and
        // leaves dispatcher null.
        MainThreadDispatcher(mainLooper.createHandler())
    }.getOrNull()

/**
 * Creates a [Handler] on this [Looper] whose messages and callbacks are asynchronous.
 * Falls back to a plain [Handler] when the hidden async constructor is missing.
 */
fun Looper.createHandler(): Handler {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val method =
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
        // createAsync is static, so invoke takes a null receiver.
        method.invoke(null, this) as Handler
    } else {
        val constructor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType,
            )
        } catch (ignore: NoSuchMethodException) {
            // Hidden constructor absent. Fall back to the non-async constructor.
            return Handler(this)
        }

        // The final true makes the handler asynchronous; the callback is null.
        constructor.newInstance(this, null, true)
    }
}
