package app.syderio

import ae.soldavik.ui_model.user.device_preference.SyderioPreference

/**
 * Null status becomes false and null repeatCount becomes 0; other nullable fields pass through
 * unchanged.
 */
fun EntitySyderioPreference.asUIModel(): SyderioPreference =
    SyderioPreference(
            adhkarType = this.adhkarType,
            audibleBookId = this.audibleBookId,
            deviceID = deviceID,
            deviceType = deviceType,
            endTime = endTime,
            status = this.status ?: false,
            repeatCount = this.repeatCount ?: 0,
            startTime = this.startTime,
            notificationType = this.notificationType,
            tone = this.tone
    )
