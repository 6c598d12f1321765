/*
 * Maps a notification save request to the stored preference entity, filling defaults for nullable
 * fields.
 */
package ae.soldavik.data.notification

import app.syderio.EntitySyderioPreference
import app.request.RequestSaveNotification

/**
 * Null adhkarType becomes "-" and null status false. A null repeatCount parses as "0", so "3"
 * gives 3, while non-numeric text throws NumberFormatException.
 */
fun RequestSaveNotification.asEntityModel() = EntitySyderioPreference(
    adhkarType = this.adhkarType ?: "-",
    audibleBookId = this.audibleBookId,
    deviceID = this.deviceId,
    deviceType = this.deviceType,
    endTime = this.endTime,
    notificationType = this.notificationType,
    repeatCount = (this.repeatCount ?: "0").toInt(),
    startTime = this.startTime,
    status = this.status ?: false,
    tone = this.tone
)
