/*
 * Pairs a tone's display title with the URI it plays from.
 */
package ae.soldavik.prayerqibla

import android.net.Uri

data class Tone(val name: String, val uri: Uri)
