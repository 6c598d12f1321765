/*
 * Asks the Play review manager for review info and, when that succeeds and the activity still
 * exists, launches the in-app review flow on it and logs how the flow completed. The activity is
 * held through a WeakReference, so a pending request does not keep it from being collected. The
 * result handler lives in the companion and takes the launcher as an argument, and the grouped
 * callback class calls it too.
 */
package inapp

import android.annotation.SuppressLint
import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import dagger.Lazy
import java.lang.ref.WeakReference
import logging.Logger

class InAppReviewLauncher(private val reviewManager: Lazy<ReviewManager>) {
    companion object {

        private fun logReviewCompletion(task: Task<*>) {
            if (task.isSuccessful()) {
                Logger.instance.d("reviewOnPlayStore CompleteListener success")
            } else {
                Logger.instance.e("reviewOnPlayStore exception: ${task.getException()}")
            }
        }

        /**
         * If the activity has already been collected, no flow is launched and only the review info
         * is logged. On failure, the error code is logged when the exception is a ReviewException,
         * and null otherwise.
         */
        fun reviewOnPlayStoreResult(reviewRequestResult: WeakReference<*>, reviewRequestTask: InAppReviewLauncher, returnedData: Task<ReviewInfo>) {
            if (returnedData.isSuccessful()) {
                val reviewInfo = returnedData.getResult() as ReviewInfo
                val activity = reviewRequestResult.get() as Activity?
                val resultLauncher: Task<Void>? = reviewRequestTask.let { caller ->
                    if (activity != null) {
                        // The review manager shows the review card over the activity; a review
                        // info with nothing to show completes at once.
                        caller.reviewManager.get().launchReviewFlow(activity, reviewInfo)
                    } else {
                        null
                    }
                }
                Logger.instance.d("requestInAppRatingFlow reviewInfo: $reviewInfo")
                resultLauncher?.addOnCompleteListener { logReviewCompletion(it) }
            } else {
                val reviewErrorCode = (returnedData.getException() as? ReviewException)?.run { errorCode }
                Logger.instance.e("requestReviewFlow reviewErrorCode=$reviewErrorCode")
            }
        }
    }

    @SuppressLint("LogNotTimber")
    fun reviewOnPlayStore(activity: WeakReference<Activity>) {
        // Without the Play Store app the request fails (code -1); the shared completion handler
        // still runs and logs the error.
        val request: Task<ReviewInfo> = reviewManager.get().requestReviewFlow()
        request.addOnCompleteListener { returnedData ->
            reviewOnPlayStoreResult(activity, this, returnedData)
        }
    }
}
