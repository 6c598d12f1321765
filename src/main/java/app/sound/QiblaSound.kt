package app.sound

import ae.soldavik.R

/**
 * The sounds the Qibla compass can play while it turns. [soundServerKey] is the value stored as
 * the compass tone; [soundFileRes] is the raw sound played, -1 for [SILENT], which plays nothing.
 */
enum class QiblaSound(
    val englishName: String,
    val arabicName: String,
    val soundServerKey: String,
    val soundFileRes: Int,
) {
    TICK("Tick", "تكة", "Tick", R.raw.tick),
    SILENT("Silent", "صامت", "Silent", -1);

    companion object {
        /** The sound stored under [serverKey]; TICK when the key is missing or unknown. */
        fun getQiblaSounds(serverKey: String?): QiblaSound = QiblaSoundResolver.getQiblaSounds(serverKey)
    }
}
