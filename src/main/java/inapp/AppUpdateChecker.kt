package inapp

import android.content.Context
import appupdate.AppUpdateInfo
import appupdate.AppUpdateManager
import appupdate.AppUpdateManagerImpl
import appupdate.UpdateManagerFactory
import appupdate.UpdateModule
import appupdate.UpdateOptions
import logging.Logger
import results.ResultLauncher
import tasks.TaskExecutors
import updatecomponent.UpdateComponent
import updateprovider.InstanceProvider

class AppUpdateChecker(private val context: Context) {
    private val appUpdateManager: AppUpdateManager

    init {
        // The update component is created once and shared
        val component: UpdateComponent = synchronized(UpdateManagerFactory::class.java) {
            if (UpdateManagerFactory.component == null) {
                val applicationContext: Context? = context.applicationContext
                val module = UpdateModule(applicationContext ?: context)
                UpdateManagerFactory.component = UpdateComponent(module)
            }
            UpdateManagerFactory.component
        }
        appUpdateManager = (component.managerProvider as InstanceProvider).provide() as AppUpdateManager
    }

    private fun checkForUpdatesListener(activityResultLauncher: ResultLauncher, appUpdateInfo: AppUpdateInfo) {
        Logger.instance.d("checkForUpdates appUpdateInfo ${appUpdateInfo.let { info -> "updateAvailability=${info.updateAvailability} updatePriority= ${info.updatePriority}}" }}")
        // Only availability 2 can start the flow.
        appUpdateInfo
            .takeIf { it.updateAvailability == 2 }
            ?.let {
                // If no intent exists for the default options, the chain stops and no flow starts.
                it.updateIntentFor(UpdateOptions.defaultBuilder().build())
            }
            ?.let {
                (appUpdateManager as AppUpdateManagerImpl).startUpdateFlowForResult(
                    appUpdateInfo,
                    activityResultLauncher,
                    UpdateOptions.defaultBuilder().build(),
                )
            }
    }

    private fun onResumeImmediateCallbackInner(activityResultLauncher: ResultLauncher, appUpdateInfo: AppUpdateInfo) {
        Logger.instance.d("checkForUpdates appUpdateInfo ${appUpdateInfo.let { info -> "updateAvailability=${info.updateAvailability} updatePriority= ${info.updatePriority}}" }}")

        when (appUpdateInfo.updateAvailability) {
            // On resume, only availability 3 starts the flow again. Other values do nothing.
            3 -> {
                (appUpdateManager as AppUpdateManagerImpl).startUpdateFlowForResult(
                    appUpdateInfo,
                    activityResultLauncher,
                    UpdateOptions.defaultBuilder().build(),
                )
            }
        }
    }

    /**
     * Results are handled on the main thread. Only success invokes the listener, so a failed
     * lookup does nothing.
     */
    fun checkForUpdates(activityResultLauncher: ResultLauncher) {
        (appUpdateManager as AppUpdateManagerImpl).requestUpdateInfo().addOnSuccessListener(
            TaskExecutors.MAIN_THREAD,
            { invoke ->
                checkForUpdatesListener(activityResultLauncher, invoke as AppUpdateInfo)
            },
        )
    }

    fun onResumeImmediateCheck(activityResultLauncher: ResultLauncher) {
        (appUpdateManager as AppUpdateManagerImpl).requestUpdateInfo().addOnSuccessListener(
            TaskExecutors.MAIN_THREAD,
            { invoke ->
                onResumeImmediateCallbackInner(activityResultLauncher, invoke as AppUpdateInfo)
            },
        )
    }
}
