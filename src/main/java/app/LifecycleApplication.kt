/*
 * Tracks app-wide lifecycle events by counting activity callbacks. A started-minus-stopped count
 * detects when the app moves between foreground and background. A created-minus-destroyed count
 * detects when the first activity appears and when the last one is gone. The class registers
 * itself in onCreate, after the superclass sets up its crash handling. Loss of the last activity
 * is reported through a main-looper handler 1000 ms later, and any new onActivityCreated cancels
 * that pending report. Subclasses react by overriding the four open onApplication hooks.
 */
package app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.os.HandlerCompat
import logging.AppLog

abstract class LifecycleApplication : CrashHandlingApplication(), Application.ActivityLifecycleCallbacks {

    /**
     * Started minus stopped activities; zero means no activity is visible.
     */
    private var mApplicationStartOrStopCount: Int = 0
    /**
     * Created minus destroyed activities; zero means no activity instance exists.
     */
    private var mApplicationCreatedOrDestroyedCount: Int = 0

    /**
     * Both flags stay null until the first activity starts, and are reset to null once the delayed
     * destroy handling runs.
     */
    var appIsInForeGround: Boolean? = null
        private set
    var appIsInBackground: Boolean? = null
        private set

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        mCurrentActivity = activity
        // Cancels every pending delayed destroy check, so an activity destroyed and recreated
        // within 1000 ms, as on rotation, never fires onApplicationDestroyed.
        mHandler.removeCallbacksAndMessages(null)
        if (mApplicationCreatedOrDestroyedCount == 0) {
            AppLog.logger.debug("onActivityCreated(activity: " + activity + ", savedInstanceState: " + savedInstanceState + ")")
            onApplicationCreated(activity)
        }
        mApplicationCreatedOrDestroyedCount++
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The count is decremented at once, but the delayed handler judges it only after 1000 ms,
        // when a recreated activity may have raised it again.
        mApplicationCreatedOrDestroyedCount--
        mHandler.postDelayed({ handleActivityDestroyed(activity) }, 1000L)
    }

    override fun onActivityPaused(activity: Activity) {
        mCurrentActivity = activity
        AppLog.logger.debug("onActivityPaused(activity: " + activity + ")")
    }

    override fun onActivityResumed(activity: Activity) {
        mCurrentActivity = activity
        AppLog.logger.debug("onActivityResumed(activity: " + activity + ")")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        AppLog.logger.debug("onActivitySaveInstanceState(activity: " + activity + ")")
    }

    override fun onActivityStarted(activity: Activity) {
        mCurrentActivity = activity
        AppLog.logger.debug("onActivityStarted(activity: " + activity + ")")
        // Switching from A to B starts B (count 1 to 2) before A stops (2 to 1), so neither resume
        // nor pause fires in between.
        if (mApplicationStartOrStopCount == 0) {
            appIsInForeGround = true
            appIsInBackground = false
            onApplicationResume(activity)
        }
        mApplicationStartOrStopCount++
    }

    override fun onActivityStopped(activity: Activity) {
        AppLog.logger.debug("onActivityStopped(activity: " + activity + ")")
        // Only a drop to zero, meaning the last visible activity stopped, counts as the app going
        // to the background.
        mApplicationStartOrStopCount--
        if (mApplicationStartOrStopCount == 0) {
            appIsInForeGround = false
            appIsInBackground = true
            onApplicationPause(activity)
        }
    }

    // Runs delayed after an activity is destroyed; acts only if no activity was created meanwhile
    private fun handleActivityDestroyed(activity: Activity) {
        if (mApplicationCreatedOrDestroyedCount == 0) {
            AppLog.logger.debug("onActivityDestroyed(activity: " + activity + ")")
            // Returns the tracking state to its values before the first activity.
            mCurrentActivity = null
            appIsInForeGround = null
            appIsInBackground = null
            onApplicationDestroyed(activity)
        }
    }

    open fun onApplicationCreated(activity: Activity) {
        AppLog.logger.debug("onApplicationCreated(activity: $activity)")
    }

    open fun onApplicationResume(activity: Activity) {
        AppLog.logger.debug("onApplicationResume(activity: $activity)")
    }

    open fun onApplicationPause(activity: Activity) {
        AppLog.logger.debug("onApplicationPause(activity: $activity)")
    }

    open fun onApplicationDestroyed(activity: Activity) {
        AppLog.logger.debug("onApplicationDestroyed(activity: $activity)")
    }

    /**
     * Handler bound to the main looper whose messages are asynchronous, so sync barriers do not
     * hold them back.
     */
    private fun createMainHandler() : Handler{
        return HandlerCompat.createAsync(Looper.getMainLooper())
    }
    var mCurrentActivity: Activity? = null
            private set

    /**
     * Built on the first use of mHandler, which happens in the first onActivityCreated or
     * onActivityDestroyed.
     */
    private val mHandlerDelegate: Lazy<Any> = lazy {

        return@lazy createMainHandler()
    }

    /**
     * Casts the lazily stored value back to Handler on every access.
     */
    private val mHandler : Handler get() = mHandlerDelegate.value as Handler

}
