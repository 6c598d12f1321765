/*
 * Seeds the database when Room first creates it: onCreate logs, then calls insertInitialData,
 * which starts three separate coroutines on the injected dispatcher for prayer calculation data,
 * prayer reminders and the night reminder. None is awaited and they run in no set order. The
 * appDatabase field is lateinit and is set from outside.
 */
package ae.soldavik.database

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import dagger.Lazy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.AppLog

class InitialDataCallback(
    private val ioDispatcher: CoroutineDispatcher,
) : RoomDatabase.Callback() {
    lateinit var appDatabase: Lazy<AppDatabase>

    private fun updateSelviDorSettings() {
        // Each helper builds a new CoroutineScope with no parent job, so onCreate returns before
        // the work ends and nothing here cancels it.
        CoroutineScope(ioDispatcher).launch {
            upsertNightReminder()

        }
    }

    private fun updatedPrayerReminders() {
        CoroutineScope(ioDispatcher).launch {
            seedPrayerReminders()

        }
    }

    private fun upsertPrayerCalculationData() {
        CoroutineScope(ioDispatcher).launch {
            upsertPrayerCalculation()

        }
    }

    fun insertInitialData() {
        upsertPrayerCalculationData()
        updatedPrayerReminders()
        updateSelviDorSettings()

    }

    override fun onCreate(db: SupportSQLiteDatabase) {
        // Write to log
        AppLog.logger.d("RoomDatabase.Callback onCreate db called")

        insertInitialData()

    }


    override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
        AppLog.logger.d("RoomDatabase.Callback onDestructiveMigration db called")
    }
}
