package syncstatus

/**
 * Outcome of the yearly prayer sync: [isSuccess] when the call (or the seeding from the assets)
 * went through, [isSynced] when new yearly data was stored.
 */
data class PrayerByYear(
    val isSuccess: Boolean = false,
    val isSynced: Boolean = false,
)
