/*
 * Timber tree that drops every log call, so planting it silences logging.
 */
package app.logging

import timber.log.Timber

class NoOpTree : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
    }
}
