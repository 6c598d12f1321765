/*
 * Maps a server key to the QiblaSound with that soundServerKey, falling back to TICK.
 */
package app.sound

object QiblaSoundResolver {

    fun getQiblaSounds(serverKey: String?): QiblaSound {
        return QiblaSound.entries.firstOrNull { it.soundServerKey == serverKey }
            ?: QiblaSound.TICK
    }


}
