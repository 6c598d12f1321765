package app

import android.app.Application
import kotlin.system.exitProcess
import logging.AppLog

abstract class CrashHandlingApplication : Application() {

    override fun onCreate() {
        super.onCreate()

        // Read before the replacement is installed, so the new handler can chain to whatever was
        // there earlier.
        val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        // Logs and reports the crash, then hands it to the previous handler or exits if there is none
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            e.printStackTrace()
            AppLog.logger.error("======Thread==$thread===e==$e")
            sendCrashlyticsDataCollector(thread, e)

            // exitProcess never returns, so the call below only runs with a non-null previous
            // handler.
            if (defaultUncaughtExceptionHandler == null) {
                exitProcess(2)
            }
            defaultUncaughtExceptionHandler.uncaughtException(thread, e)

        }
    }

    abstract fun sendCrashlyticsDataCollector(thread: Thread, e: Throwable)
}
