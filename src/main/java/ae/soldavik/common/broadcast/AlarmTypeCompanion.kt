package ae.soldavik.common.broadcast

/**
 * Returns null when no entry's type equals the given name.
 */
fun getAlarmType(alarmTypeName: String?): ReminderType? {
    return ReminderType.entries.firstOrNull { it.type == alarmTypeName }
}
