/*
 * Checks Play for an app update and, when the reported availability fits, starts an immediate
 * update flow through an activity result launcher supplied by the caller. Both public methods
 * fetch the update info asynchronously and pass it on the main thread to a private handler that
 * decides. checkForUpdates starts the flow for availability code 2, while onResumeImmediateCheck
 * starts it only for code 3. One update manager is created per instance and shared by both paths.
 */
package inapp

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import logging.Logger

class AppUpdateChecker(private val context: Context) {
    private val appUpdateManager: AppUpdateManager

    init {
        // The factory keeps one shared update manager, built on the application context.
        appUpdateManager = AppUpdateManagerFactory.create(context)
    }

    /**
     * Starts the flow only when availability is 2 and an immediate update is allowed; otherwise
     * the info is just logged. Example: availability 2 but immediate not allowed gives null at the
     * second takeIf, so nothing starts.
     */
    private fun checkForUpdatesListener(activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>, appUpdateInfo: AppUpdateInfo) {
        Logger.instance.d("checkForUpdates appUpdateInfo ${appUpdateInfo.let { info -> "updateAvailability=${info.updateAvailability()} updatePriority= ${info.updatePriority()}}" }}")
        appUpdateInfo
            .takeIf { it.updateAvailability() == 2 }
            ?.let {
                // If an immediate update is not allowed, the chain stops and no flow starts.
                it.takeIf { info -> info.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)) }
            }
            ?.let {
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    activityResultLauncher,
                    AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE),
                )
            }
    }

    private fun onResumeImmediateCallbackInner(activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>, appUpdateInfo: AppUpdateInfo) {
        Logger.instance.d("checkForUpdates appUpdateInfo ${appUpdateInfo.let { info -> "updateAvailability=${info.updateAvailability()} updatePriority= ${info.updatePriority()}}" }}")

        // Unlike the first-check handler, this one skips the allowed-type check and reacts only to
        // code 3; any other value falls through the when and does nothing.
        when (appUpdateInfo.updateAvailability()) {
            3 -> {
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    activityResultLauncher,
                    AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE),
                )
            }
        }
    }

    fun checkForUpdates(activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>) {
        // Only success is handled, on the main thread where the launcher is used; a failed info
        // task starts nothing.
        appUpdateManager.appUpdateInfo.addOnSuccessListener(
            TaskExecutors.MAIN_THREAD,
            { invoke ->
                checkForUpdatesListener(activityResultLauncher, invoke)
            },
        )
    }

    fun onResumeImmediateCheck(activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>) {
        appUpdateManager.appUpdateInfo.addOnSuccessListener(
            TaskExecutors.MAIN_THREAD,
            { invoke ->
                onResumeImmediateCallbackInner(activityResultLauncher, invoke)
            },
        )
    }
}
