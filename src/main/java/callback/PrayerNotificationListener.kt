package callback

/** Shows the adhan notification of a prayer when its alarm goes off. */
interface PrayerNotificationListener {
    fun showNotification(prayerNameEn: String, notificationTitle: String, notificationContent: String)
}
