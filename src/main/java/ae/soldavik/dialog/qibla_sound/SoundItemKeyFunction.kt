package ae.soldavik.dialog.qibla_sound

import app.sound.QiblaSound

/**
 * Content type of each sound row; always null.
 */
internal class SoundItemKeyFunction(
    private val items: Array<QiblaSound>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items[index]
        // Every row gets the same null content type.
        return null
    }
}
