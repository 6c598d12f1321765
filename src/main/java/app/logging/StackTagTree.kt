/*
 * Timber debug tree whose tags add a C: prefix and the calling line number, for example
 * C:MainActivity:42.
 */
package app.logging

import timber.log.Timber

class StackTagTree : Timber.DebugTree() {

    public override fun createStackElementTag(element: StackTraceElement): String = String.format("C:%s:%s", super.createStackElementTag(element), element.lineNumber)
}
