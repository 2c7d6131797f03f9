/*
 * Carries one display element's strings, optional nested style, action and router objects, and a
 * string list, and flattens them to an Android Parcel and back. A Parcel is read by position, so
 * writeToParcel and createFromParcel must handle fields in the same order, or every later field is
 * misread.
 */
package app.dranevik.feature.media.center.model.media

import android.os.Parcel
import android.os.Parcelable

data class NativeUi(
    val type: String? = null,
    val text: String? = null,
    val src: String? = null,
    val tag: String? = null,
    val link: String? = null,
    val style: StyleUi? = null,
    val action: ActionUi? = null,
    val router: RouterUi? = null,
    val list: List<String> = emptyList(),
    val bulletType: String? = null,
    val title: String? = null,
    val channelMediaId: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<NativeUi> {
        /**
         * Each nested object is preceded by an int flag: 0 gives null, and any other value hands
         * the parcel to that type's CREATOR, which reads its own fields before the next string
         * here.
         */
        override fun createFromParcel(parcel: Parcel) = NativeUi(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) StyleUi.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) ActionUi.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) RouterUi.CREATOR.createFromParcel(parcel) else null,
            parcel.createStringArrayList()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<NativeUi>(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(text)
        parcel.writeString(src)
        parcel.writeString(tag)
        parcel.writeString(link)
        // Writing 1 before present data, or a lone 0 when absent, lets the reader tell null from
        // present without knowing the nested layout.
        style?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        action?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        router?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // The list is never null, so the matching createStringArrayList read always returns a list
        // and its non-null assertion holds.
        parcel.writeStringList(list)
        parcel.writeString(bulletType)
        parcel.writeString(title)
        parcel.writeString(channelMediaId)

    }

    override fun describeContents() = 0
}
