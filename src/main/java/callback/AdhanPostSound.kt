package callback

/**
 * Hands an adhan alert change (or all stored adhan preferences) to the background sync that posts
 * them to the server.
 */
interface AdhanPostSound {
    /** Posts the alert type and tone chosen for one prayer, and whether its alert is on. */
    fun executeAdhanPostSound(alertType: String, alertTone: String, prayerId: Int, isEnabled: Boolean)

    /** Posts every stored adhan preference at once. */
    fun upSyncAllAdhanPreferences()
}
