/*
 * Resets the database and then seeds it again. Both dependencies are Dagger Lazy, so neither is
 * built until a reset actually runs.
 */
package ae.soldavik.database

import android.content.Context
import dagger.Lazy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.AppLog

class DatabaseHelper(
    private val appDb: Lazy<AppDatabase>,
    private val initialDataCallback: Lazy<InitialDataCallback>,
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher

) {
    /**
     * Returns at once. The clear and then the seeding run one after the other on ioDispatcher, so
     * seeding never overlaps the deletes, and the caller is not told when they finish.
     */
    fun deleteAllTable() {
        GlobalScope.launch(ioDispatcher) {
            AppLog.d("Start DataBaseHelper deleteAllTable")
            appDb.get().clearAllTables()
            AppLog.d("done DataBaseHelper deleteAllTable")

            AppLog.d("Start DataBaseHelper insertInitialData")
            initialDataCallback.get().insertInitialData()
            AppLog.d("done DataBaseHelper insertInitialData")
        }
    }
}
