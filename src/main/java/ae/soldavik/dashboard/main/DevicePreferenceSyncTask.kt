package ae.soldavik.dashboard.main

/**
 * Runs the device-preference manager's task.
 */
internal suspend fun devicePreferenceSyncTask(viewModel: DashboardViewModel) {
    val mgr = viewModel.devicePreferenceApiManager
    // The flag is always true here, and callers cannot pass another value.
    mgr.executeTask(true)
}
