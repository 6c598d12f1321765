package callback

/** Shows a night-prayer reminder notification when its alarm goes off. */
interface NightReminderListener {
    fun showNotification(prayerNameEn: String, notificationTitle: String, notificationContent: String)
}
