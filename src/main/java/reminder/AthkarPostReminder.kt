package reminder

/**
 * Hands a change of a morning/evening athkar (syderio) reminder to the background sync that posts
 * it to the server.
 */
interface AthkarPostReminder {
    /** Posts the reminder of one syderio type: its id, texts, count, whether it is on, sound and tone. */
    fun executeSyderio(
        syderioType: String,
        syderioId: Int?,
        title: String?,
        subtitle: String?,
        count: String,
        isEnabled: Boolean,
        sound: String?,
        tone: String?
    )
}
