/*
 * Pairs a tone's display title with its uri, which is the key used to match duplicates.
 */
package ae.soldavik.dialog.system_tone

import android.net.Uri

data class Tone(val name: String, val uri: Uri)
