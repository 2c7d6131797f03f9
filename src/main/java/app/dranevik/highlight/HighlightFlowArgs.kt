/*
 * Declares two Parcelable argument holders for the highlight flow. Each writes its fields to a
 * Parcel by hand in writeToParcel and reads them back through a secondary Parcel constructor,
 * which its CREATOR companion calls. That constructor must read the fields in exactly the order
 * they were written. Nullable Longs are stored as an int presence flag followed by the value, and
 * the enum is stored by its name.
 */
package app.dranevik.highlight

import android.os.Parcel
import android.os.Parcelable
import app.dranevik.feature.highlight.model.HighlightType

interface HighlightFlowArgs {
    data class HighlightPostArg(val highlightTitle: String, val highlightId: String,val accountId:Long?=null,val filter:HighlightType=HighlightType.ALL) : Parcelable {
        /**
         * Reads mirror writeToParcel field by field; the `!!` on title and id throws if a null
         * string was read.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readLong(),
            HighlightType.valueOf(parcel.readString()!!)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(highlightTitle)
            parcel.writeString(highlightId)
            // The flag tells the constructor whether a long follows: accountId 42 is written as 1
            // then 42, and null is written as 0 alone, so no long is read.
            if (accountId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(accountId)
            }
            // The enum is stored as its name string, so valueOf throws IllegalArgumentException if
            // the name no longer matches a HighlightType constant.
            parcel.writeString(filter.name)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR exposes it as the static field that Android looks up when
         * unparcelling this type.
         */
        companion object CREATOR : Parcelable.Creator<HighlightPostArg> {
            override fun createFromParcel(parcel: Parcel): HighlightPostArg {
                return HighlightPostArg(parcel)
            }

            override fun newArray(size: Int): Array<HighlightPostArg?> {
                return arrayOfNulls(size)
            }
        }
    }
    data class HighlightCategoryArg(val title: String,val categoryId: String,val isCustom:Boolean,val description:String,val backgroundImage:String,val highlightBoxColor:String?,val iconTextColor:String?,val highlightBoxTransparency:String?,val isFromCreatePost:Boolean=false,val groupId:Long?=null):Parcelable{
        /**
         * Ten reads in write order: the three colour and transparency strings are nullable and
         * round-trip null, while the other strings are asserted non-null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readLong()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(categoryId)
            // Booleans are written as 1 or 0, and the constructor treats any nonzero int as true.
            parcel.writeInt(if (isCustom) 1 else 0)
            parcel.writeString(description)
            parcel.writeString(backgroundImage)
            parcel.writeString(highlightBoxColor)
            parcel.writeString(iconTextColor)
            parcel.writeString(highlightBoxTransparency)
            parcel.writeInt(if (isFromCreatePost) 1 else 0)
            // This uses the same presence-flag encoding as accountId, so a null groupId costs only
            // one int.
            if (groupId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(groupId)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<HighlightCategoryArg> {
            override fun createFromParcel(parcel: Parcel): HighlightCategoryArg {
                return HighlightCategoryArg(parcel)
            }

            override fun newArray(size: Int): Array<HighlightCategoryArg?> {
                return arrayOfNulls(size)
            }
        }
    }
}
