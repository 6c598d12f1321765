/*
 * Maps a server key to the first AdhanSound entry with that key, or null when none matches.
 */
package ae.soldavik.common.broadcast

internal object NotificationSoundLookup {
    fun getNotificationSounds(serverKey: String?): AdhanSound? {
        return AdhanSound.entries.firstOrNull { adhanSound ->
            adhanSound.soundServerKey == serverKey
        }
    }

}
