/*
 * Rebuilds PrayerTime objects from a Parcel, and allocates null-filled arrays for Android's
 * Parcelable machinery.
 */
package app.prayer7

import android.os.Parcel
import android.os.Parcelable

class PrayerTimeCreator : Parcelable.Creator<PrayerTime> {
    override fun newArray(size: Int) = arrayOfNulls<PrayerTime>(size)
    override fun createFromParcel(parcel: Parcel) = parcel.run { PrayerTime(
        readString(), readString(), readString()
    ) }
}
