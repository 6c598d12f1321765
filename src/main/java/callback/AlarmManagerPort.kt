package callback

/** Rebuilds the stored prayer alarms from the prayer times and schedules them again. */
interface AlarmManagerPort {
    suspend fun syncPrayerAlarm()
}
