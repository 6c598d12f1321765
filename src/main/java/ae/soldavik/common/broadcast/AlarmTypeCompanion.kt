package ae.soldavik.common.broadcast

/**
 * Returns null when no entry's type equals the given name.
 */
fun getAlarmType(alarmTypeName: String?): ReminderType? {
    return ReminderType.entries.firstOrNull { it.type == alarmTypeName }
}

/**
 * ReminderType's companion (ReminderType.Companion): the same lookup for callers that go through
 * the enum.
 */
class AlarmTypeCompanion(@Suppress("UNUSED_PARAMETER") marker: Any?) {
    fun getAlarmType(alarmTypeName: String?): ReminderType? =
        ae.soldavik.common.broadcast.getAlarmType(alarmTypeName)
}
