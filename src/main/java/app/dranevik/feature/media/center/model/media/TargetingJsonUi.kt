/*
 * Moves a targeting description through an Android Parcel: labels, lock and visibility state, and
 * a router link. writeToParcel emits strings, flag ints and nested objects in one fixed sequence.
 * The Parcel constructor consumes them in that same sequence and hands the nested ones to the
 * LockedUi, ActionUi, VisibilityUi and RouterUi CREATOR objects. Any field that is added or
 * reordered must change on both sides together, because reads are positional.
 */
package app.dranevik.feature.media.center.model.media

import android.os.Parcel
import android.os.Parcelable

data class TargetingJsonUi(
    val buttonLabel: String? = null,
    val buttonEnable: Boolean = false,
    val button_label: String? = null,
    val enabled: Boolean = false,
    val enabledButtonOnLockedMessage: Boolean = false,
    val locked: LockedUi? = null,
    val lockedMessage: String? = null,
    val lockedMessageButtonAction: ActionUi? = null,
    val locked_message: String? = null,
    val visibility: VisibilityUi? = null,
    val router: RouterUi? = null
) : Parcelable {
    // Nested values are written as a presence flag followed by their own fields.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else LockedUi.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ActionUi.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else VisibilityUi.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) RouterUi.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(buttonLabel)
        parcel.writeInt(if (buttonEnable) 1 else 0)
        parcel.writeString(button_label)
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeInt(if (enabledButtonOnLockedMessage) 1 else 0)
        // A null nested value costs one int 0 and nothing else, so the reader must check that flag
        // before deciding whether to call the nested CREATOR.
        if (locked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The caller's flags are forwarded unchanged to the nested writer.
            locked.writeToParcel(parcel, flags)
        }
        parcel.writeString(lockedMessage)
        if (lockedMessageButtonAction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            lockedMessageButtonAction.writeToParcel(parcel, flags)
        }
        parcel.writeString(locked_message)
        if (visibility == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            visibility.writeToParcel(parcel, flags)
        }
        // Router is read back with the test inverted, readInt() != 0, which is equivalent: flag 1
        // yields a RouterUi, and flag 0 yields null.
        if (router == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            router.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TargetingJsonUi> {
        override fun createFromParcel(parcel: Parcel): TargetingJsonUi {
            return TargetingJsonUi(parcel)
        }

        override fun newArray(size: Int): Array<TargetingJsonUi?> {
            return arrayOfNulls(size)
        }
    }
}
