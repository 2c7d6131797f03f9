/*
 * Serializable menu route that writes its Parcelable form by hand: the key goes in as its enum
 * name, followed by the two strings in the same order, and is read back positionally, so writer
 * and reader must stay in step.
 */
package app.dranevik.whitelabel.onboarding.model

import android.os.Parcel
import android.os.Parcelable
import app.dranevik.core.whitelabel.router.BottomNavRouterKey
import kotlinx.serialization.Serializable

/**
 * Where a menu entry leads; every part may be missing.
 */
@Serializable
data class Router(
    val key: BottomNavRouterKey?,
    val value: String?,
    val routerValue: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key?.name)
        parcel.writeString(value)
        parcel.writeString(routerValue)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Router> {
        /**
         * A null name reads back as a null key; a name that matches no BottomNavRouterKey constant
         * makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel): Router = Router(
            parcel.readString()?.let { BottomNavRouterKey.valueOf(it) },
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Router?> = arrayOfNulls(size)
    }
}
