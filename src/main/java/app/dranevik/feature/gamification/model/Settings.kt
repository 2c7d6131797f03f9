/*
 * Parcelable trophy case settings written by hand; the nullable title is the whole parcel.
 */
package app.dranevik.feature.gamification.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Trophy case screen settings; title is the app bar title.
 */
data class Settings(
    val title: String? = null
) : Parcelable {
    /**
     * readString gives back null when null was written, so an absent title survives the round
     * trip.
     */
    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Settings> {
        override fun createFromParcel(parcel: Parcel): Settings {
            return Settings(parcel)
        }

        override fun newArray(size: Int): Array<Settings?> {
            return arrayOfNulls(size)
        }
    }
}
