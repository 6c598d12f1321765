/*
 * Holds one prayer's adhan notification setting (preferred flag, prayer id, Arabic and English
 * titles, tone and alert type) and makes it Parcelable so Android can pass it between components.
 * writeToParcel and CREATOR must handle the same fields in the same order.
 */
package ae.soldavik.ui_model.user.device_preference

import android.os.Parcel
import android.os.Parcelable
import app.prayer.lookup.ReminderType

data class AdhanPreference(
    var isPreferred: Boolean,
    val prayerTypeId: Int,
    val title: String? = null,
    val titleEn: String? = null,
    var tone: String? = null,
    var alertType: String? = null,
) : Parcelable {

    /**
     * The boolean is written as 1 or 0, and the read side turns any nonzero int back into true.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isPreferred) 1 else 0)
        dest.writeInt(prayerTypeId)
        dest.writeString(title)
        dest.writeString(titleEn)
        dest.writeString(tone)
        dest.writeString(alertType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdhanPreference> = object : Parcelable.Creator<AdhanPreference> {
            override fun createFromParcel(parcel: Parcel): AdhanPreference {
                // Reads fields in exactly the order writeToParcel wrote them, so reordering either
                // side silently swaps values such as title and tone.
                return AdhanPreference(
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<AdhanPreference?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Builds a preference tied to no prayer, with prayerTypeId -1 and not preferred, titled
         * with the names of ReminderType.GENERAL_PUBLIC_UI_NAME.
         */
        fun getSelviDorAdhanPreference(
            selviDorTone: String,
            selviDorAlert: String
        ): AdhanPreference {
            val pref = ReminderType.GENERAL_PUBLIC_UI_NAME
            return AdhanPreference(
                title = pref.arabicName,
                titleEn = pref.englishName,
                tone = selviDorTone,
                alertType = selviDorAlert,
                prayerTypeId = -1,
                isPreferred = false,
            )
        }
    }
}
