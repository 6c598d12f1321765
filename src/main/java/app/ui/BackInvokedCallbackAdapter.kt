/*
 * Wraps an optional Kotlin lambda as the platform back-invocation callback, running it whenever
 * the system dispatches a back event.
 */
package app.ui

import android.window.OnBackInvokedCallback

class BackInvokedCallbackAdapter : OnBackInvokedCallback {
    val callback: (() -> Unit)?
    val variant: Int

    constructor(callback: (() -> Unit)?, variant: Int) {
        this.callback = callback
        this.variant = variant
    }

    override fun onBackInvoked() {
        // Variants 0 and 1 force-unwrap the lambda, so a null callback throws there; any other
        // variant simply does nothing when it is null.
        when (variant) {
            0 -> {
                callback!!.invoke()
                return
            }

            1 -> {
                callback!!.invoke()
                return
            }

            else -> {
                callback?.invoke()
                return
            }
        }
    }

}
