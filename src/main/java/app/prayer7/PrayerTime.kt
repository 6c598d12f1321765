/*
 * A parcelable prayer entry holding three nullable strings. writeToParcel flattens it into an
 * Android Parcel, and PrayerTimeCreator rebuilds it.
 */
package app.prayer7

import android.os.Parcel
import android.os.Parcelable

data class PrayerTime(

    val prayerTime: String? = null,

    val title: String? = null,

    val titleEng: String? = null

): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // The write order must match the positional readString calls in createFromParcel.
        writeString(prayerTime)
        writeString(title)
        writeString(titleEng)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrayerTime> = PrayerTimeCreator()
    }
}
