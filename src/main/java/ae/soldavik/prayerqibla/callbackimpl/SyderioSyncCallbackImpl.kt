/*
 * Implements AthkarPostReminder by passing every argument of executeSyderio unchanged, in the same
 * order and with the held Context, to SyderioReminderScheduler.execute; the nullable id, title,
 * subtitle, sound and tone are forwarded as given.
 */
package ae.soldavik.prayerqibla.callbackimpl

import ae.soldavik.worker.post.SyderioReminderScheduler
import android.content.Context
import reminder.AthkarPostReminder

class SyderioSyncCallbackImpl(
    private val context: Context
) : AthkarPostReminder {

    override fun executeSyderio(
        syderioType: String,
        syderioId: Int?,
        title: String?,
        subtitle: String?,
        count: String,
        isEnabled: Boolean,
        sound: String?,
        tone: String?
    ) {
        SyderioReminderScheduler.execute(
            context,
            syderioType,
            syderioId,
            title,
            subtitle,
            count,
            isEnabled,
            sound,
            tone
        )
    }
}
