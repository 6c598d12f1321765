package syderio

/**
 * The two daily adhkar (Syderio) reminders, morning and evening. [serverKey] is the adhkar type
 * the backend and the syderio_preference table use; [lable] is the name shown and [icon] the
 * image beside it.
 */
sealed class SyderioType(val serverKey: String, val lable: Int, val icon: Int) {

    companion object {
        /** The type stored under [serverKey], or null when it is neither morning nor evening. */
        fun getSyderioType(serverKey: String?): SyderioType? = when (serverKey) {
            MorningSyderioType.serverKey -> MorningSyderioType
            EveningSyderioType.serverKey -> EveningSyderioType
            else -> null
        }

        /** The key the backend knows [objectType] by. */
        fun getServerKeyTxt(objectType: SyderioType): String = objectType.serverKey
    }
}
