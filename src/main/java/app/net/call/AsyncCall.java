/*
 * Runs one call's blocking request on the current thread and reports the outcome to the callback
 * at most once: onResponse on success, onFailure for errors raised before a response, and a log
 * entry when the callback itself throws. The thread carries a name built from the request URL
 * while the request runs, and the original name is restored afterwards. The dispatcher's
 * finished(this) runs on every path. Other throwables cancel the call and are rethrown after any
 * failure report.
 */
package app.net.call;

import http.Callback;

import http.Response;

import common.ScreenComposer;

import platform.Platform;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class AsyncCall implements Runnable {
    public volatile AtomicInteger callCount;
    public final Callback callback;
    public final RealCall call;

    public AsyncCall(RealCall realCall, Callback callback) {
        this.call = realCall;
        this.callback = callback;
        this.callCount = new AtomicInteger(0);
    }

    @Override
    public final void run() {
        try {
            // The URL is passed through redact() before it goes into the thread name.
            String str = "OkHttp ".concat(this.call.originalRequest.url.redact());
            RealCall call = this.call;
            Thread currentThread = Thread.currentThread();
            String name = currentThread.getName();
            currentThread.setName(str);
            try {
                // The timeout is started before the blocking request.
                call.timeout.enter();
                boolean signalledCallback = false;
                try {
                    Response response = call.getResponse();
                    // Set only after getResponse returns, so an IOException thrown from onResponse
                    // is logged and does not produce a second, onFailure report.
                    signalledCallback = true;
                    this.callback.onResponse(response);
                } catch (IOException e) {
                    if (signalledCallback) {
                        // The callback itself failed, so the failure is only logged.
                        Platform.log("Callback failure for " + RealCall.describe(call), 4, e);
                    } else {
                        this.callback.onFailure(call, e);
                    }
                } catch (Throwable th) {
                    // For any non-IO throwable, the call is cancelled first; the callback gets an
                    // IOException with the original suppressed only if nothing was reported yet.
                    call.cancel();
                    if (!signalledCallback) {
                        IOException canceled = new IOException("canceled due to " + th);
                        ScreenComposer.addSuppressed(canceled, th);
                        this.callback.onFailure(call, canceled);
                    }
                    throw th;
                } finally {
                    // Runs on success, failure and rethrow alike.
                    call.client.dispatcher.finished(this);
                }
            } finally {
                currentThread.setName(name);
            }
        } catch (Throwable th) {
            // Lets run(), which declares no checked exceptions, propagate a checked throwable
            // unchanged.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the erased T is unchecked, so the compiler asks for no throws clause; the
        // return type lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
