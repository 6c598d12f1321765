package inapp

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.util.Log
import com.google.android.gms.common.api.Status
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.gson.internal.e_2
import java.lang.ref.WeakReference
import java.util.Locale
import logging.Logger
import provision.LazyProvider
import review.ReviewException
import review.ReviewInfo
import review.ReviewInfoImpl
import review.ReviewManagerImpl
import review.ReviewRequestTask
import review.ReviewResultReceiver
import review.ReviewService
import reviewerrors.ReviewErrorCodes
import playservice.ServiceRequest
import scoping.CachedProvider
import taskutil.TaskFactory
import tasks.Task
import tasks.TaskImpl
import tasks.TaskSource

/**
 * The review manager is resolved only when a review is requested.
 */
class InAppReviewLauncher(private val reviewManager: LazyProvider) {
    companion object {

        private fun logReviewCompletion(task: Task) {
            if (task.isSuccessful()) {
                Logger.instance.d("reviewOnPlayStore CompleteListener success")
            } else {
                Logger.instance.e("reviewOnPlayStore exception: ${task.getException()}")
            }
        }

        /**
         * On success the flow starts only if the activity has not been collected. On failure only
         * the error code is logged.
         */
        fun reviewOnPlayStoreResult(reviewRequestResult: WeakReference<*>, reviewRequestTask: InAppReviewLauncher, returnedData: Task) {
            if (returnedData.isSuccessful()) {
                val reviewInfo = returnedData.getResult() as ReviewInfo
                val activity = reviewRequestResult.get() as Activity?
                val resultLauncher: TaskImpl? = reviewRequestTask.let { caller ->
                    if (activity != null) {
                        // The manager supplies the handler on which the result receiver is called
                        // back.
                        val manager = (caller.reviewManager as CachedProvider).get() as ReviewManagerImpl
                        val info = reviewInfo as ReviewInfoImpl
                        if (info.isNoOp) {
                            // Nothing to show, the flow completes at once
                            TaskFactory.forResult(null)
                        } else {
                            val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                            intent.putExtra("confirmation_intent", info.confirmationIntent)
                            // Carries the caller's system UI visibility flags to the wrapper
                            // activity.
                            intent.putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)
                            val source = TaskSource()
                            val handler: Handler = manager.handler
                            // The source's task completes when the wrapper activity reports back
                            // through this receiver.
                            intent.putExtra("result_receiver", ReviewResultReceiver(handler, source))
                            activity.startActivity(intent)
                            source.task
                        }
                    } else {
                        // With the activity gone, no flow starts and no completion is logged.
                        null
                    }
                }
                Logger.instance.d("requestInAppRatingFlow reviewInfo: $reviewInfo")
                resultLauncher?.addOnCompleteListener { logReviewCompletion(it) }
            } else {
                // Stays null when the failure is not a ReviewException.
                val reviewErrorCode = (returnedData.getException() as? ReviewException)?.run { status.r }
                Logger.instance.e("requestReviewFlow reviewErrorCode=$reviewErrorCode")
            }
        }
    }

    @SuppressLint("LogNotTimber")
    fun reviewOnPlayStore(activity: WeakReference<Activity>) {
        val args = arrayOfNulls<Any>(1)
        val service = ((reviewManager as CachedProvider).get() as ReviewManagerImpl).service
        args[0] = service.packageName
        val logger: e_2 = ReviewService.logger
        logger.e("requestInAppReview (%s)", *args)
        val connection = service.connection
        val request: TaskImpl
        // With no service connection, the request fails at once with code -1. The shared
        // completion handler still runs and logs the error.
        if (connection == null) {
            val noArgs = arrayOfNulls<Any>(0)
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e(
                    "PlayCore",
                    e_2.g(logger.s, "Play Store app is either not installed or not the official version", *noArgs),
                )
            }
            val locale = Locale.getDefault()
            val errorCode: Int = -1
            val messages = ReviewErrorCodes.messages
            val errorKey: Int = -1
            // Appends the known message and its name for code -1 when the table has one, otherwise
            // nothing.
            val message = String.format(
                locale,
                "Review Error(%d): %s",
                errorCode,
                if (!messages.containsKey(errorKey)) {
                    ""
                } else {
                    (messages[errorKey] as String) +
                        " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" +
                        (ReviewErrorCodes.names[errorKey] as String) + ")"
                },
            )
            val status = Status(-1, message, null, null)
            request = TaskFactory.forException(ReviewException(status))
        } else {
            val source = TaskSource()
            val remoteTask = ReviewRequestTask(service, source, source)
            val serviceRequest = ServiceRequest(connection, source, source, remoteTask)
            // The request runs on the connection's handler thread, and the result comes back
            // through source.
            connection.getHandler().post(serviceRequest)
            request = source.task
        }
        // Registered on both paths, so failures and successes go through one handler.
        request.addOnCompleteListener { returnedData ->
            reviewOnPlayStoreResult(activity, this, returnedData)
        }
    }
}
