package ae.soldavik.dialog.prayer_preference

import ae.soldavik.common.broadcast.AdhanSound

/**
 * The string resource naming this sound, shown on the sound row of the adhan preference sheet.
 * The resources follow the sound's file name; None uses sound_none.
 */
fun AdhanSound.getMediumStringText(): Int = when (this) {
    AdhanSound.None -> R.string.sound_none
    AdhanSound.ADHAN -> R.string.adhan
    AdhanSound.ADHAN_ABDUL_BASET -> R.string.adhan_abdul_baset
    AdhanSound.ADHAN_EGYPT -> R.string.adhan_egypt
    AdhanSound.ADHAN_FAJR_MADINA -> R.string.adhan_fajr_madina
    AdhanSound.ADHAN_FAJR_MANSOUR_ZAHRANI -> R.string.adhan_fajr_mansour_zahrani
    AdhanSound.ADHAN_HALAB -> R.string.adhan_halab
    AdhanSound.ADHAN_MADINA_1952 -> R.string.adhan_madina_1952
    AdhanSound.ADHAN_MADINA -> R.string.adhan_madina
    AdhanSound.ADHAN_MAKKAH -> R.string.adhan_makkah
    AdhanSound.ADHAN_SALIMI -> R.string.adhan_salimi
    AdhanSound.ADHAN_SHARIF -> R.string.adhan_sharif
    AdhanSound.LONG_BEEP -> R.string.long_beep
    AdhanSound.BEEP -> R.string.beep
    AdhanSound.STANDARD -> R.string.standard
}
