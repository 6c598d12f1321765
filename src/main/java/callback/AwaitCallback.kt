package callback

import coroutine.PendingContinuation
import http.Call
import http.Callback
import http.HttpException
import http.Response
import http.ServiceMethod
import tasks.CancellableTask
import tasks.EventListener
import tasks.Task
import util.NullResponseBodyException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Completes the continuation with the result of a task or of a call,
 * or with the exception (error).
 *
 * @param mode 1 resumes with the non-null body of a successful response,
 * any other value resumes with the whole Response&lt;*&gt;.
 */
internal class AwaitCallback<T: Any>(
    @JvmField val continuation: PendingContinuation<Any?>,
    @JvmField val mode: Int // 1: response body, else: whole response
) : EventListener, Callback<T> {
    override fun onResult(task: Task<*>) {
        // An exception takes priority over cancellation; otherwise the task must be a
        // CancellableTask or the cast throws.
        task.exception?.let { continuation.resumeWithException(it) } ?: if ((task as CancellableTask).isCanceled) {
            continuation.cancel(null)
        } else {
            continuation.resume(task.result)
        }
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        // Any mode but 1 hands back the response as is, even an unsuccessful one.
        if (mode != 1) {
            continuation.resume(response)
        } else {
            if (response.rawResponse.isSuccessful) {
                val body = response.body
                if (body == null) {
                    // A successful response with a null body becomes an error naming the service
                    // and method.
                    val request = call.request()
                    // the service method is stored in the request tags
                    val serviceMethod = ServiceMethod::class.javaObjectType.cast(request.tags[ServiceMethod::class])!!
                    continuation.resumeWithException(
                        NullResponseBodyException(
                            "Response from " + serviceMethod.service.name + "." + serviceMethod.method.name +
                                " was null but response body type was declared as non-null"
                        )
                    )
                } else {
                    continuation.resume(body)
                }
            } else {
                // Unsuccessful responses fail with an HttpException wrapping the response.
                continuation.resumeWithException(HttpException(response))
            }
        }
    }

    /**
     * Failures resume with the same throwable whatever the mode.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        if (mode == 0)
            continuation.resumeWithException(t)
        else
            continuation.resumeWithException(t)
    }
}
