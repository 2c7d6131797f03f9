/*
 * Wraps one TrophyCase and parcels it by handing both directions to TrophyCase, so a Trophy's
 * parcel bytes are exactly those of its case.
 */
package app.dranevik.whitelabel.onboarding.model

import android.os.Parcel
import android.os.Parcelable

data class Trophy(val trophyCase: TrophyCase) : Parcelable {
    /**
     * Must read through TrophyCase.CREATOR because writeToParcel writes only the case.
     */
    constructor(source: Parcel) : this(
        TrophyCase.CREATOR.createFromParcel(source)
    )

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        trophyCase.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Trophy> = object : Parcelable.Creator<Trophy> {
            override fun createFromParcel(source: Parcel): Trophy = Trophy(source)
            override fun newArray(size: Int): Array<Trophy?> = arrayOfNulls(size)
        }
    }
}
